/*
 * Lets a user ask for a password reset by entering an email id or phone number, and links to
 * registration as a dealer or as another type. The get-password button checks for blank input and
 * for a network connection. requestForgotPassword then shows a progress dialog and posts the value
 * through ApiClient, with this activity as the ResponseCallback. onSuccess reads the numeric
 * "response" field: 1 shows the server's "data" text and closes the screen, 5 reports an invalid
 * email, and any other code asks the user to retry. Both onSuccess and onError dismiss the dialog.
 */
package com.ws.app.esc.normal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.data.ApiUrls;
import app.data.AppUtils;
import app.databinding2.BaseForgotPasswordBinding;
import app.network.ApiClient;
import app.network.ResponseCallback;

import app.util.ConnectionDetector;

import app.dialog.ProgressDialogs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity implements ResponseCallback {

    public BaseForgotPasswordBinding binding;
    public ConnectionDetector networkChecker;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.content_forgot_password);
        // Lets the layout draw under the status bar and makes that bar transparent. The
        // translucent flag is cleared so that setStatusBarColor takes effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        networkChecker = new ConnectionDetector(ForgotPasswordActivity.this);

        binding.backButton.setOnClickListener(view ->
            onBackPressed());

        binding.signInText.setOnClickListener(view ->
            onBackPressed());

        binding.registerDealerCard.setOnClickListener(view -> {
            // The two registration cards differ only in the "type" extra, "dealer" or "other".
            startActivity(new Intent(ForgotPasswordActivity.this, RegistrationActivity.class).putExtra("type", "dealer"));
            overridePendingTransition(R.anim.push_left, R.anim.push_out);
        });

        binding.registerOtherCard.setOnClickListener(view -> {
            startActivity(new Intent(ForgotPasswordActivity.this, RegistrationActivity.class).putExtra("type", "other"));
            overridePendingTransition(R.anim.push_left, R.anim.push_out);
        });

        binding.getPasswordButton.setOnClickListener(view -> {
            hideKeyboard();
            // The value is sent untrimmed. Blank input stops here with a toast.
            String email = binding.forgotPasswordEdit.getText().toString();
            if (AppUtils.isBlank(email)) {
                AppUtils.showToast(getApplicationContext(), "Please enter your email id/phone number");
            } else {
                // The network check runs before any dialog is shown, so the offline path returns
                // without opening one.
                if (!networkChecker.isConnected()) {
                    Toast.makeText(ForgotPasswordActivity.this, getResources().getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
                    return;
                }

                requestForgotPassword(email);
            }
        });
    }

    /**
     * requestName is not read, so every reply on this callback is handled as the forgot-password
     * reply.
     */
    @Override
    public void onSuccess(String requestName, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The code arrives as a string and is parsed. For example,
            // {"response":"1","data":"..."} takes the success path and shows the data text.
            int responseCode = Integer.parseInt(jsonObject.getString("response"));
            if (responseCode == 1) {
                AppUtils.showToast(getApplicationContext(), jsonObject.getString("data"));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                if (responseCode == 5) {
                    AppUtils.showToast(getApplicationContext(), "Invalid email id, please try again");
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please try again");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
        }

        // Also runs after the catch, so the dialog closes on malformed JSON as well as on every
        // response code.
        ProgressDialogs.dismiss();
    }

    @Override
    public void onError(String error) {
        ProgressDialogs.dismiss();
        AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
    }

    public final void requestForgotPassword(String email) {
        ProgressDialogs.show(ForgotPasswordActivity.this, "", "Please Wait...");
        // The single form field "email" carries either an email id or a phone number, since the
        // prompt accepts both.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        ApiClient client = new ApiClient();
        client.postWithParams(ForgotPasswordActivity.this, this,
                ApiUrls.forgotPasswordUrl, "forgotPassword", params);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm.isAcceptingText() && getCurrentFocus() != null){
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
