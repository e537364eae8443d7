/*
 * Reacts to a state chosen on the registration screen by asking the server for that state's
 * cities.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ws.app.esc.normal.RegistrationActivity;

import app.data.ApiUrls;
import app.dialog.ProgressDialogs;
import app.network.ApiClient;

import java.util.HashMap;

public class RegistrationStateSelectListener implements AdapterView.OnItemSelectedListener {

    private final RegistrationActivity activity;

    public RegistrationStateSelectListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 sends no request and resets the city spinner to its first entry. Spinners
        // also report their initial selection to this listener, so this branch can run without any
        // user action.
        if (position == 0) {
            activity.binding.citySpinner.setSelection(0);
        } else {
            // states must line up index for index with the spinner's entries, including whatever
            // sits at position 0.
            String stateId = activity.states.get(position).stateId;
            ProgressDialogs.show(activity, "", "Please Wait...");
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("state", stateId);
            ApiClient api = new ApiClient();
            // The reply goes through ApiClient under the tag "getCities". The activity is passed
            // in both of the first two slots.
            api.postWithParams(activity, activity, ApiUrls.citiesUrl, "getCities", hashMap);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
