/*
 * Checks the dealer dashboard under Robolectric: the image slider's pages, each shortcut's target
 * screen and extra, the drawer's change-password item, and the version check that runs on resume.
 * Every test starts with the session set by the @Before method. The version test first waits on
 * the Volley queue for the latest-version request to finish. It then changes the installed version
 * name, so the next resume's check raises a non-cancelable update dialog whose button opens the
 * store page.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.jude.rollviewpager.RollPagerView;
import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.ApiUrls;
import app.helper.RequestQueues;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest extends ServerTest {

    /**
     * Runs before each test, so every dashboard opens with a uid 1, role 5 session, the pair a
     * dealer's login stores.
     */
    @Before
    public void dealer() {
        logIn("1", "5");
    }

    @Test
    public void theSliderShowsTheSevenImages() {
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        ViewPager pager = ((RollPagerView) dashboard.findViewById(R.id.pager)).getViewPager();
        PagerAdapter adapter = pager.getAdapter();
        // Expected drawables in page order; the adapter must have exactly these seven pages.
        int[] images = {R.drawable.image_11, R.drawable.image_223, R.drawable.image_3, R.drawable.image_4,
                R.drawable.image_5, R.drawable.image_6, R.drawable.image_7};
        assertEquals(images.length, adapter.getCount());
        for (int i = 0; i < images.length; i++) {
            // instantiateItem builds the page view directly, so each page can be checked without
            // swiping the pager to it.
            ImageView page = (ImageView) adapter.instantiateItem(pager, i);
            // getCreatedFromResId recovers which resource the shown drawable was loaded from.
            assertEquals(images[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachShortcutOpensItsScreenAndCallOpensTheDialer() {
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        // Each row holds the view id, the expected activity and the expected "for" extra, where
        // null means the intent carries no such extra. The two ProductCategories rows differ only
        // by that extra.
        Object[][] shortcuts = {{R.id.enterLead, EnterLeadActivity.class, null},
                {R.id.manageLead, LeadListingActivity.class, null},
                {R.id.ourProducts, ProductCategories.class, "product"},
                {R.id.partnerLocator, PartnerLocatorActivity.class, null},
                {R.id.brochureCard, ProductCategories.class, "brochure"},
                {R.id.schemes, SchemesListActivity.class, null}};
        for (Object[] shortcut : shortcuts) {
            dashboard.findViewById((Integer) shortcut[0]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each loop step sees only the
            // intent from its own click.
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(((Class<?>) shortcut[1]).getName(), next.getComponent().getClassName());
            assertEquals(shortcut[2], next.getStringExtra("for"));
        }
        dashboard.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18000000000", dial.getDataString());
    }

    @Test
    public void theMenuButtonOpensTheDrawerWhoseItemOpensChangePassword() {
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        dashboard.findViewById(R.id.open_drawer).performClick();
        // Nothing draws here, so the drawer's slide is stepped as drawing would step it.
        for (int i = 0; i < 50; i++) {
            dashboard.binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // 50 steps of 20 ms give the slide a simulated second to settle before the open state is
        // checked.
        assertTrue(dashboard.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Fires the menu item by id, as selecting it in the open drawer would.
        dashboard.binding.navView.getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onResumeAnOtherServerVersionAsksForAnUpdateThatOpensTheStoreAndTheSameVersionDoesNot() {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class);
        // setup drives create, start and resume. Waiting for the version reply means the
        // empty-dialog check sees the finished check, not one still in flight.
        afterVersionReply(dashboard::setup);
        assertNull(ShadowDialog.getLatestDialog());

        // Sets the installed version name to 0.9, so the next check's reply no longer matches it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.ws.app.esc").versionName = "0.9";
        // Pausing and resuming runs the check again, this time against the changed version.
        dashboard.pause().resume();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Alert!!!", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // A dialog set as not cancelable is not dismissed by a back press, so the update prompt
        // stays up.
        assertFalse(shadowOf((Dialog) alert).isCancelable());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the button's click handling has run before the started intent
        // and the dialog state are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.ws.app.esc", store.getDataString());
        assertFalse(alert.isShowing());
    }

    /** Runs the action and waits until the version check's reply has reached the dashboard. */
    private static void afterVersionReply(Runnable action) {
        // A mutable holder the lambda can set, since a captured local must be effectively final.
        AtomicBoolean done = new AtomicBoolean();
        RequestQueue queue = RequestQueues.getRequestQueue(RuntimeEnvironment.getApplication());
        // Called for every finished request in the queue; only the latest-version URL counts, so
        // the dashboard's other requests don't end the wait early.
        RequestQueue.RequestFinishedListener<Object> listener = (Request<Object> request) -> {
            if (request.getUrl().equals(ApiUrls.latestVersionUrl)) {
                done.set(true);
            }
        };
        queue.addRequestFinishedListener(listener);
        try {
            action.run();
            waitUntil(done::get);
        } finally {
            // Removed in finally so a failed wait does not leave the listener attached to the
            // queue, where later requests would keep calling it.
            queue.removeRequestFinishedListener(listener);
        }
    }
}
