/*
 * A Volley string request for the update lead screen whose form parameters are always the single
 * pair all=nothing.
 */
package app.ui;

import com.android.volley.Response;
import com.ws.app.esc.normal.UpdateLeadActivity;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class UpdateLeadRequest extends StringRequest {
    public UpdateLeadRequest(UpdateLeadActivity activity, int requestType, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(requestType, url, listener, errorListener);
    }

    /**
     * Volley sends these only in the body of POST and PUT requests.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("all", "nothing");

        return map;
    }
}
