package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ws.app.esc.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    @Test
    public void aSeededDealerLogsInFromTheSplashAndReachesTheDashboard() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginActivity login = open(LoginActivity.class, shadowOf(splash).getNextStartedActivity());

        login.binding.userNameEdit.setText("D1001");
        login.binding.passwordEdit.setText("dealer123");
        login.binding.loginButton.performClick();

        Intent next = nextScreen(login);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", SessionStore.prefs.getString("uid", null));
        assertEquals("5", SessionStore.prefs.getString("userrole", null));
    }
}
