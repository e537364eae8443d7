/*
 * Starts an email to the current lead, using the lead's product name as the subject.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ws.app.esc.normal.LeadDetailActivity;

public class LeadEmailClickListener implements View.OnClickListener {
    public final LeadDetailActivity activity;

    public LeadEmailClickListener(LeadDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A mailto SENDTO intent limits the choices to apps that handle email, and the chooser
        // lets the user pick one each time.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", activity.lead.email, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.lead.productName);

        activity.startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }
}
