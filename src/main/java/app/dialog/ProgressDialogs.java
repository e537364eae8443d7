package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one "Please Wait..." dialog of the app: show replaces any dialog still open.
 */
public class ProgressDialogs {
    private static ProgressDialog dialog;

    public static void show(Context context, String title, String message) {
        // Closing first keeps a single dialog on screen; a second show would otherwise leave the
        // earlier one open and unreachable.
        dismiss();
        dialog = ProgressDialog.show(context, title, message);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismiss does nothing.
        dialog = null;
    }
}
