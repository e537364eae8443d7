/*
 * Reads and writes the logged-in user's profile in a private SharedPreferences file. The
 * preferences and editor are static, so each construction replaces them and all instances share
 * the most recent pair.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionStore {
    public Context context;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public int retryCount = 0;

    public SessionStore(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("spfesc", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getUserId() {
        // Falls back to "0" when no user id has been saved.
        return prefs.getString("uid", "0");
    }

    public String getUserRole() {
        // Returns "" when no user has been saved.
        return prefs.getString("userrole", "");
    }

    public void saveUser(
            String uid, String firstname, String usercode, String name, String email, String mobile,
            String stateId, String state, String cityId, String city, String address, String role) {

        // Marks the session as logged in alongside the profile. All thirteen values are written by
        // the single commit at the end, which is synchronous.
        editor.putString("login", "1");
        editor.putString("uid", uid);
        editor.putString("userfirstname", firstname);
        editor.putString("usercode", usercode);
        editor.putString("username", name);
        editor.putString("useremail", email);
        editor.putString("usermobile", mobile);
        editor.putString("userstateid", stateId);
        editor.putString("userstatename", state);
        editor.putString("usercityid", cityId);
        editor.putString("usercityname", city);
        editor.putString("useraddress", address);
        editor.putString("userrole", role);
        editor.commit();
    }
}
