/*
 * Small static helpers for input checks and toast messages.
 */
package app.data;

import android.content.Context;
import android.widget.Toast;

public class AppUtils {

    public static boolean isBlank(String value) {
        // Whitespace-only text such as three spaces trims to length 0 and counts as blank.
        return value.trim().length() <= 0;
    }

    public static boolean isInvalidPhone(String value) {
        // Anything but exactly ten digits is invalid: "98765" fails the length test and a leading
        // plus sign fails the digit pattern.
        return !value.matches("[0-9]+") || value.length() != 10;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
