/*
 * Swallows request failures on the lead update screen: no dialog is dismissed, no message is
 * shown, and the activity passed in is not kept.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ws.app.esc.normal.UpdateLeadActivity;

public class UpdateLeadEmptyErrorListener implements Response.ErrorListener {

    public UpdateLeadEmptyErrorListener(UpdateLeadActivity updateLeadActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
