/*
 * Handles a failed lead submission by closing the progress dialog and showing a fixed "server not
 * responding" toast. The error details are not inspected.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ws.app.esc.normal.EnterLeadActivity;

import app.data.AppUtils;
import app.dialog.ProgressDialogs;

public class LeadSubmitErrorListener implements Response.ErrorListener {

    private final EnterLeadActivity activity;

    public LeadSubmitErrorListener(EnterLeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed first so that the one opened before the request does not stay on
        // screen after the failure.
        ProgressDialogs.dismiss();
        AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
    }
}
