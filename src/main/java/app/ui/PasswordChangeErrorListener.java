/*
 * Handles a failed password change by closing the progress dialog opened in
 * ChangePasswordClickListener and showing a fixed "server not responding" toast.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ws.app.esc.normal.ChangePasswordActivity;

import app.data.AppUtils;
import app.dialog.ProgressDialogs;

public class PasswordChangeErrorListener implements Response.ErrorListener {

    private final ChangePasswordActivity activity;

    public PasswordChangeErrorListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissal comes first. The VolleyError itself is not read, so every kind of failure gets
        // the same message.
        ProgressDialogs.dismiss();
        AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
    }
}
