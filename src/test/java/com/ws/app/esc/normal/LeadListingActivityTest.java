/*
 * Checks the lead listing against the test server. A dealer's leads appear with their status text
 * and read mark, and a tap opens LeadDetailActivity carrying the Lead as the "data" extra. A user
 * with no leads gets a no-records toast.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import app.model.Lead;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LeadListingActivityTest extends ServerTest {

    @Test
    public void showsTheDealersLeadsWithTheirReadMarksAndATapOpensTheLead() {
        logIn("1", "5");
        LeadListingActivity list = open(LeadListingActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.leadRecyclerView);
        // At least six rows must be attached before rows are looked up by name.
        waitUntil(() -> rows.getChildCount() >= 6);

        View suresh = leadRow(list, "Suresh Kumar");
        assertEquals("Verified", ((TextView) suresh.findViewById(R.id.leadStatus)).getText().toString());
        // The verified lead shows the tick and the lost lead the red dot, read back by drawable
        // resource id.
        assertEquals(R.drawable.tick, mark(suresh));
        View pooja = leadRow(list, "Pooja Nair");
        assertEquals("Lost", ((TextView) pooja.findViewById(R.id.leadStatus)).getText().toString());
        assertEquals(R.drawable.red_dot, mark(pooja));

        tapRow(rows, rows.getChildAdapterPosition(suresh));
        Intent next = nextScreen(list);
        assertEquals(LeadDetailActivity.class.getName(), next.getComponent().getClassName());
        // The whole Lead travels as a Serializable extra; its lead id identifies which row was
        // tapped.
        assertEquals("L1001", ((Lead) next.getSerializableExtra("data")).leadId);
    }

    @Test
    public void aUserWithNoLeadsIsToldSo() {
        logIn("2", "6");
        // The toast is raised while the screen loads, so the open call itself is what toastAfter
        // watches.
        assertEquals("No records found", toastAfter(() -> open(LeadListingActivity.class, new Intent())));
    }

    private static int mark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.readUnreadStatus)).getDrawable()).getCreatedFromResId();
    }
}
