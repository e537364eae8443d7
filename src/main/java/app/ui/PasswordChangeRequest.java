/*
 * A Volley string request that posts the user id, old password and new password for a password
 * change. ChangePasswordClickListener builds it with passwords that are already trimmed.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ws.app.esc.normal.ChangePasswordActivity;

import java.util.HashMap;
import java.util.Map;

public class PasswordChangeRequest extends StringRequest {

    /**
     * Kept only so that the user id can be read from the session when Volley builds the body, not
     * at construction.
     */
    private final ChangePasswordActivity activity;
    private final String oldPassword;
    private final String newPassword;

    public PasswordChangeRequest(ChangePasswordActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                                 String oldPassword, String newPassword) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public Map<String, String> getParams() {
        // Three form fields go out. The confirm value checked in the click listener is not among
        // them.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", activity.session.getUserId());
        params.put("old_password", oldPassword);
        params.put("new_password", newPassword);
        return params;
    }
}
