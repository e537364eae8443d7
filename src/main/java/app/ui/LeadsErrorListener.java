/*
 * Handles a failed lead-list fetch by closing the progress dialog and showing a fixed "server not
 * responding" toast.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ws.app.esc.normal.LeadListingActivity;

import app.data.AppUtils;
import app.dialog.ProgressDialogs;

public class LeadsErrorListener implements Response.ErrorListener {

    private final LeadListingActivity activity;

    public LeadsErrorListener(LeadListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed first so that the one opened for the fetch does not outlive the
        // failure. The VolleyError is not inspected.
        ProgressDialogs.dismiss();
        AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
    }
}
