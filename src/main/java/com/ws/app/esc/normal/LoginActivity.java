/*
 * Signs a user in with an identifier and password, stores the returned profile in SessionStore and
 * opens the dashboard as a fresh task. onLoginClicked validates the input, checks connectivity,
 * shows a progress dialog and posts the fields through ApiClient with this activity as the
 * ResponseCallback. onSuccess or onError then reports the outcome and closes the dialog. The
 * screen also links to password recovery and to registration as a dealer or another kind of user.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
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
import app.data.SessionStore;
import app.databinding2.BaseLoginBinding;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.util.ConnectionDetector;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements ResponseCallback {

	public SessionStore session;
	public BaseLoginBinding binding;
	public ConnectionDetector connectionDetector;

	/**
	 * Validation stops at the first blank field, so only one message shows at a time, and the
	 * username is checked first.
	 */
	public void onLoginClicked(View view){
		hideKeyboard();
		String username = binding.userNameEdit.getText().toString();
		String password = binding.passwordEdit.getText().toString();
		if (AppUtils.isBlank(username)) {
			AppUtils.showToast(getApplicationContext(), "Please enter valid Emp Code/Email/Mobile");
		} else if (AppUtils.isBlank(password)) {
			AppUtils.showToast(getApplicationContext(), "Please enter your valid password");
		} else {
			if (connectionDetector.isConnected()) {
				ProgressDialogs.show(this, "", "Wait...");
				HashMap<String, String> fields = new HashMap<>();
				// The identifier goes under the "email" key, whatever the user typed into the Emp
				// Code/Email/Mobile field.
				fields.put("email", username);
				fields.put("password", password);
				// The tag "login" comes back to onSuccess, which ignores replies carrying any
				// other tag.
				new ApiClient().postWithParams(this, this, ApiUrls.loginUrl,"login", fields);

			} else {
				Toast.makeText(this, getResources().getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onSuccess(String requestType, String response) {
		if(requestType.equalsIgnoreCase("login")) {
			JSONObject jObj = null;
			try {
				jObj = new JSONObject(response);

				// The status is read with getString and then parsed, so it works whether the
				// server sends it as text or as a number: both "1" and 1 give 1.
				int res= Integer.parseInt(jObj.getString("response"));

				if (res ==  1) {
					JSONObject user = jObj.getJSONObject("data");
					// All profile fields are read as arguments before saveUser runs, so a missing
					// key throws JSONException and nothing is stored. Two positions receive the
					// literal "0" instead of server values.
					session.saveUser(user.getString("uid"), user.getString("first_name"),user.getString("usercode"),
							user.getString("username"), user.getString("email"),user.getString("phone"),"0",
							user.getString("state"), "0",user.getString("city"),user.getString("address"),user.getString("user_role"));
					Intent in = new Intent(this, DashboardActivity.class);
					// NEW_TASK together with CLEAR_TASK removes this login screen from the stack,
					// so pressing back on the dashboard does not return here.
					in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(in);
					overridePendingTransition(R.anim.push_left, R.anim.push_out);
				} else if (res == 5) {
					AppUtils.showToast(getApplicationContext(), jObj.getString("data"));
				} else {
					AppUtils.showToast(getApplicationContext(), "Could not login, please try again");
				}

			} catch (JSONException e) {
				e.printStackTrace();
				AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
			}

			// Reached after each outcome of a login reply, including a JSON parse failure, so the
			// dialog opened in onLoginClicked is closed.
			ProgressDialogs.dismiss();
		}
	}

	@Override
	public void onError(String error) {

		AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
		ProgressDialogs.dismiss();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.content_dealer_other_login);
		// The layout extends under the status bar and the status bar is made transparent, so the
		// screen background shows behind it.
		this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		this.getWindow().setStatusBarColor(Color.TRANSPARENT);
		session =new SessionStore(getApplicationContext());
		connectionDetector = new ConnectionDetector(this);
		binding.loginButton.setOnClickListener(this::onLoginClicked);
		binding.forgotPasswordText.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				hideKeyboard();
				Intent in = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.push_left, R.anim.push_out);

			}
		});

	binding.registerDealerCard.setOnClickListener(v -> {
		// Both registration cards open the same activity and are told apart by the "type" extra,
		// "dealer" or "other".
		startActivity(new Intent(LoginActivity.this, RegistrationActivity.class).putExtra("type", "dealer"));
		overridePendingTransition(R.anim.push_left, R.anim.push_out);
	});

	binding.registerOtherCard.setOnClickListener(v -> {
		startActivity(new Intent(LoginActivity.this, RegistrationActivity.class).putExtra("type", "other"));
		overridePendingTransition(R.anim.push_left, R.anim.push_out);
	});

	}

	public void hideKeyboard() {
		InputMethodManager idm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// hideSoftInputFromWindow needs a focused view; with no focus getCurrentFocus() returns
		// null, so nothing is hidden.
		if (idm.isAcceptingText() && getCurrentFocus() != null) {
			idm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}
}
