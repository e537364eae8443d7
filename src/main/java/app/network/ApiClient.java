package app.network;

import app.helper.RequestQueues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

// Sends HTTP requests and reports the results to a ResponseCallback
public class ApiClient {

    public void fetchString (final Context context, final ResponseCallback callback, String url, String tag)
    {
        // Sends a GET; the response body is passed on as a string with the caller's tag.
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(tag, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The message may be null when the error has none.
                callback.onError(error.getMessage());
            }
        });

        RequestQueues.getRequestQueue(context).add(request);
    }

    public void postWithParams(final Context context, final ResponseCallback callback, String url, String tag, HashMap<String, String> params)
    {
        // Sends a POST with the given params as form fields.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(tag, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error.getMessage());
            }
        }){
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };

        RequestQueues.getRequestQueue(context).add(request);
    }
}
