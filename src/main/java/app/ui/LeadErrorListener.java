/*
 * On a lead detail request error it only dismisses the progress dialog; no message is shown, and
 * the activity passed in is not kept.
 */
package app.ui;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.ws.app.esc.normal.LeadDetailActivity;

import app.dialog.ProgressDialogs;

public class LeadErrorListener implements Response.ErrorListener {
    public LeadErrorListener(LeadDetailActivity activity) {
        super();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogs.dismiss();
    }
}
