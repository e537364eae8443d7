/*
 * Interprets the server's reply to a password change and reports the result with a toast. The
 * reply is JSON with a numeric code as text under "response".
 */
package app.ui;

import com.android.volley.Response;
import com.ws.app.esc.normal.ChangePasswordActivity;

import app.data.AppUtils;
import app.dialog.ProgressDialogs;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordChangeResponseListener implements Response.Listener<String> {

    private final ChangePasswordActivity activity;

    public PasswordChangeResponseListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is closed before parsing so that it goes away on every reply path.
        ProgressDialogs.dismiss();
        try {
            JSONObject data = new JSONObject(response);
            int res = Integer.parseInt(data.getString("response"));
            // Code 1 is success and closes the screen. Code 5 and every other code keep the screen
            // open and show one of two failure texts. A reply that does not parse as the expected
            // JSON shows the same "server not responding" text as a network error.
            if (res == 1) {
                AppUtils.showToast(activity.getApplicationContext(), "Password is changed successfully");
                activity.finish();
            } else if (res == 5) {
                AppUtils.showToast(activity.getApplicationContext(), "Password could not be changed");
            } else {
                AppUtils.showToast(activity.getApplicationContext(), "Please try again, password could not be changed");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
        }
    }
}
