/*
 * On any Volley error for the lead form, closes the progress dialog and shows a generic
 * server-not-responding toast; the error itself is not read.
 */
package app.ui;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.ws.app.esc.normal.EnterLeadActivity;

import app.data.AppUtils;
import app.dialog.ProgressDialogs;

public class EnterLeadErrorListener implements Response.ErrorListener {
    public final EnterLeadActivity activity;

    public EnterLeadErrorListener(EnterLeadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogs.dismiss();
        AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
    }
}
