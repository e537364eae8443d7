/*
 * Fills the product-model spinner on the lead update screen from a JSON reply whose "data" array
 * holds objects with "id" and "name". It writes into the activity's productList and productNames,
 * then binds productNames to productSpinner.
 */
package app.ui;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.ws.app.esc.normal.UpdateLeadActivity;

import app.model.StateItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelListResponseListener implements Response.Listener<String> {

    private final UpdateLeadActivity activity;

    public ModelListResponseListener(UpdateLeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject data = new JSONObject(response);
            int res = Integer.parseInt(data.getString("response"));
            // Any code other than 1 leaves the lists and the spinner untouched. No dialog is
            // dismissed and no message is shown here, and a JSON error is only logged.
            if (res == 1) {
                JSONArray array = data.getJSONArray("data");
                if (array.length() > 0) {
                    // productNames gets a leading prompt that productList lacks, so name index i+1
                    // matches productList index i. Two models A and B give names [prompt, A, B]
                    // and list [A, B]. Entries are appended, and neither list is cleared first.
                    activity.productNames.add("Choose Product Model");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);

                        activity.productList.add(new StateItem(object.getString("id"), object.getString("name")));

                        activity.productNames.add(object.getString("name"));
                    }
                }
                // When the array and both lists are empty, the spinner gets no adapter.
                if (activity.productNames.size() > 0) {
                    // The adapter is kept in productAdapter and uses the dropdown item layout.
                    activity.productAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, activity.productNames);
                    activity.binding.productSpinner.setAdapter(activity.productAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
