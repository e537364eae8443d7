/*
 * Builds the lead update form, fills its option spinners from three server calls, and on submit
 * validates the choices and posts them. The follow-up stage and financial company lists come back
 * through onSuccess, told apart by their tag, while the product list travels in its own Volley
 * request with its own listeners. submit checks the spinners in order and shows the first missing
 * choice as a toast; if nothing is missing, it opens the wait dialog and sends the update, and
 * onSuccess or onError closes that dialog. id and leadId are read from the intent in onCreate and
 * sent back unchanged.
 */
package com.ws.app.esc.normal;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.ws.app.esc.R;

import app.data.ApiUrls;
import app.data.AppUtils;
import app.databinding2.FilterBinding;
import app.dialog.ProgressDialogs;
import app.helper.RequestQueues;
import app.model.StateItem;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.ui.ModelListResponseListener;
import app.ui.UpdateLeadEmptyErrorListener;
import app.ui.UpdateLeadRequest;
import app.ui.UpdateLeadStatusSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Update form for the lead passed in the "id" and "lead_id" extras. Every spinner starts with a
 * placeholder label at index 0.
 */
public class UpdateLeadActivity extends AppCompatActivity implements ResponseCallback {
    /**
     * These fields are public, so code in other packages that holds this activity can reach the
     * views and the product data.
     */
    public FilterBinding binding;
    public String id, leadId;
    public ArrayList<StateItem> productList;
    public ArrayList<String> productNames;
    public ArrayAdapter<String> productAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_manage_lead_dtl_update);
        getSupportActionBar().setTitle("Update Lead");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        id = getIntent().getStringExtra("id");
        leadId = getIntent().getStringExtra("lead_id");
        productList = new ArrayList<>();
        productNames = new ArrayList<>();

        // Position 0 holds the placeholder label, and submit treats a selection of 0 as nothing
        // chosen.
        binding.statusSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Status", "Follow Up", "Win", "Lost"}));
        binding.statusSpinner.setOnItemSelectedListener(new UpdateLeadStatusSelectListener(this));
        // Starts with only its placeholder; onSuccess swaps in the server list and keeps the
        // placeholder at position 0.
        binding.followUpSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Follow Up Stage"}));
        binding.financialSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Financial Company"}));
        // Positions 1 to 20 hold the numbers 1 to 20, so the selected position equals the quantity
        // that is sent.
        binding.quantitySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Quantity", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"}));

        // Only these tags tell the two answers apart in onSuccess, and they decide which spinner
        // gets filled.
        new ApiClient().fetchString(this, this, ApiUrls.followupStagesUrl, "followupStages");
        new ApiClient().fetchString(this, this, ApiUrls.financialCompaniesUrl, "financialCompanies");
        // The product request goes straight onto the shared queue with listeners of its own
        // instead of this activity's callback.
        UpdateLeadRequest modelRequest = new UpdateLeadRequest(this, Request.Method.POST, ApiUrls.productsUrl,
                new ModelListResponseListener(this), new UpdateLeadEmptyErrorListener(this));
        RequestQueues.getRequestQueue(this).add(modelRequest);

        findViewById(R.id.updateSubmit).setOnClickListener(v -> submit());
    }

    public void submit() {
        hideKeyboard();
        // The checks run top to bottom and stop at the first failure, so each tap shows at most
        // one toast. The follow-up stage is checked only while its spinner is visible. Product
        // uses <= 0 because a spinner with no items reports -1 as its position. If the financial
        // list never loaded, only its placeholder exists, and this check blocks the submit.
        if (binding.statusSpinner.getSelectedItemPosition() == 0)
            AppUtils.showToast(getApplicationContext(), "Please select status");
        else if (binding.followUpSpinner.getVisibility() == View.VISIBLE && binding.followUpSpinner.getSelectedItemPosition() == 0)
            AppUtils.showToast(getApplicationContext(), "Please select follow up stage");
        else if (binding.financialSpinner.getSelectedItemPosition() == 0)
            AppUtils.showToast(getApplicationContext(), "Please select financial company");
        else if (binding.productSpinner.getSelectedItemPosition() <= 0)
            AppUtils.showToast(getApplicationContext(), "Please select product model");
        else if (binding.quantitySpinner.getSelectedItemPosition() == 0)
            AppUtils.showToast(getApplicationContext(), "Please select quantity");
        else {
            // Every choice is sent as the text shown, not as an id; date and remark are trimmed
            // but not checked, so they may be empty.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id", id);
            params.put("lead_id", leadId);
            params.put("status", binding.statusSpinner.getSelectedItem().toString());
            // A hidden follow-up spinner sends an empty stage instead of its placeholder label.
            params.put("followup_stage", binding.followUpSpinner.getVisibility() == View.VISIBLE
                    ? binding.followUpSpinner.getSelectedItem().toString() : "");
            params.put("financial_company", binding.financialSpinner.getSelectedItem().toString());
            params.put("product_name", binding.productSpinner.getSelectedItem().toString());
            params.put("quantity", binding.quantitySpinner.getSelectedItem().toString());
            params.put("date", binding.dateEditText.getText().toString().trim());
            params.put("remark", binding.remarkEditText.getText().toString().trim());
            // Opened before the post; onSuccess closes it for the updateLead tag, and onError
            // closes it for any failure.
            ProgressDialogs.show(this, "", "Please Wait...");
            new ApiClient().postWithParams(this, this, ApiUrls.updateLeadUrl, "updateLead", params);
        }
    }

    @Override
    public void onSuccess(String tag, String response) {
        // Only the update answer closes the dialog, so a late list answer cannot close the wait
        // dialog of a submit that is still waiting.
        if (tag.equals("updateLead")) {
            ProgressDialogs.dismiss();
        }
        try {
            JSONObject responseObj = new JSONObject(response);
            // A missing or non-numeric response field throws and lands in the catch below, which
            // only logs the error.
            int responseCode = responseObj.getInt("response");
            if (tag.equals("updateLead")) {
                // Code 1 closes the screen, and code 5 shows the server's message from data. Any
                // other code leaves the form open without a message.
                if (responseCode == 1) {
                    AppUtils.showToast(getApplicationContext(), "Lead updated successfully");
                    finish();
                } else if (responseCode == 5) {
                    AppUtils.showToast(getApplicationContext(), responseObj.getString("data"));
                }
            } else if (responseCode == 1) {
                // Follow-up stages and financial companies both come as [{id, name}].
                Spinner spinner = tag.equals("followupStages") ? binding.followUpSpinner : binding.financialSpinner;
                ArrayList<String> names = new ArrayList<>();
                // Keeps the label now at position 0, so the placeholder survives the swap.
                // Example: followupStages data of [{name A}, {name B}] gives Follow Up Stage, A,
                // B.
                names.add(spinner.getItemAtPosition(0).toString());
                JSONArray array = responseObj.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    names.add(array.getJSONObject(i).getString("name"));
                }
                // A new adapter resets the selection to position 0, so any choice made before the
                // list arrived is lost.
                spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        // This callback carries no tag, so a failed list load also closes any wait dialog and
        // shows the same toast.
        ProgressDialogs.dismiss();
        AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the call when no view has focus, because then there is no window token to hide the
        // keyboard from.
        if (inputMethodManager.isAcceptingText() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
