/*
 * An Application subclass that only runs the default startup.
 */
package com.ws.app.esc.helperclass;

import android.app.Application;

public class GlobalApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
