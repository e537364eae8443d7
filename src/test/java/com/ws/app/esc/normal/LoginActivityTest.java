/*
 * Checks login against the test server. Starting from the splash screen, a seeded dealer's
 * credentials reach DashboardActivity and store the uid and role in SessionStore. Blank fields are
 * refused without a dialog, and a wrong password leaves no session. The forgot-password link and
 * the two register cards each open their screen, with the right type extra for registration.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ws.app.esc.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    @Test
    public void aSeededDealerLogsInFromTheSplashAndReachesTheDashboard() {
        // setup runs the splash through create, start and resume. Three seconds of main-looper
        // time let its delayed start of the login screen fire.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The login screen is opened with the very intent the splash started.
        LoginActivity login = open(LoginActivity.class, shadowOf(splash).getNextStartedActivity());

        login.binding.userNameEdit.setText("D1001");
        login.binding.passwordEdit.setText("dealer123");
        login.binding.loginButton.performClick();

        Intent next = nextScreen(login);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dealer's login stores uid 1 and role 5, the same pair the other tests pass to logIn.
        assertEquals("1", SessionStore.prefs.getString("uid", null));
        assertEquals("5", SessionStore.prefs.getString("userrole", null));
    }

    @Test
    public void blankFieldsAreRefusedUnsentAndAWrongPasswordGetsTheServersMessage() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // The blank fields are checked in order, the user name first.
        assertEquals("Please enter valid Emp Code/Email/Mobile", toastAfter(login.binding.loginButton::performClick));
        login.binding.userNameEdit.setText("D1001");
        assertEquals("Please enter your valid password", toastAfter(login.binding.loginButton::performClick));
        // No dialog appears for either blank case, so both are refused before any request.
        assertNull(ShadowDialog.getLatestDialog());

        login.binding.passwordEdit.setText("wrong");
        assertEquals("Invalid Emp Code/Email/Mobile or password", toastAfter(login.binding.loginButton::performClick));
        // A refused login starts no screen and leaves the uid unset in the session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SessionStore.prefs.getString("uid", null));
    }

    @Test
    public void forgotPasswordAndTheRegisterCardsOpenTheirScreens() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.binding.forgotPasswordText.performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), nextScreen(login).getComponent().getClassName());

        login.binding.registerDealerCard.performClick();
        Intent dealer = nextScreen(login);
        assertEquals(RegistrationActivity.class.getName(), dealer.getComponent().getClassName());
        // Both register cards open RegistrationActivity; only the type extra tells dealer from
        // other.
        assertEquals("dealer", dealer.getStringExtra("type"));

        login.binding.registerOtherCard.performClick();
        Intent other = nextScreen(login);
        assertEquals(RegistrationActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("other", other.getStringExtra("type"));
    }
}
