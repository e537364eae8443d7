/*
 * Handles an incoming push data message by storing it and then posting a notification. The
 * message's string fields are saved as one row in the local "tablenotification" table. The same
 * fields are copied into an Intent for LeadDetailActivity, both as separate extras and as one Lead
 * object. That Intent is wrapped in a PendingIntent and attached to a notification that opens the
 * lead when tapped. The database is opened and closed before any notification work starts.
 */
package com.ws.app.esc.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ws.app.esc.R;
import com.ws.app.esc.normal.LeadDetailActivity;

import com.google.firebase.messaging.RemoteMessage;

import app.model.Lead;
import app.data.DatabaseHelper;
import app.data.SessionStore;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A key missing from the payload gives null.
        String notihead = remoteMessage.getData().get("head");
        String notitext = remoteMessage.getData().get("text");
        String notiid = remoteMessage.getData().get("id");
        String notilead_id = remoteMessage.getData().get("lead_id");
        String notiname = remoteMessage.getData().get("name");
        String notimobile = remoteMessage.getData().get("mobile");
        String notiemail = remoteMessage.getData().get("email");
        String notistate = remoteMessage.getData().get("state");
        String noticity = remoteMessage.getData().get("city");
        String notiaddress = remoteMessage.getData().get("address");
        String notiproduct = remoteMessage.getData().get("product");
        String notiqty = remoteMessage.getData().get("qty");
        String notistatus = remoteMessage.getData().get("status");
        String notiisread = remoteMessage.getData().get("isread");

        // The writable database is stored in the helper's public field because the insert below
        // reads it from there; it is closed again once the insert is done.
        SessionStore session = new SessionStore(getApplicationContext());
        DatabaseHelper db_helper = new DatabaseHelper(getApplicationContext());
        db_helper.database = db_helper.helper.getWritableDatabase();

        // Save the notification in the local database
        ContentValues values = new ContentValues();
        // Every stored row gets the type "leadupdate", whatever the payload holds; the other
        // columns copy the payload values as they are, so a missing key is stored as null.
        values.put("noti_type", "leadupdate");
        values.put("noti_head", notihead);
        values.put("noti_text", notitext);
        values.put("noti_id", notiid);
        values.put("noti_lead_id", notilead_id);
        values.put("noti_name", notiname);
        values.put("noti_mobile", notimobile);
        values.put("noti_email", notiemail);
        values.put("noti_state", notistate);
        values.put("noti_city", noticity);

        values.put("noti_address", notiaddress);
        values.put("noti_product", notiproduct);
        values.put("noti_qty", notiqty);
        values.put("noti_status", notistatus);
        values.put("noti_isread", notiisread);
        // If the insert fails, for example on a constraint error, it is only logged; the
        // notification below is still built and posted.
        try {
            db_helper.database.insertOrThrow("tablenotification", null, values);

        } catch (Exception e) {
            e.printStackTrace();
        }
        db_helper.database.close();


        Intent intent = new Intent(this, LeadDetailActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing LeadDetailActivity in the task has the
        // activities above it cleared and receives the new intent, instead of a second copy being
        // started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The detail screen gets a fixed "FROM" value of "ND", and then each payload field under
        // its own key.
        intent.putExtra("FROM", "ND");

        intent.putExtra("id", notiid);
        intent.putExtra("lead_id", notilead_id);
        intent.putExtra("name", notiname);
        intent.putExtra("mobile", notimobile);
        intent.putExtra("email", notiemail);
        intent.putExtra("state", notistate);
        intent.putExtra("city", noticity);

        intent.putExtra("address", notiaddress);
        intent.putExtra("product", notiproduct);
        intent.putExtra("qty", notiqty);
        intent.putExtra("status", notistatus);
        intent.putExtra("isread", notiisread);
        // "isreadlocal" is always "0" for a freshly received message, whatever "isread" says.
        intent.putExtra("isreadlocal", "0");


        intent.putExtra("AnotherActivity", true);
        // The detail screen reads the lead as one Serializable extra.
        intent.putExtra("data", new Lead(notiid, notilead_id, notiname, notimobile, notiemail, notistate, noticity,
                notiaddress, notiproduct, "", notiqty, notistatus, "null", "", "", notiisread, ""));
        // Request code 0 together with notification id 0 means each new message replaces the
        // previous notification, so only the latest lead update stays visible. FLAG_UPDATE_CURRENT
        // gives the reused pending intent this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The title and text come straight from the "head" and "text" keys, and auto-cancel
        // removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, null);
        builder.setSmallIcon(R.mipmap.app_logo);
        builder.setContentTitle(notihead);
        builder.setContentText(notitext);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.setContentIntent(pendingIntent);
        // PRIORITY_MAX asks for the most intrusive display the device allows on versions that use
        // per-notification priority.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(0, builder.build());
    }
}
