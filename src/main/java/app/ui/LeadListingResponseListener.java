/*
 * Turns the server's lead list reply into Lead objects and shows them in the listing's recycler
 * view. The raw reply is logged and the progress dialog dismissed before the JSON is parsed. A
 * response code of 1 replaces the activity's leads, and any other code shows a no-records toast.
 * Each successful reply creates a new adapter over the same leads list.
 */
package app.ui;

import com.android.volley.Response;
import android.util.Log;

import com.ws.app.esc.normal.LeadListingActivity;

import app.data.AppUtils;
import app.model.Lead;
import app.dialog.ProgressDialogs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadListingResponseListener implements Response.Listener<String> {
    public final LeadListingActivity activity;

    public LeadListingResponseListener(LeadListingActivity host) {
        super();
        this.activity = host;
    }

    @Override
    public final void onResponse(String response) {
        Log.e("response is : ", response);

        ProgressDialogs.dismiss();

        try {
            JSONObject responseObj = new JSONObject(response);
            int responseCode = Integer.parseInt(responseObj.getString("response"));

            if (responseCode == 1) {
                JSONArray mEntries = responseObj.getJSONArray("data");
                // The list is cleared before parsing, so a JSONException in one entry leaves only
                // the entries before it in the list and skips the adapter step.
                activity.leads.clear();

                for (int i = 0; i < mEntries.length(); i++) {
                    JSONObject object = mEntries.getJSONObject(i);

                    // Each of the seventeen fields is read with getString, which throws
                    // JSONException when its key is absent.
                    activity.leads.add(new Lead(
                            object.getString("id"),
                            object.getString("lead_id"),
                            object.getString("cust_name"),
                            object.getString("mobile"),
                            object.getString("email"),
                            object.getString("state"),
                            object.getString("city"),
                            object.getString("address"),
                            object.getString("product_name"),
                            object.getString("product_image"),
                            object.getString("quantity"),
                            object.getString("status"),
                            object.getString("financial_company"),
                            object.getString("financial_remark"),
                            object.getString("remark"),
                            object.getString("is_read"),
                            object.getString("win_date")));
                }

                if (activity.leads != null) {
                    // LeadAdapter is an inner class of the activity, so it is created through the
                    // activity instance.
                    activity.adapter = activity.new LeadAdapter(activity.getApplicationContext(), activity.leads);
                    activity.binding.leadRecyclerView.setAdapter(activity.adapter);
                    // tell the adapter's observers that the data changed
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), "No records found");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
        }
    }
}
