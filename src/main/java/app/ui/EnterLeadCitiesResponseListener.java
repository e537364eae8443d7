/*
 * Fills the lead form's city spinner from the server's JSON reply. The progress dialog is
 * dismissed first, so it closes whether the reply carries data, reports no records or fails to
 * parse. The activity keeps city objects and their display names in two parallel lists, offset by
 * one placeholder entry.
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

public class EnterLeadCitiesResponseListener implements Response.Listener<String> {
    public final EnterLeadActivity activity;

    public EnterLeadCitiesResponseListener(EnterLeadActivity host) {
        super();
        this.activity = host;
    }

    @Override
    public final void onResponse(String response) {
        ProgressDialogs.dismiss();

        try {
            JSONObject responseObj = new JSONObject(response);
            // The code arrives as a string; 1 means data, 3 means no records, and any other value
            // shows nothing.
            int responseCode = Integer.parseInt(responseObj.getString("response"));

            if (responseCode == 1) {
                JSONArray mEntries = responseObj.getJSONArray("data");

                if (mEntries.length() > 0) {
                    activity.citi.clear();
                    activity.city_pass.clear();
                    // The placeholder fills spinner position 0, so city_pass index i+1 names citi
                    // index i: one city "A" with id "7" gives citi [7] and city_pass [City, A].
                    activity.city_pass.add("City");
                    activity.cm = 0;

                    for(int i=0; i<mEntries.length(); i++){
                        JSONObject object = mEntries.getJSONObject(i);
                        activity.citi.add(new StateItem(object.getString("id"), object.getString("city")));
                        activity.city_pass.add(object.getString("city"));
                    }
                }

                // When the reply holds no cities the lists are left as they were, so an earlier
                // non-empty list still gets a fresh adapter.
                if (activity.citi.size() > 0) {
                    activity.cityAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.city_pass);
                    activity.spinCity.setAdapter(activity.cityAdapter);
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
