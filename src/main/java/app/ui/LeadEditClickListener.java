/*
 * Moves from the lead detail screen to the update screen, passing the lead's lead_id and id as
 * extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ws.app.esc.R;
import com.ws.app.esc.normal.LeadDetailActivity;
import com.ws.app.esc.normal.UpdateLeadActivity;

public class LeadEditClickListener implements View.OnClickListener {
    public final LeadDetailActivity activity;

    public LeadEditClickListener(LeadDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, UpdateLeadActivity.class);
        intent.putExtra("lead_id", activity.lead.leadId);
        intent.putExtra("id", activity.lead.id);

        activity.startActivity(intent);
        // Finishing the detail activity removes it from the back stack, so backing out of the
        // update screen does not return to it; the transition override follows startActivity and
        // finish.
        activity.finish();
        activity.overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }
}
