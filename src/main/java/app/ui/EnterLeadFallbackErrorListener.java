/*
 * Handles a failed lead form request the same way as EnterLeadErrorListener: it dismisses the
 * progress dialog and shows the server-not-responding toast without inspecting the error.
 */
package app.ui;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.ws.app.esc.normal.EnterLeadActivity;

import app.data.AppUtils;
import app.dialog.ProgressDialogs;

public class EnterLeadFallbackErrorListener implements Response.ErrorListener {
    public final EnterLeadActivity activity;

    public EnterLeadFallbackErrorListener(EnterLeadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogs.dismiss();
        AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
    }
}
