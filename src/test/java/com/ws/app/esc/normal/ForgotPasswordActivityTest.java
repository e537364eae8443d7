/*
 * Checks the forgot-password screen against the test server. A known phone number gets the
 * server's success text and closes the screen. An empty box is refused locally with no dialog
 * shown, and an unknown email keeps the screen open with the server's error.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest extends ServerTest {

    @Test
    public void aKnownPhoneGetsTheServersMessageAndTheScreenCloses() {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent());
        ((TextView) forgot.findViewById(R.id.forgotPasswordEditText)).setText("9123456780");
        assertEquals("Your password has been sent to your registered email id and mobile number",
                toastAfter(forgot.findViewById(R.id.getPasswordButton)::performClick));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void anEmptyBoxIsRefusedUnsentAndAnUnknownEmailIsInvalid() {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent());
        assertEquals("Please enter your email id/phone number", toastAfter(forgot.findViewById(R.id.getPasswordButton)::performClick));
        // No dialog has been shown for the empty box, so the refusal happens without any request
        // being sent.
        assertNull(ShadowDialog.getLatestDialog());

        ((TextView) forgot.findViewById(R.id.forgotPasswordEditText)).setText("nobody@example.com");
        assertEquals("Invalid email id, please try again", toastAfter(forgot.findViewById(R.id.getPasswordButton)::performClick));
        // A server refusal leaves the screen open so the user can try again.
        assertFalse(forgot.isFinishing());
    }
}
