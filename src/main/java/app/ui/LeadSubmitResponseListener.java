/*
 * Interprets the server's reply to a lead submission and reports the result with a toast. The
 * reply is a JSON object whose "response" field holds a numeric code as text.
 */
package app.ui;

import com.android.volley.Response;
import com.ws.app.esc.normal.EnterLeadActivity;

import app.data.AppUtils;
import app.dialog.ProgressDialogs;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadSubmitResponseListener implements Response.Listener<String> {

    private final EnterLeadActivity activity;

    public LeadSubmitResponseListener(EnterLeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is dismissed before parsing so that it closes whatever the reply holds.
        ProgressDialogs.dismiss();
        try {
            JSONObject data = new JSONObject(response);
            int res = Integer.parseInt(data.getString("response"));
            // Code 1 means success and closes the screen. Code 5 shows the server's own "data"
            // text. Any other code, or a reply that is not the expected JSON, gets the generic
            // failure toast.
            if (res == 1) {
                AppUtils.showToast(activity.getApplicationContext(), "Lead submitted successfully");
                activity.finish();
            } else if (res == 5) {
                AppUtils.showToast(activity.getApplicationContext(), data.getString("data"));
            } else {
                AppUtils.showToast(activity.getApplicationContext(), "Lead submission failed, please try again");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), "Lead submission failed, please try again");
        }
    }
}
