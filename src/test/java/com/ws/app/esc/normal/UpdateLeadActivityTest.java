/*
 * Exercises the lead update form. One test goes from the lead list through a lead's detail screen
 * to the form, records a win, and checks that fresh list and detail screens show the stored
 * values. The other submits with each shown spinner left on position 0 in turn, checks the
 * messages in order, and ends at the refusal for an unknown lead. openForm waits until the
 * follow-up, financial and product spinners hold 4, 4 and 6 entries before any pick. Statuses 2
 * and 3 are expected to hide the follow-up spinner, and status 1 to show it.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen, so more of the list's rows and the form's views get laid out; a
 * RecyclerView has child views only for rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UpdateLeadActivityTest extends ServerTest {

    @Test
    public void aFollowUpLeadWonIsStoredAndShown() {
        logIn("1", "5");
        LeadListingActivity list = open(LeadListingActivity.class, new Intent());
        // Tapping the row must start the detail screen, and that Intent opens it.
        LeadDetailActivity detail = open(LeadDetailActivity.class, tap(list, leadRow(list, "Vikram Rao")));
        detail.findViewById(R.id.submitButton).performClick();
        UpdateLeadActivity update = openForm(nextScreen(detail));
        // Status position 2 must hide the follow-up spinner, so no follow-up stage is picked for
        // this win.
        select(update, R.id.statusSpinner, 2);
        assertEquals(View.GONE, update.findViewById(R.id.followUpSpinner).getVisibility());
        select(update, R.id.financialSpinner, 2);
        select(update, R.id.productSpinner, 2);
        // Financial position 2 and quantity position 3 are expected to come back as HDFC Bank and
        // 3 on the detail screen below.
        select(update, R.id.quantitySpinner, 3);
        ((EditText) update.findViewById(R.id.dateEditText)).setText("2026-08-01");
        ((EditText) update.findViewById(R.id.remarkEdittext)).setText("Order signed");

        assertEquals("Lead updated successfully", toastAfter(update.findViewById(R.id.updateSubmit)::performClick));
        assertTrue(update.isFinishing());

        // A fresh list is opened so the row is read from newly fetched data rather than the screen
        // opened before the update.
        LeadListingActivity listAfter = open(LeadListingActivity.class, new Intent());
        View row = leadRow(listAfter, "Vikram Rao");
        assertEquals("Win", ((TextView) row.findViewById(R.id.leadStatus)).getText().toString());
        LeadDetailActivity after = open(LeadDetailActivity.class, tap(listAfter, row));
        // The win marker must be drawn in white and the follow-up marker in another colour,
        // showing the stored status.
        assertEquals(Color.WHITE, ((TextView) after.findViewById(R.id.win)).getCurrentTextColor());
        assertTrue(Color.WHITE != ((TextView) after.findViewById(R.id.followup)).getCurrentTextColor());
        assertEquals("HDFC Bank 3", ((TextView) after.findViewById(R.id.financialCompany)).getText() + " "
                + ((TextView) after.findViewById(R.id.quantity)).getText());
    }

    @Test
    public void eachShownSpinnerMustLeaveItsPlaceholderAndTheServersRefusalIsShown() {
        logIn("1", "5");
        // Ids 999 and L9999 are expected to match no lead, so once every check passes the submit
        // ends in the "No such lead" refusal.
        UpdateLeadActivity update = openForm(new Intent().putExtra("id", "999").putExtra("lead_id", "L9999"));
        Runnable submit = update.findViewById(R.id.updateSubmit)::performClick;
        assertEquals("Please select status", toastAfter(submit));
        select(update, R.id.statusSpinner, 1);
        // Status position 1 shows the follow-up spinner, which must then leave its placeholder
        // too.
        assertEquals(View.VISIBLE, update.findViewById(R.id.followUpSpinner).getVisibility());
        assertEquals("Please select follow up stage", toastAfter(submit));
        select(update, R.id.followUpSpinner, 1);
        assertEquals("Please select financial company", toastAfter(submit));
        select(update, R.id.financialSpinner, 1);
        assertEquals("Please select product model", toastAfter(submit));
        select(update, R.id.productSpinner, 1);
        assertEquals("Please select quantity", toastAfter(submit));
        select(update, R.id.quantitySpinner, 1);
        assertEquals("No such lead", toastAfter(submit));

        // A lost lead has no follow-up stage to choose.
        select(update, R.id.followUpSpinner, 0);
        select(update, R.id.statusSpinner, 3);
        assertEquals(View.GONE, update.findViewById(R.id.followUpSpinner).getVisibility());
        assertEquals("No such lead", toastAfter(submit));
        // A refused update keeps the form open.
        assertFalse(update.isFinishing());
    }

    private static UpdateLeadActivity openForm(Intent intent) {
        UpdateLeadActivity update = open(UpdateLeadActivity.class, intent);
        // The counts include the placeholder at position 0, so 4, 4 and 6 mean the three lists
        // have arrived.
        waitUntil(() -> count(update, R.id.followUpSpinner) == 4 && count(update, R.id.financialSpinner) == 4
                && count(update, R.id.productSpinner) == 6);
        return update;
    }

    /**
     * Taps the row at its child index in the RecyclerView and returns the Intent that the tap
     * started.
     */
    private static Intent tap(LeadListingActivity list, View row) {
        RecyclerView rows = list.findViewById(R.id.leadRecyclerView);
        tapRow(rows, rows.indexOfChild(row));
        return nextScreen(list);
    }

    private static int count(UpdateLeadActivity update, int id) {
        return ((Spinner) update.findViewById(id)).getCount();
    }
}
