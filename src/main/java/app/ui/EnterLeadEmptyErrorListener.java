/*
 * Swallows request failures for the lead entry screen: no dialog is dismissed, no message is
 * shown, and the activity passed in is not kept.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ws.app.esc.normal.EnterLeadActivity;

public class EnterLeadEmptyErrorListener implements Response.ErrorListener {

    public EnterLeadEmptyErrorListener(EnterLeadActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
