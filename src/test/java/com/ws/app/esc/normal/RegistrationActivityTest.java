/*
 * Drives the registration form as a user would. Each test opens the activity with a "type" extra,
 * fills fields through type and select, and clicks the register button. It then checks either the
 * toast text or the next started Intent, along with the values stored in SessionStore.prefs. The
 * dropdowns fill only after their requests return, so openForm and select poll with waitUntil
 * before choosing anything. The dealer type is expected to store role 5 and ask for an email, and
 * the other type to store role 6 without one. A last test runs inside whileFailing("states", ...)
 * to see how the form behaves when the states request fails.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.SessionStore;

/** Fills the form through the layout's views, as a user sees them. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest extends ServerTest {

    @Test
    public void aDealerRegistersWithRole5AndReachesTheDashboard() {
        // openForm returns only once Rajasthan is listed, so the state pick below does not race
        // the states request.
        RegistrationActivity reg = openForm("dealer");
        type(reg, R.id.nameEditText, "Dev Dealer");
        type(reg, R.id.emailEditText, "dev.dealer@account.test");
        select(reg, R.id.stateSpinner, "Gujarat");
        // The city list depends on the state just picked; select polls until Surat appears before
        // choosing it.
        select(reg, R.id.citySpinner, "Surat");
        type(reg, R.id.mobileEditText, "9811100001");
        reg.findViewById(R.id.registerButton).performClick();

        // Only the class name of the started Intent is compared, so this checks where the app goes
        // next, not what the dashboard shows.
        assertEquals(DashboardActivity.class.getName(), nextScreen(reg).getComponent().getClassName());
        // The dealer type is expected to store role "5"; the other-type test expects "6" under the
        // same key.
        assertEquals("5", SessionStore.prefs.getString("userrole", null));
        assertEquals("9811100001", SessionStore.prefs.getString("usermobile", null));
        assertEquals("dev.dealer@account.test", SessionStore.prefs.getString("useremail", null));
        assertEquals("2", SessionStore.prefs.getString("userstatename", null)); // the ids of the picked state
        assertEquals("4", SessionStore.prefs.getString("usercityname", null)); // and city, as the server keeps them
    }

    @Test
    public void anOtherRegistersWithoutEmailWithRole6ButNotWithAKnownPhone() {
        // No email is typed: for this type the form must pass without one, while the dealer form's
        // second check asks for it.
        RegistrationActivity reg = openForm("other");
        type(reg, R.id.nameEditText, "Dev Other");
        select(reg, R.id.stateSpinner, "Rajasthan");
        select(reg, R.id.citySpinner, "Jaipur");
        type(reg, R.id.mobileEditText, "9876543210");
        // 9876543210 is expected to belong to an existing user, so the click ends in this refusal
        // toast and no activity may start.
        assertEquals("This mobile number is already registered", toastAfter(reg.findViewById(R.id.registerButton)::performClick));
        assertNull(shadowOf(reg).getNextStartedActivity());

        // Only the mobile changes; the name, state and city from the refused attempt stay in the
        // form.
        type(reg, R.id.mobileEditText, "9811100002");
        reg.findViewById(R.id.registerButton).performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(reg).getComponent().getClassName());
        assertEquals("6", SessionStore.prefs.getString("userrole", null));
        // Jaipur is expected to be stored as city id 5, where Surat gave 4 in the dealer test.
        assertEquals("5", SessionStore.prefs.getString("usercityname", null));
    }

    /**
     * Each click must stop at the first unmet check, so filling one field at a time walks the
     * messages in order: name, email, state, city, mobile.
     */
    @Test
    public void theFormsChecksRunInTheirOrder() {
        RegistrationActivity reg = openForm("dealer");
        Runnable register = reg.findViewById(R.id.registerButton)::performClick;
        assertEquals("Please enter your name", toastAfter(register));
        type(reg, R.id.nameEditText, "Dev Checks");
        assertEquals("Please enter your email id", toastAfter(register));
        type(reg, R.id.emailEditText, "dev.checks@account.test");
        assertEquals("Please select your state", toastAfter(register));
        select(reg, R.id.stateSpinner, "Maharashtra");
        // Waits until Pune is listed past position 0 but leaves the city spinner untouched, so the
        // next click meets the city check instead of racing the city request.
        waitUntil(() -> indexOf(reg.findViewById(R.id.citySpinner), "Pune") > 0);
        assertEquals("Please select your city", toastAfter(register));
        select(reg, R.id.citySpinner, "Pune");
        // Nine digits, one short of ten, so the mobile check is the one that fails.
        type(reg, R.id.mobileEditText, "981110000");
        assertEquals("Please enter your valid mobile number", toastAfter(register));
        // None of the refused clicks may have started an activity.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void aFailedStatesRequestSaysSoAndTheFormStillAsksForAState() {
        whileFailing("states", () -> {
            // A one-element array lets the lambda assign the activity, because a lambda can
            // capture only effectively final locals.
            RegistrationActivity[] reg = new RegistrationActivity[1];
            assertEquals("Server is not responding. Please try again.",
                    toastAfter(() -> reg[0] = open(RegistrationActivity.class, new Intent().putExtra("type", "dealer"))));
            // The latest dialog must be closed after the failure, so the form is left usable.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            type(reg[0], R.id.nameEditText, "Dev Offline");
            type(reg[0], R.id.emailEditText, "dev.offline@account.test");
            // With no states listed, the state check still blocks registration.
            assertEquals("Please select your state", toastAfter(reg[0].findViewById(R.id.registerButton)::performClick));
        });
    }

    /**
     * The test waits for Rajasthan past position 0 of the state spinner, which shows the state
     * list has loaded, before any field is filled.
     */
    private static RegistrationActivity openForm(String type) {
        RegistrationActivity reg = open(RegistrationActivity.class, new Intent().putExtra("type", type));
        waitUntil(() -> indexOf(reg.findViewById(R.id.stateSpinner), "Rajasthan") > 0);
        return reg;
    }

    /** Waits for the label to be listed (the lists come from the server), then picks it. */
    private static void select(Activity activity, int id, String label) {
        Spinner spinner = activity.findViewById(id);
        // Polls because the list may still be loading; -1 means not yet listed, and the label may
        // sit at position 0.
        waitUntil(() -> indexOf(spinner, label) >= 0);
        // Hands the found position to the inherited select overload that takes an index.
        select(activity, id, indexOf(spinner, label));
    }

    /**
     * Linear search on each item's toString; gives -1 when the label is absent or the spinner is
     * empty.
     */
    private static int indexOf(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(label)) return i;
        }
        return -1;
    }
}
