/*
 * Validates the change-password form on a button click and, once every check passes, sends the old
 * and new passwords to the server through Volley. The checks run in order and stop at the first
 * failure with a toast, so no request is built until all four pass. The success path shows a
 * progress dialog and queues a PasswordChangeRequest. Its outcome goes to
 * PasswordChangeResponseListener or PasswordChangeErrorListener, and both dismiss that dialog.
 */
package app.ui;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.ws.app.esc.normal.ChangePasswordActivity;

import app.data.ApiUrls;
import app.data.AppUtils;
import app.dialog.ProgressDialogs;
import app.helper.RequestQueues;

public class ChangePasswordClickListener implements View.OnClickListener {

    private final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every field is trimmed before it is tested, so leading and trailing spaces are neither
        // checked nor sent.
        if (AppUtils.isBlank(activity.binding.oldPasswordEdit.getText().toString().trim())) {
            AppUtils.showToast(activity.getApplicationContext(), "Please enter your old password");
        } else if (AppUtils.isBlank(activity.binding.newPasswordEdit.getText().toString().trim())) {
            AppUtils.showToast(activity.getApplicationContext(), "Please enter your new password");
        } else if (AppUtils.isBlank(activity.binding.confirmPasswordEdit.getText().toString().trim())) {
            AppUtils.showToast(activity.getApplicationContext(), "Please confirm your password");
        } else if (!activity.binding.newPasswordEdit.getText().toString().trim().equals(activity.binding.confirmPasswordEdit.getText().toString().trim())) {
            AppUtils.showToast(activity.getApplicationContext(), "Passwords are not matching");
        } else {
            String oldPassword = activity.binding.oldPasswordEdit.getText().toString().trim();
            String newPassword = activity.binding.newPasswordEdit.getText().toString().trim();
            ProgressDialogs.show(activity, "", "Please Wait...");
            // A POST, so both passwords travel in the body that PasswordChangeRequest.getParams
            // builds.
            Request<String> request = new PasswordChangeRequest(activity, Request.Method.POST, ApiUrls.changePasswordUrl,
                    new PasswordChangeResponseListener(activity), new PasswordChangeErrorListener(activity),
                    oldPassword, newPassword);
            // Volley's DefaultRetryPolicy takes an initial timeout in milliseconds, a retry count
            // and a backoff multiplier. Here they are 0 ms, one retry and a multiplier of 1.0.
            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
            RequestQueues.getRequestQueue(activity).add(request);
        }
    }
}
