/*
 * Passes the back-button click on the lead detail screen to the activity's own back handling.
 */
package app.ui;

import android.view.View;

import com.ws.app.esc.normal.LeadDetailActivity;

public class LeadBackClickListener implements View.OnClickListener {
    public final LeadDetailActivity activity;

    public LeadBackClickListener(LeadDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
