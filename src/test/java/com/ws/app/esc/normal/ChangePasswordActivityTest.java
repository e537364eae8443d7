/*
 * Drives the change-password screen under Robolectric against the test server. One test changes
 * the stored password and proves the new one works by logging in again through LoginActivity. The
 * other walks the form's checks in order until the server refuses a wrong old password. Both tests
 * log in as uid 21.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Fills the form through the layout's views, as a user sees them, for Kiran (uid 21,
 * kiran@example.com, password kiran123 in data.json), a user of this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends ServerTest {

    @Test
    public void aRightOldPasswordChangesItAndTheNewOneLogsIn() {
        // Sets the session to uid 21 with role 5 before the screen opens, so the change applies to
        // that account.
        logIn("21", "5");
        ChangePasswordActivity change = open(ChangePasswordActivity.class, new Intent());
        type(change, R.id.oldPassword, "kiran123");
        type(change, R.id.newPassword, "kiran456");
        type(change, R.id.confirmPassword, "kiran456");
        // The success toast and the finishing screen together show that the server accepted the
        // change.
        assertEquals("Password is changed successfully", toastAfter(change.findViewById(R.id.changePassword)::performClick));
        assertTrue(change.isFinishing());

        // A fresh login with the new password that reaches DashboardActivity proves the server
        // stored it, not just that a toast appeared.
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.binding.userNameEdit.setText("kiran@example.com");
        login.binding.passwordEdit.setText("kiran456");
        login.binding.loginButton.performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAMismatchAndAWrongOldPasswordAreRefused() {
        logIn("21", "5");
        ChangePasswordActivity change = open(ChangePasswordActivity.class, new Intent());
        // One click reference is reused, so each step fills one more field and resubmits, and each
        // toast shows the first check that still fails.
        Runnable submit = change.findViewById(R.id.changePassword)::performClick;
        assertEquals("Please enter your old password", toastAfter(submit));
        type(change, R.id.oldPassword, "not-kirans");
        assertEquals("Please enter your new password", toastAfter(submit));
        type(change, R.id.newPassword, "kiran789");
        assertEquals("Please confirm your password", toastAfter(submit));
        type(change, R.id.confirmPassword, "kiran780");
        assertEquals("Passwords are not matching", toastAfter(submit));

        // With every field filled and the two new passwords matching, only the old password is
        // wrong, so the refusal comes from the server and the screen stays open.
        type(change, R.id.confirmPassword, "kiran789");
        assertEquals("Password could not be changed", toastAfter(submit));
        assertFalse(change.isFinishing());
    }
}
