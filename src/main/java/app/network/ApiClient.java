package app.network;

import android.content.Context;

import d.b.b.p;
import d.b.b.t;
import d.b.b.w.j;

import java.util.HashMap;
import java.util.Map;

// Sends HTTP requests and reports the results to a ResponseCallback
public class ApiClient {

    public void fetchString (final Context context, final ResponseCallback callback, String url, String tag)
    {
        // Method code 0 sends a GET; the response body is passed on as a string with the caller's
        // tag.
        j request = new j(0, url, new p.b_2<String>() {
            @Override
            public void a(String response) {
                callback.onSuccess(tag, response);
            }
        }, new p.a_2() {
            @Override
            public void a(t error) {
                // The message may be null when the error has none.
                callback.onError(error.getMessage());
            }
        });

        ((a.a.a.a.a_2) null).x0(context).a(request);
    }

    public void postWithParams(final Context context, final ResponseCallback callback, String url, String tag, HashMap<String, String> params)
    {
        // Method code 1 sends a POST with the given params as form fields.
        j request = new j(1, url, new p.b_2<String>() {
            @Override
            public void a(String response) {
                callback.onSuccess(tag, response);
            }
        }, new p.a_2() {
            @Override
            public void a(t error) {
                callback.onError(error.getMessage());
            }
        }){
            @Override
            public Map<String, String> g() {
                return params;
            }
        };

        ((a.a.a.a.a_2) null).x0(context).a(request);
    }
}
