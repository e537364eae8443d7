/*
 * A Volley string request for the lead form whose form parameters are always the single pair
 * all=nothing.
 */
package app.ui;

import com.android.volley.Response;
import com.ws.app.esc.normal.EnterLeadActivity;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class EnterLeadRequest extends StringRequest {
    public EnterLeadRequest(EnterLeadActivity activity, int reqType, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(reqType, url, listener, errorListener);
    }

    /**
     * Volley reads these only to build the body of POST and PUT requests.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("all", "nothing");

        return map;
    }
}
