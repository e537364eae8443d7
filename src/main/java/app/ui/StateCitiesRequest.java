/*
 * A Volley string request that asks for one state's cities on the lead entry screen.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ws.app.esc.normal.EnterLeadActivity;

import java.util.HashMap;
import java.util.Map;

public class StateCitiesRequest extends StringRequest {

    private final String state;

    public StateCitiesRequest(EnterLeadActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                              String state) {
        super(method, url, listener, errorListener);
        this.state = state;
    }

    @Override
    public Map<String, String> getParams() {
        // The only field is state, taken as given at construction. The activity argument is not
        // kept.
        Map<String, String> params = new HashMap<>();
        params.put("state", state);
        return params;
    }

}
