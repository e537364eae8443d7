/*
 * Shows the current lead's address in a maps web query opened by whichever app handles the URL.
 * The address is URL-encoded, so "12 A&B Rd" is sent as 12%20A%26B%20Rd.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ws.app.esc.normal.LeadDetailActivity;

public class LeadMapClickListener implements View.OnClickListener {
    public final LeadDetailActivity activity;

    public LeadMapClickListener(LeadDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        // The address is URL-encoded, so a hash or ampersand stays part of the query.
        intent.setData(Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(activity.lead.address)));

        // Starting only when some app resolves the intent avoids ActivityNotFoundException;
        // otherwise the tap does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
