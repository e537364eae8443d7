/*
 * Logs the reply to a lead log request at error level and does nothing else with it.
 */
package app.ui;

import com.android.volley.Response;
import android.util.Log;

import com.ws.app.esc.normal.LeadDetailActivity;

public class LeadLogResponseListener implements Response.Listener<String> {
    public LeadLogResponseListener(LeadDetailActivity activity) {
        super();
    }

    @Override
    public void onResponse(String response) {
        Log.e("response is :", response);
    }
}
