/*
 * Opens the phone dialer prefilled with the current lead's mobile number.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ws.app.esc.normal.LeadDetailActivity;

public class LeadDialClickListener implements View.OnClickListener {
    public final LeadDetailActivity activity;

    public LeadDialClickListener(LeadDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // ACTION_DIAL only fills in the number and leaves placing the call to the user.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", activity.lead.mobile, null));
        activity.startActivity(callIntent);
    }
}
