/*
 * Delivers fake push messages to the messaging service and checks the three effects of a lead
 * message. These are a row in the notification table, a posted notification carrying the message's
 * head and text, and a content intent that opens the lead's detail screen with its data. A second
 * message then checks that the posted notification now points at the newer lead. receive builds
 * the data bundle the service reads and calls onMessageReceived directly on a service that
 * Robolectric creates.
 */
package com.ws.app.esc.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ws.app.esc.ServerTest;
import com.ws.app.esc.normal.LeadDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.DatabaseHelper;

// A ServerTest although nothing here calls the server: the detail screen's classes must not be the
// first to read ApiUrls, which every test class of this JVM shares.
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends ServerTest {

    @Test
    public void aLeadMessageIsStoredNotifiedAndOpensTheLead() {
        // Stores a user before any message arrives, so the service runs with a saved session.
        logIn("1", "5");
        // The values follow receive's key order: head, text, id, lead_id, name and so on, ending
        // with status Verified and isread 1.
        receive("Lead updated", "Suresh Kumar's lead is verified", "1", "L1001", "Suresh Kumar",
                "9000000001", "suresh@example.com", "Maharashtra", "Mumbai", "Andheri East", "Tractor 1", "1",
                "Verified", "1");

        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new DatabaseHelper(app).helper.getReadableDatabase();
        // Exactly one row shows the message was stored once, with type leadupdate and the lead id,
        // name and status taken from the payload.
        try (Cursor row = db.rawQuery("SELECT noti_type, noti_lead_id, noti_name, noti_status FROM tablenotification", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("leadupdate", row.getString(0));
            assertEquals("L1001", row.getString(1));
            assertEquals("Suresh Kumar", row.getString(2));
            assertEquals("Verified", row.getString(3));
        }

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Lead updated", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Suresh Kumar's lead is verified", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent returns the intent wrapped in the PendingIntent, and the test then opens
        // that intent by hand, as a tap would.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(LeadDetailActivity.class.getName(), opens.getComponent().getClassName());
        LeadDetailActivity detail = open(LeadDetailActivity.class, opens);
        assertEquals("Suresh Kumar", detail.binding.customerName.getText().toString());
        assertEquals("L1001", detail.binding.leadId.getText().toString());
        // A Verified status shows the verified label in white, while the win label keeps another
        // color.
        assertEquals(Color.WHITE, detail.binding.verified.getCurrentTextColor());
        assertNotEquals(Color.WHITE, detail.binding.win.getCurrentTextColor());

        // A second message before the first is opened: its notification opens its own lead.
        receive("Lead updated", "Meena Shah's lead is won", "2", "L1002", "Meena Shah", "9000000002",
                "meena@example.com", "Gujarat", "Surat", "Vesu", "Tractor 2", "2", "Win", "1");
        posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // There is still one notification after the second message, and it now opens Meena Shah's
        // lead, so the newer message took the place of the older one.
        assertEquals(1, posted.size());
        detail = open(LeadDetailActivity.class, shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertEquals("Meena Shah", detail.binding.customerName.getText().toString());
    }

    private static void receive(String... values) {
        Bundle message = new Bundle();
        message.putString("from", "1234567890");
        // values must give at least these fourteen entries, in this order, or the loop throws
        // ArrayIndexOutOfBoundsException. The from entry fills the sender field that RemoteMessage
        // reads.
        String[] keys = {"head", "text", "id", "lead_id", "name", "mobile", "email", "state", "city",
                "address", "product", "qty", "status", "isread"};
        for (int i = 0; i < keys.length; i++) {
            message.putString(keys[i], values[i]);
        }
        // setupService takes the service through its creation; the assertions after each receive
        // rely on onMessageReceived having finished its work when it returns.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(message));
    }
}
