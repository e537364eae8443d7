/*
 * Runs the sign-up screen: onCreate loads the state spinner from the server, the user picks a
 * state and city and enters a name, email and mobile number, and submitRegistration checks these
 * fields and posts them. Every server reply comes back through onSuccess, which switches on the
 * request tag. The reply either adds states, replaces the cities, or saves the new user and opens
 * the dashboard. The states/stateNames and cities/cityNames lists are kept in parallel, each with
 * a placeholder at index 0, so a spinner position indexes straight into the matching StateItem
 * list to get its id.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.databinding2.BaseRegisterBinding;
import app.data.AppUtils;
import app.data.ApiUrls;
import app.data.SessionStore;
import app.model.StateItem;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.ui.RegistrationStateSelectListener;
import app.util.ConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends  AppCompatActivity implements ResponseCallback
{

    public BaseRegisterBinding binding;
    public SessionStore session;
    /**
     * Read from the launching intent's "type" extra. submitRegistration calls equalsIgnoreCase on
     * it, so the extra must be present.
     */
    public String userType;
    public ConnectionDetector networkChecker;

    /**
     * Parallel to stateNames: entry i of one describes entry i of the other. Index 0 is the
     * "Choose State" placeholder with id "999".
     */
    public ArrayList<StateItem> states;
    public ArrayList<String> stateNames;

    /**
     * Parallel to cityNames in the same way, with the "Choose City" placeholder and id "abc" at
     * index 0. Cities reuse StateItem, so a city's id is read from its stateId field.
     */
    public ArrayList<StateItem> cities;
    public ArrayList<String> cityNames;

    public ArrayAdapter<String> stateAdapter;
    public ArrayAdapter<String> cityAdapter;
 
    @Override
    public void onBackPressed() 
    {
        super.onBackPressed();
        // Plays the slide-out animation after super.onBackPressed() has left the screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_dealer_other_reg);
        // Lets the layout extend under the status bar. With translucency cleared and a transparent
        // bar colour below, the content shows through the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        userType = getIntent().getStringExtra("type");
        session = new SessionStore(getApplicationContext());

        states = new ArrayList<StateItem>();
        stateNames = new ArrayList<String>();

        cities = new ArrayList<StateItem>();
        cityNames = new ArrayList<String>();

        // The placeholders go in first so real entries start at index 1 and spinner positions line
        // up with the id lists.
        states.add(new StateItem("999","Choose State"));
        stateNames.add("Choose State");

        cities.add(new StateItem("abc","Choose City"));
        cityNames.add("Choose City");

        // The adapter wraps cityNames itself, so the getCities branch can refill that list in
        // place and only call notifyDataSetChanged.
        cityAdapter = new ArrayAdapter<String>(RegistrationActivity.this, android.R.layout.simple_list_item_1, cityNames);
        binding.citySpinner.setAdapter(cityAdapter);
        // The state spinner holds its placeholder too until the states arrive.
        stateAdapter = new ArrayAdapter(RegistrationActivity.this, android.R.layout.simple_spinner_dropdown_item, stateNames);
        binding.stateSpinner.setAdapter(stateAdapter);

        networkChecker = new ConnectionDetector(this);

        // With no connection the user gets a toast and the screen closes through onBackPressed.
        // The rest of onCreate still runs and attaches the listeners.
        if (networkChecker.isConnected())
        {
            ProgressDialogs.show(this, "", "Please Wait...");
            
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("all","nothing");
            new ApiClient().postWithParams(RegistrationActivity.this, this, ApiUrls.statesUrl, "getStates", params);
        }

        else
        {
            Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }

        // Selection changes go to RegistrationStateSelectListener, which is built with this
        // activity.
        binding.stateSpinner.setOnItemSelectedListener(new RegistrationStateSelectListener(this));

        binding.backButton.setOnClickListener(v -> onBackPressed());

        binding.signInText.setOnClickListener(v -> onBackPressed());

        binding.registerButton.setOnClickListener(this::submitRegistration);
    }

    /**
     * Checks the fields in a fixed order (name, email, state, city, mobile) and shows a toast for
     * the first one that fails, sending nothing. The form is posted with the tag "registration"
     * only when every check passes and a connection exists.
     */
    public void submitRegistration(View v)
    {
        // A "type" of "Dealer" or "dealer" gives role "5"; any other value gives "6".
        String role = userType.equalsIgnoreCase("dealer") ? "5" : "6";

        if (AppUtils.isBlank(binding.nameEdit.getText().toString()))
        {
            AppUtils.showToast(getApplicationContext(), "Please enter your name");
        }

        //If Dealer Register, Email will be mandatory.
        else if (!(binding.emailEdit.getText().toString().contains(".") && binding.emailEdit.getText().toString().contains("@")) && role == "5")
        {
            AppUtils.showToast(getApplicationContext(), "Please enter your email id");
        }

        else if(binding.stateSpinner.getSelectedItem().toString().equals("Choose State"))
        {
            AppUtils.showToast(getApplicationContext(), "Please select your state");
        }

        else if (binding.citySpinner.getSelectedItem().toString().equals("Choose City"))
        {
            AppUtils.showToast(getApplicationContext(), "Please select your city");
        }

        else if (AppUtils.isInvalidPhone(binding.mobileEdit.getText().toString()))
        {
            AppUtils.showToast(getApplicationContext(), "Please enter your valid mobile number");
        }

        else
        {
            // Connectivity is checked again because it may have dropped since onCreate. This
            // branch returns before any progress dialog is shown.
            if (!networkChecker.isConnected())
            {
                Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
                return ;
            }

            ProgressDialogs.show(this, "", "Wait...");

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("name", binding.nameEdit.getText().toString());
            params.put("email", binding.emailEdit.getText().toString());
            params.put("phone", binding.mobileEdit.getText().toString());
            params.put("user_role_id", role);
            // Positions map to ids through the parallel lists. For example, position 3 sends
            // states.get(3).stateId, which is the id from the third JSON entry because the
            // placeholder sits at 0.
            params.put("state", states.get(binding.stateSpinner.getSelectedItemPosition()).stateId);
            params.put("city", cities.get(binding.citySpinner.getSelectedItemPosition()).stateId);

            new ApiClient().postWithParams(this, this, ApiUrls.signupUrl, "registration", params);
        }
    }

    @Override
    public void onError(String err) {
        ProgressDialogs.dismiss();
        AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
    }

    //Responsible for parsing the response received from the server and configuring it into the Model Objects
    @Override
    public void onSuccess(String TAG, String response)
    {
        // The tag names the request that produced the response. Unknown tags return early and skip
        // the ProgressDialogs.dismiss() call at the end.
        switch (TAG)
        {
            // Each element of data adds one StateItem and one name after the placeholder that is
            // already in the lists.
            case "getStates":
                try
                {
                    JSONObject res = new JSONObject(response);
                    if (res.getInt("response") == 1)
                    {
                        JSONArray data = res.getJSONArray("data");
                        if (data.length() > 0)
                        {
                            for (int i = 0; i < data.length(); i++)
                            {
                                JSONObject json = data.getJSONObject(i);
                                states.add(new StateItem(json.getString("id"), json.getString("state")));
                                stateNames.add(json.getString("state"));
                            }
                        }

                        // The placeholder keeps states non-empty, so the spinner always gets a new
                        // adapter over stateNames here.
                        if (states.size() > 0)
                        {
                            stateAdapter = new ArrayAdapter(RegistrationActivity.this, android.R.layout.simple_spinner_dropdown_item, stateNames);
                            binding.stateSpinner.setAdapter(stateAdapter);
                        }
                    }

                    else if (res.getInt("response") == 3)
                    {
                        AppUtils.showToast(getApplicationContext(), "No Records Found");
                    }
                }

                catch (JSONException ex)
                {
                    ex.printStackTrace();
                    AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
                }
                break;

            // The city lists are cleared and refilled with the placeholder first, so each
            // getCities response replaces the previous choices. An empty data array leaves the old
            // cities in place.
            case "getCities":
                try
                {
                    JSONObject res = new JSONObject(response);
                    if (res.getInt("response") == 1)
                    {
                        JSONArray data = res.getJSONArray("data");
                        if (data.length() > 0)
                        {
                            cities.clear();
                            cityNames.clear();

                            cities.add(new StateItem("abc","Choose City"));
                            cityNames.add("Choose City");

                            for (int i = 0; i < data.length(); i++)
                            {
                                JSONObject json = data.getJSONObject(i);
                                cities.add(new StateItem(json.getString("id"), json.getString("city")));
                                cityNames.add(json.getString("city"));
                            }
                        }

                        if (cities.size() > 0)
                            cityAdapter.notifyDataSetChanged();
                    }

                    else if (res.getInt("response") == 3)
                    {
                        AppUtils.showToast(getApplicationContext(), "No Records Found");
                    }
                }

                catch (JSONException e)
                {
                    e.printStackTrace();
                    AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
                }
                break;

            case "registration":
                Log.e("response", response);

                try
                {
                    JSONObject res = new JSONObject(response);
                    if (res.getInt("response") == 1)
                    {
                        JSONObject json = res.getJSONObject("data");

                        // A missing key in data throws JSONException. That skips both the save and
                        // the navigation and shows the generic server message.
                        session.saveUser(json.getString("uid"), json.getString("first_name"),
                                json.getString("usercode"), json.getString("username"),
                                json.getString("email"), json.getString("phone"),
                                "0", json.getString("state"), "0",
                                json.getString("city"), json.getString("address"),
                                json.getString("user_role"));

                        Intent homeIntent = new Intent(RegistrationActivity.this, DashboardActivity.class);
                        // NEW_TASK with CLEAR_TASK starts the dashboard in a new task and removes
                        // this screen and the screens under it, so back cannot return here.
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(homeIntent);

                        overridePendingTransition(R.anim.push_left, R.anim.push_out);
                        finish();
                    }

                    else if (res.getInt("response") == 5)
                    {
                        AppUtils.showToast(getApplicationContext(), res.getString("data"));
                    }

                    else
                        AppUtils.showToast(getApplicationContext(), "Incomplete registration, please try again.");
                }

                catch (JSONException e)
                {
                    e.printStackTrace();
                    AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
                }
                break;

            default:
                return;
        }

        ProgressDialogs.dismiss();
    }
}
