/*
 * Checks where the splash screen sends the user after its delay. The main looper is idled for
 * three seconds, and the next started Intent must name LoginActivity when nothing is stored. It
 * must name DashboardActivity after ServerTest.logIn has stored a session. The first test also
 * builds LoginActivity from that Intent and checks that its binding fields exist.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ws.app.esc.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withNoUserStoredOpensTheLoginScreenAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling moves the looper's clock three seconds ahead and runs the delayed work due by
        // then, so the splash must have acted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also finish itself once it has started the next screen.
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.binding.userNameEdit);
        assertNotNull(login.binding.passwordEdit);
        assertNotNull(login.binding.loginButton);
    }

    @Test
    public void withAStoredLogInOpensTheDashboard() {
        ServerTest.logIn("1", "5");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
