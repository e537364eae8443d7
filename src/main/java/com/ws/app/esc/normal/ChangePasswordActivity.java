/*
 * Hosts the change-password form, and ChangePasswordClickListener handles the submit button on
 * behalf of this activity. Both the up button and Back close the screen with a slide-out
 * animation.
 */
package com.ws.app.esc.normal;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.data.SessionStore;
import app.databinding2.BaseChangePasswordBinding;
import app.ui.ChangePasswordClickListener;

public class ChangePasswordActivity extends  AppCompatActivity
{

    public SessionStore session;
    public BaseChangePasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_change_password);

        getSupportActionBar().setTitle("Change Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session = new SessionStore(getApplicationContext());
        // The listener receives the activity itself, so it can reach the binding and the session
        // through the public fields.
        binding.changePasswordButton.setOnClickListener(new ChangePasswordClickListener(ChangePasswordActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // android.R.id.home is the action-bar up button.
        if (android.R.id.home == itemId)
        {
            onBackPressed();
            // Returning true stops the up event from also reaching the default handling.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // overridePendingTransition has to follow the call that closes the activity for the slide
        // animation to replace the default one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
