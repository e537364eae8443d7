/*
 * A Volley string request that sends the lead id given at construction as the id form parameter.
 */
package app.ui;

import com.android.volley.Response;
import com.ws.app.esc.normal.LeadDetailActivity;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class LeadDetailRequest extends StringRequest {
    public final String leadId;

    public LeadDetailRequest(LeadDetailActivity activity, int reqType,
                             String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String leadId) {
        super(reqType, url, listener, errorListener);
        this.leadId = leadId;
    }

    /**
     * Volley calls this when it builds a POST or PUT body, which then carries id set to leadId.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", leadId);

        return map;
    }
}
