/*
 * Fills the product spinner on the lead entry screen from a JSON reply whose "data" array holds
 * objects with "id" and "name". products holds the id-name pairs and pro_pass holds the names
 * shown, and the two stay index-linked through a leading prompt.
 */
package app.ui;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.ws.app.esc.normal.EnterLeadActivity;

import app.model.StateItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListResponseListener implements Response.Listener<String> {

    private final EnterLeadActivity activity;

    public ProductListResponseListener(EnterLeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject data = new JSONObject(response);
            int res = Integer.parseInt(data.getString("response"));
            if (res == 1) {
                JSONArray array = data.getJSONArray("data");
                // The lists are cleared and op is reset only when the array has entries. An empty
                // reply therefore keeps whatever was loaded before and binds it again.
                if (array.length() > 0) {
                    activity.products.clear();
                    activity.pro_pass.clear();
                    // The prompt sits at index 0 of pro_pass only, so shown position p maps to
                    // products index p-1. A reply [A, B] gives pro_pass [prompt, A, B] and
                    // products [A, B].
                    activity.pro_pass.add("Product Interested");
                    activity. op = 0;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        activity.products.add(new StateItem(object.getString("id"), object.getString("name")));
                        activity.pro_pass.add(object.getString("name"));
                    }
                }
                if (activity.pro_pass.size() > 0) {
                    // Every reply with code 1 builds a new adapter over pro_pass, using the
                    // simple_list_item_1 layout, and sets it on spinOP.
                    activity.productAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.pro_pass);
                    activity.spinOP.setAdapter(activity.productAdapter);
                    activity.productAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
