/*
 * Records the city id picked in the partner locator's city spinner so that SearchClickListener can
 * send it.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ws.app.esc.normal.PartnerLocatorActivity;

public class CitySelectListener implements AdapterView.OnItemSelectedListener {

    private final PartnerLocatorActivity activity;

    public CitySelectListener(PartnerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 leaves selectedCity as it was. Any other position takes stateId from the
        // cities entry at that same index, so cities must line up with the spinner's entries.
        if (position > 0) {
            activity.selectedCity = activity.cities.get(position).stateId;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
