/*
 * Checks the partner locator against the test server. States load into one spinner, and choosing a
 * state loads its cities. Choosing a city stores its id in selectedCity, and submit lists that
 * city's dealers. Each step waits on the screen's state, because every list arrives by request.
 * The second test fails the states request and checks the error toast and the closed wait dialog.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PartnerLocatorActivityTest extends ServerTest {

    @Test
    public void pickingAStateAndCityListsItsDealersAnotherCityReplacesThemAndNoDealersHidesThem() {
        PartnerLocatorActivity screen = open(PartnerLocatorActivity.class, new Intent());
        // A set adapter marks the states reply; spinner items compare directly as strings.
        waitUntil(() -> screen.binding.stateSpinner.getAdapter() != null);
        assertEquals("Maharashtra", screen.binding.stateSpinner.getItemAtPosition(1));

        select(screen, R.id.stateSpinner, 1);
        // This state has three city entries, with Pune at position 2.
        waitUntil(() -> screen.binding.citySpinner.getCount() == 3);
        assertEquals("Pune", screen.binding.citySpinner.getItemAtPosition(2));

        select(screen, R.id.citySpinner, 2);
        // selectedCity holds the chosen city's id as a string, here 2. Submit is pressed only once
        // it is set.
        waitUntil(() -> "2".equals(screen.selectedCity));
        screen.binding.submitButton.performClick();
        // dealerName gives an empty string until the first row exists, so the wait keeps polling
        // while the list is empty.
        waitUntil(() -> dealerName(screen).equals("Deccan Earthmovers"));
        assertEquals(1, screen.binding.dealerRecycler.getAdapter().getItemCount());
        View row = screen.binding.dealerRecycler.getChildAt(0);
        assertEquals("deccan@example.com", ((TextView) row.findViewById(R.id.dealerMailID)).getText().toString());
        assertEquals("9820000002", ((TextView) row.findViewById(R.id.dealerPhoneNumber)).getText().toString());

        // Choosing the other city and resubmitting replaces the list: still one row, now a
        // different dealer.
        select(screen, R.id.citySpinner, 1);
        waitUntil(() -> "1".equals(screen.selectedCity));
        screen.binding.submitButton.performClick();
        waitUntil(() -> dealerName(screen).equals("Sahyadri Equipments"));
        assertEquals(1, screen.binding.dealerRecycler.getAdapter().getItemCount());

        // Another state, with the earlier city still stored: no dealer matches.
        select(screen, R.id.stateSpinner, 2);
        // Only the refilled city spinner is awaited, not a new selectedCity, so submit still sends
        // the earlier city's id.
        waitUntil(() -> screen.binding.citySpinner.getCount() == 2);
        screen.binding.submitButton.performClick();
        waitUntil(() -> screen.binding.dealerRecycler.getVisibility() == View.GONE);
    }

    @Test
    public void aFailedRequestClosesTheWaitDialogAndSaysSo() {
        whileFailing("get_dealer_states", () -> {
            assertEquals("Server is not responding. Please try again.",
                    toastAfter(() -> open(PartnerLocatorActivity.class, new Intent())));
            // The latest dialog is the wait dialog shown for the failed request, and it must have
            // been dismissed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /**
     * Reads the first row's dealer name, or an empty string while the list has no rows.
     */
    private static String dealerName(PartnerLocatorActivity screen) {
        View row = screen.binding.dealerRecycler.getChildAt(0);
        return row == null ? "" : ((TextView) row.findViewById(R.id.dealerName)).getText().toString();
    }
}
