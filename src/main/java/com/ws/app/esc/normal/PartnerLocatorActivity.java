/*
 * Lets the user pick a state and a city, then lists the dealers found for them. onCreate seeds the
 * city spinner with a placeholder, attaches state, city and search listeners that each receive
 * this activity, shows a progress dialog and fetches the states. Every reply arrives in onSuccess,
 * which branches on the request tag to fill the state spinner, rebuild the city list or show
 * dealer results. The id lists and name lists are kept in step, with a placeholder of id "0" at
 * index 0, so one spinner position indexes both.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
import app.data.AppUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.adapter.DealerLocatorAdapter;
import app.data.ApiUrls;
import app.databinding2.DealerBinding;
import app.model.Dealer;
import app.model.StateItem;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.ui.CitySelectListener;
import app.ui.SearchClickListener;
import app.ui.StateSelectListener;
import app.util.GridSpacingItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartnerLocatorActivity extends AppCompatActivity implements ResponseCallback {
    /**
     * Both start empty, and this class assigns them no other value.
     */
    public String selectedState = "";
    public String selectedCity = "";
    public ArrayAdapter<String> stateAdapter;
    /**
     * Parallel to stateNames: the item at index i holds the id for the name the spinner shows at
     * position i.
     */
    public ArrayList<StateItem> states;
    public ArrayList<String> stateNames;
    public ArrayList<StateItem> cities;
    /**
     * Wrapped by cityAdapter, which displays this same list, so the list is changed in place and
     * never replaced.
     */
    public ArrayList<String> cityNames;
    public ArrayAdapter<String> cityAdapter;
    public DealerBinding binding;
    public ArrayList<Dealer> dealers;

    @Override
    public void onSuccess(String requestType, String response) {
        switch (requestType) {
            case "getDealerStates":
                Log.e("response", response);
                JSONObject jObj = null;
                try {
                    jObj = new JSONObject(response);
                    // The spinner is built only for status 1 with a non-empty array. Otherwise the
                    // state spinner keeps whatever adapter it had, and it has none at first.
                    if (jObj.getInt("response") == 1) {
                        JSONArray dataArray = jObj.getJSONArray("data");
                        if (dataArray.length() > 0) {
                            // The placeholder goes in first so that real states start at position
                            // 1. If two states come back, each list holds three entries, and
                            // positions 1 and 2 map to those states.
                            states.add(new StateItem("0", "Please Select State"));
                            stateNames.add("Please Select State");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject stateObject = dataArray.getJSONObject(i);
                                states.add(new StateItem(stateObject.getString("id"), stateObject.getString("name")));
                                stateNames.add(stateObject.getString("name"));
                            }
                            // A new adapter is made over stateNames once it is filled, unlike the
                            // city spinner, which reuses a single adapter.
                            stateAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, stateNames);

                            binding.stateSpinner.setAdapter(stateAdapter);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ProgressDialogs.dismiss();
                break;

            case "getDealerCities":
                Log.e("response", response);
                try {
                    JSONObject jObjC = new JSONObject(response);
                    if (jObjC.getInt("response") == 1) {
                        JSONArray dataArray = jObjC.getJSONArray("data");
                        if (dataArray.length() > 0) {
                            // Both lists are cleared and the placeholder re-added so the previous
                            // state's cities do not linger. An empty or failed reply skips this
                            // step and leaves the old cities in place.
                            cities.clear();
                            cityNames.clear();
                            cityNames.add("Please Select City");
                            cities.add(new StateItem("0", "Please Select City"));
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject cityObject = dataArray.getJSONObject(i);
                                StateItem item = new StateItem(cityObject.getString("id"), cityObject.getString("name"));
                                cities.add(item);
                                cityNames.add(cityObject.getString("name"));
                            }
                            // This is enough to refresh the spinner, because cityAdapter wraps
                            // cityNames itself.
                            cityAdapter.notifyDataSetChanged();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ProgressDialogs.dismiss();
                break;

            case "getDealerLocator":
                Log.e("response is :", response);
                // A fresh list is made for each search, so results never pile up across searches.
                // If parsing fails partway, the dealers read before the failure are still shown.
                dealers = new ArrayList<>();
                try {
                    JSONObject jObjD = new JSONObject(response);
                    if (jObjD.getInt("response") == 1) {
                        JSONArray dataArray = jObjD.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dealerObject = dataArray.getJSONObject(i);
                            Log.e("name is :", dealerObject.getString("name"));
                            dealers.add(new Dealer(dealerObject.getString("name"), dealerObject.getString("email"), dealerObject.getString("phone")));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("data list size", "" + dealers.size());
                // With no results the recycler is hidden, so results from an earlier search do not
                // stay on screen.
                if (dealers.size() > 0){
                    binding.dealerRecycler.setVisibility(View.VISIBLE);
                    DealerLocatorAdapter dealerAdapter = new DealerLocatorAdapter(this, dealers);

                    // A new adapter and layout manager are set on each search that has results,
                    // replacing the previous ones.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    binding.dealerRecycler.setLayoutManager(layoutManager);
                    // The spacing decoration is added on the first successful search only, so
                    // repeated searches do not stack the padding.
                    if (binding.dealerRecycler.getItemDecorationCount() == 0)
                        binding.dealerRecycler.addItemDecoration(new GridSpacingItemDecoration(1, 15, true));
                    binding.dealerRecycler.setAdapter(dealerAdapter);

                } else
                    binding.dealerRecycler.setVisibility(View.GONE);
                ProgressDialogs.dismiss();
                break;
        }

    }

    @Override
    public void onError(String error) {
        // This one dismiss call serves all three request types.
        ProgressDialogs.dismiss();
        AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
    }

    @Override
    public void onBackPressed() {
        // default back handling of the base activity
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_locator);
        // getSupportActionBar must return non-null here, so the activity's theme has to supply an
        // action bar.
        getSupportActionBar().setTitle("Dealer Locator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        states = new ArrayList<>();
        stateNames = new ArrayList<>();
        cities = new ArrayList<>();
        cityNames = new ArrayList<>();
        cityNames.add("Please Select City");
        cities.add(new StateItem("0", "Please Select City"));
        cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, cityNames);

        binding.citySpinner.setAdapter(cityAdapter);
        // The state and city listeners are attached before any states load, and the state spinner
        // has no adapter until the states reply arrives.
        binding.stateSpinner.setOnItemSelectedListener(new StateSelectListener(this));
        binding.citySpinner.setOnItemSelectedListener(new CitySelectListener(this));

        // The dialog stays up until the states reply reaches onSuccess or an error reaches
        // onError.
        ProgressDialogs.show(this, "", "Please Wait...");
        ApiClient apiClient = new ApiClient();
        apiClient.fetchString(this, this, ApiUrls.dealerStatesUrl,"getDealerStates");
        binding.submitButton.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection reaches the base class. Home goes
        // through onBackPressed and its slide animation.
        return true;
    }
}
