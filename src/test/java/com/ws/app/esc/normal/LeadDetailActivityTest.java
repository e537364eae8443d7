/*
 * Checks the lead detail screen against the test server, reached the way a user reaches it:
 * leadFromList opens the listing, taps the named lead's row and returns the intent that tap
 * started. The first test checks the shown fields, the status highlight, the phone, email and
 * location cards' intents, and the edit button for a verified lead. The second checks that edit is
 * hidden for other statuses and for another user. It also checks that opening a lead changes its
 * read mark in the listing.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LeadDetailActivityTest extends ServerTest {

    @Test
    public void showsTheLeadAndItsCardsAndButtonLeadOn() throws Exception {
        logIn("1", "5");
        LeadDetailActivity detail = open(LeadDetailActivity.class, leadFromList("Suresh Kumar"));
        assertEquals("ESC BL 80 L1001 1 Suresh Kumar Mumbai, Maharashtra 9000000001 suresh@example.com",
                String.join(" ", text(detail, R.id.leadProductName), text(detail, R.id.leadId), text(detail, R.id.quantity),
                        text(detail, R.id.customerName), text(detail, R.id.locationValue), text(detail, R.id.phoneNumber),
                        text(detail, R.id.emailValue)));
        // The verified label is white, showing it as the current status; the pending label must
        // not be.
        assertEquals(Color.WHITE, ((TextView) detail.findViewById(R.id.verified)).getCurrentTextColor());
        assertTrue(Color.WHITE != ((TextView) detail.findViewById(R.id.pending)).getCurrentTextColor());

        detail.findViewById(R.id.phoneCard).performClick();
        Intent dial = nextScreen(detail);
        assertEquals(Intent.ACTION_DIAL + " tel:9000000001", dial.getAction() + " " + dial.getData());
        detail.findViewById(R.id.emailCard).performClick();
        // The email card starts a chooser, and the mail intent sits inside it under EXTRA_INTENT.
        Intent mail = nextScreen(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO + " mailto suresh@example.com",
                mail.getAction() + " " + mail.getData().getScheme() + " " + mail.getData().getSchemeSpecificPart());
        // Registers an activity that handles http VIEW intents, so the location card has something
        // that can open the map link.
        ComponentName maps = new ComponentName("maps.app", "maps.app.Map");
        ShadowPackageManager packages = shadowOf(detail.getPackageManager());
        packages.addActivityIfNotPresent(maps);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(maps, web);
        detail.findViewById(R.id.locationCard).performClick();
        Intent map = nextScreen(detail);
        // The map query is the lead's address, URL-encoded, so its space becomes %20.
        assertEquals(Intent.ACTION_VIEW + " http://maps.google.co.in/maps?q=Andheri%20East", map.getAction() + " " + map.getData());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.submitButton).getVisibility());
        detail.findViewById(R.id.submitButton).performClick();
        Intent update = nextScreen(detail);
        assertEquals(UpdateLeadActivity.class.getName(), update.getComponent().getClassName());
        // The update screen receives user id 1 and the lead's id.
        assertEquals("1 L1001", update.getStringExtra("id") + " " + update.getStringExtra("lead_id"));
    }

    @Test
    public void editIsHiddenForUnverifiedAndPendingLeadsAndOtherUsersAndOpeningMarksALeadRead() {
        logIn("1", "5");
        // For uid 1, the unverified lead and the pending lead both show no edit button.
        assertEquals(View.GONE, open(LeadDetailActivity.class, leadFromList("Anil Shah")).findViewById(R.id.submitButton).getVisibility());
        assertEquals(View.GONE, open(LeadDetailActivity.class, leadFromList("Meena Joshi")).findViewById(R.id.submitButton).getVisibility());
        // The intent is taken while uid 1 is logged in, then opened under uid 2 with role 6, so
        // the same verified lead hides edit for another user.
        Intent verified = leadFromList("Suresh Kumar");
        logIn("2", "6");
        assertEquals(View.GONE, open(LeadDetailActivity.class, verified).findViewById(R.id.submitButton).getVisibility());

        logIn("1", "5");
        // The unverified lead opened first must now show the tick in a fresh listing. waitUntil
        // allows time for the read update to go to the server and the list to reload.
        waitUntil(() -> shadowOf(((ImageView) leadRow(open(LeadListingActivity.class, new Intent()), "Anil Shah")
                .findViewById(R.id.readUnreadStatus)).getDrawable()).getCreatedFromResId() == R.drawable.tick);
    }

    /** The intent that tapping the lead's row in the list starts. */
    private static Intent leadFromList(String name) {
        LeadListingActivity list = open(LeadListingActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.leadRecyclerView);
        // getChildAdapterPosition turns the found row view into the adapter position that tapRow
        // takes.
        tapRow(rows, rows.getChildAdapterPosition(leadRow(list, name)));
        return nextScreen(list);
    }

    private static String text(LeadDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
