/*
 * Fills the lead form's state spinner from the server's JSON reply. The progress dialog is
 * dismissed before parsing, so it closes on success, on a no-records reply and on a parse failure
 * alike. State objects and their display names sit in two parallel lists on the activity, with the
 * names shifted by a placeholder.
 */
package app.ui;

import com.android.volley.Response;
import android.widget.ArrayAdapter;

import com.ws.app.esc.normal.EnterLeadActivity;

import app.data.AppUtils;
import app.model.StateItem;
import app.dialog.ProgressDialogs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterLeadStatesResponseListener implements Response.Listener<String> {
    public final EnterLeadActivity activity;

    public EnterLeadStatesResponseListener(EnterLeadActivity host) {
        super();
        this.activity = host;
    }

    @Override
    public final void onResponse(String response) {
        ProgressDialogs.dismiss();

        try {
            JSONObject responseObj = new JSONObject(response);

            // The code is parsed from a string; 1 carries data, 3 shows a no-records toast, and
            // other values are ignored.
            int responseCode = Integer.parseInt(responseObj.getString("response"));

            if (responseCode == 1) {
                JSONArray mEntries = responseObj.getJSONArray("data");

                if (mEntries.length() > 0) {
                    activity.sta.clear();
                    activity.sta_pass.clear();
                    // With the placeholder at position 0, sta_pass index i+1 names sta index i:
                    // one state "B" with id "4" gives sta [4] and sta_pass [State, B];
                    // statePosition goes back to that placeholder.
                    activity.sta_pass.add("State");
                    activity.statePosition = 0;

                    for(int i=0; i<mEntries.length(); i++){
                        JSONObject object = mEntries.getJSONObject(i);
                        activity.sta.add(new StateItem(object.getString("id"), object.getString("state")));
                        activity.sta_pass.add(object.getString("state"));
                    }
                }

                // An empty data array leaves both lists untouched, so a non-empty earlier list is
                // wrapped in a new adapter again.
                if (activity.sta.size() > 0) {
                    activity.stateAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.sta_pass);
                    activity.spinStat.setAdapter(activity.stateAdapter);
                }
            } else if (responseCode == 3) {
                AppUtils.showToast(activity.getApplicationContext(), "No Records Found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
        }
    }
}
