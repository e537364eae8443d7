/*
 * Sends the partner locator search for the chosen state and city ids.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.ws.app.esc.normal.PartnerLocatorActivity;

import app.data.ApiUrls;
import app.dialog.ProgressDialogs;
import app.network.ApiClient;

import java.util.HashMap;

public class SearchClickListener implements View.OnClickListener {

    private final PartnerLocatorActivity activity;

    public SearchClickListener(PartnerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // selectedState and selectedCity hold whatever StateSelectListener and CitySelectListener
        // last stored. Neither is checked here before the request goes out.
        hashMap.put("state_id", activity.selectedState);
        hashMap.put("city_id", activity.selectedCity);
        Log.e("state id",activity.selectedState);
        Log.e("city id",activity.selectedCity);

        ApiClient api = new ApiClient();
        // The tag "getDealerLocator" identifies the reply in ApiClient. The progress dialog is
        // shown only after the call has been made.
        api.postWithParams(activity,activity,ApiUrls.dealerLocatorUrl,"getDealerLocator",hashMap);
        ProgressDialogs.show(activity,"","Please Wait...");
    }
}
