/*
 * Reacts to a state chosen in the partner locator by storing its id and loading that state's
 * dealer cities.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ws.app.esc.normal.PartnerLocatorActivity;

import app.data.ApiUrls;
import app.dialog.ProgressDialogs;
import app.network.ApiClient;

import java.util.HashMap;

public class StateSelectListener implements AdapterView.OnItemSelectedListener {

    private final PartnerLocatorActivity activity;

    public StateSelectListener(PartnerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 does nothing, so selectedState keeps its last value.
        if (position > 0) {
            activity.selectedState = activity.states.get(position).stateId;
            String stateId = activity.selectedState;
            ProgressDialogs.show(activity, "", "Please Wait...");
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("state_id", stateId);
            // The reply is tagged "getDealerCities" for ApiClient. The activity goes in both of
            // the first two slots.
            new ApiClient().postWithParams(activity, activity, ApiUrls.dealerCitiesUrl, "getDealerCities", hashMap);
            // The city spinner is reset to position 0, which CitySelectListener ignores.
            // selectedCity therefore still holds the earlier city id until a new city is picked.
            activity.binding.citySpinner.setSelection(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
