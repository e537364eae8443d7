/*
 * A Volley string request for the lead list that sends the current user's id with every filter
 * left empty.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ws.app.esc.normal.LeadListingActivity;

import java.util.HashMap;
import java.util.Map;

public class LeadsRequest extends StringRequest {

    private final LeadListingActivity activity;

    public LeadsRequest(LeadListingActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        // The activity is kept so that the user id is read from its session when Volley builds the
        // body, not when the request is created.
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", activity.session.getUserId());
        // The five filter fields are always sent as empty strings, so the server receives no
        // keyword, city, date range or status.
        params.put("keyword", "");
        params.put("city", "");
        params.put("state_date", "");
        params.put("end_date", "");
        params.put("status", "");
        return params;
    }

}
