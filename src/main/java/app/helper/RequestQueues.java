/*
 * Lazily builds a single Volley request queue and hands the same queue to every caller.
 */
package app.helper;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue.
 */
public class RequestQueues {
    private static RequestQueue queue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            // The application context keeps the shared queue from holding on to whichever activity
            // called first.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
