/*
 * Adjusts the lead update form to the chosen status by changing the date field's hint and whether
 * the follow-up spinner shows.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ws.app.esc.normal.UpdateLeadActivity;

public class UpdateLeadStatusSelectListener implements AdapterView.OnItemSelectedListener {

    private final UpdateLeadActivity activity;

    public UpdateLeadStatusSelectListener(UpdateLeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The keyboard is hidden on every selection, including the spinner's initial one.
        activity.hideKeyboard();
        // Matching uses the selected item's text, ignoring case, not its position. Only "Follow
        // Up" shows followUpSpinner. Any other text leaves the hint and visibility as they were.
        if (parent.getSelectedItem().toString().equalsIgnoreCase("Win")) {
            activity.binding.dateEditText.setHint("Select Date");
            activity.binding.followUpSpinner.setVisibility(View.GONE);
        } else if (parent.getSelectedItem().toString().equalsIgnoreCase("Lost")) {
            activity.binding.dateEditText.setHint("Next follow-up date if required");
            activity.binding.followUpSpinner.setVisibility(View.GONE);
        } else if (parent.getSelectedItem().toString().equalsIgnoreCase("Follow Up")) {
            activity.binding.dateEditText.setHint("Select Next Visit Date");
            activity.binding.followUpSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
