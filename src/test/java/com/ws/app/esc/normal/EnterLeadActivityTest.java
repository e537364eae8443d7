/*
 * Exercises the lead entry form against the test server under a tall-screen qualifier. openForm
 * waits for the state and product spinners to fill from the server before any test touches them.
 * pickState waits for the city spinner to be refilled after each state choice, because the cities
 * load per state. One test submits a valid lead and reads it back from the listing, one walks the
 * validation order to a server refusal, and one shows that a failed products request blocks
 * submission.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.Lead;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EnterLeadActivityTest extends ServerTest {

    @Test
    public void aValidLeadIsSubmittedAndThenListed() {
        logIn("1", "5");
        EnterLeadActivity form = openForm();
        // Product position 3 is ESC VC 11, per the check in openForm, which the listing must later
        // show.
        fill(form, 3);

        assertEquals("Lead submitted successfully", toastAfter(form.findViewById(R.id.cdor_submit)::performClick));
        assertTrue(form.isFinishing());

        // Opening the listing reads the lead back from the server, showing that the submission was
        // stored.
        LeadListingActivity list = open(LeadListingActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.leadRecyclerView);
        // Rows arrive only after the list request returns, so the check waits for the first child.
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals("Nitin Gadkar", ((TextView) rows.getChildAt(0).findViewById(R.id.leadTitle)).getText().toString());
        Lead lead = list.leads.get(0);
        // A new lead starts as Un-Verified. The joined string then checks every submitted field in
        // one assertion: state position 2, the city at position 2, the address, the product and
        // quantity position 2.
        assertEquals("Un-Verified", lead.status);
        assertEquals("9811122233 nitin@example.com Surat, Gujarat Vesu ESC VC 11 2", lead.mobile + " " + lead.email
                + " " + lead.city + ", " + lead.state + " " + lead.address + " " + lead.productName + " " + lead.quantity);
    }

    @Test
    public void theChecksRunInOrderAndTheServersRefusalIsShown() {
        logIn("1", "5");
        EnterLeadActivity form = openForm();
        Runnable submit = form.findViewById(R.id.cdor_submit)::performClick;
        assertEquals("Please enter your name", toastAfter(submit));
        type(form, R.id.cel_name, "Nitin Gadkar");
        // A five-digit number fills the field but is still refused by the mobile check.
        type(form, R.id.cel_mobile, "98111");
        assertEquals("Please enter your mobile number", toastAfter(submit));
        type(form, R.id.cel_mobile, "9811122233");
        assertEquals("Please select your state", toastAfter(submit));
        // Each spinner's check fails until a pick is made, as the untouched state spinner showed;
        // position 1 is enough to pass.
        pickState(form, 1);
        assertEquals("Please select your city", toastAfter(submit));
        select(form, R.id.cdor_spinner_city, 1);
        assertEquals("Please enter your address", toastAfter(submit));
        type(form, R.id.cel_address, "Vesu");
        assertEquals("Please select Product.", toastAfter(submit));
        select(form, R.id.cdor_spin_pro_intrst, 1);
        assertEquals("Please select quantity", toastAfter(submit));
        select(form, R.id.cdor_spinner_qty, 1);

        // Another state's cities replace the city picked for the first one.
        pickState(form, 2);
        assertEquals("Please select your city", toastAfter(submit));
        select(form, R.id.cdor_spinner_city, 1);

        // Switching the session to uid 99 lets the final submit pass every local check and fail on
        // the server, whose message is the toast.
        logIn("99", "5");
        assertEquals("Unknown user, please log in again", toastAfter(submit));
        assertFalse(form.isFinishing());
    }

    @Test
    public void withoutTheServersProductsTheListedProductIsNotSent() {
        logIn("1", "5");
        // While the products request fails, the form only waits for the states to load. fill picks
        // product position 1, yet submission is still refused at the product check.
        whileFailing("products", () -> {
            EnterLeadActivity form = open(EnterLeadActivity.class, new Intent());
            waitUntil(() -> ((Spinner) form.findViewById(R.id.cdor_spinner_stat)).getCount() == 4);
            fill(form, 1);
            assertEquals("Please select Product.", toastAfter(form.findViewById(R.id.cdor_submit)::performClick));
            assertFalse(form.isFinishing());
        });
    }

    /**
     * Opens the form and waits for both server-filled spinners, 4 state entries and 6 product
     * entries. The two item checks pin the positions that fill and the tests rely on.
     */
    private static EnterLeadActivity openForm() {
        EnterLeadActivity form = open(EnterLeadActivity.class, new Intent());
        Spinner states = form.findViewById(R.id.cdor_spinner_stat);
        Spinner products = form.findViewById(R.id.cdor_spin_pro_intrst);
        waitUntil(() -> states.getCount() == 4 && products.getCount() == 6);
        assertEquals("Gujarat", states.getItemAtPosition(2));
        assertEquals("ESC VC 11", products.getItemAtPosition(3));
        return form;
    }

    /** Fills every field validly, with the product at the given spinner position. */
    private static void fill(EnterLeadActivity form, int product) {
        type(form, R.id.cel_name, "Nitin Gadkar");
        type(form, R.id.cel_mobile, "9811122233");
        type(form, R.id.cel_email, "nitin@example.com");
        // The state is picked before the city, since choosing a state replaces the city spinner's
        // entries.
        pickState(form, 2);
        select(form, R.id.cdor_spinner_city, 2);
        type(form, R.id.cel_address, "Vesu");
        select(form, R.id.cdor_spin_pro_intrst, product);
        select(form, R.id.cdor_spinner_qty, 2);
    }

    /**
     * Keeps the current city adapter so the wait ends only when a different adapter with more than
     * one entry has been set. A city selected before that would land in the old list.
     */
    private static void pickState(EnterLeadActivity form, int position) {
        Spinner cities = form.findViewById(R.id.cdor_spinner_city);
        Object before = cities.getAdapter();
        select(form, R.id.cdor_spinner_stat, position);
        waitUntil(() -> cities.getAdapter() != before && cities.getCount() > 1);
    }
}
