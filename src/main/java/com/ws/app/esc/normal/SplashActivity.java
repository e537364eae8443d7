/*
 * Shows the splash layout for three seconds. It then opens the dashboard if the stored "login"
 * flag is "1" and the login screen otherwise, and finishes so back does not return to it.
 */
package com.ws.app.esc.normal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ws.app.esc.R;

import app.data.SessionStore;

public class SplashActivity extends AppCompatActivity
{
    public Window window;
    public SessionStore session;

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_splash);
        window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The session is created before the delayed check, which reads the static
        // SessionStore.prefs and not this instance.
        session = new SessionStore(getApplicationContext());

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // A missing "login" key falls back to "0", so a first launch goes to the login
                // screen.
                if (SessionStore.prefs.getString("login", "0").equals("1"))
                {
                    startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                }

                else
                {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }

                finish();
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        }, 3 * 1000);
    }
}
