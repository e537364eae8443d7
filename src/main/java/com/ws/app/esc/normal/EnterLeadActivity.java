/*
 * Collects a sales lead (customer name, mobile, email, state, city, address, product and quantity)
 * and posts it to enterLeadUrl. onCreate gives every spinner a placeholder row at position 0, then
 * starts the states request and the product request. Choosing a state starts a cities request for
 * that state's id. The lists sta, citi and products are read by spinner position minus one, so
 * entry i of each list must match spinner row i+1. The submit handler checks the fields in a fixed
 * order, shows a toast for the first failure, and only then calls sendLead.
 */
package com.ws.app.esc.normal;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.ws.app.esc.R;

import app.data.ApiUrls;
import app.data.AppUtils;
import app.data.SessionStore;
import app.model.StateItem;
import app.ui.EnterLeadCitiesResponseListener;
import app.ui.EnterLeadEmptyErrorListener;
import app.ui.EnterLeadErrorListener;
import app.ui.EnterLeadFallbackErrorListener;
import app.ui.EnterLeadRequest;
import app.ui.EnterLeadStatesResponseListener;
import app.ui.LeadSubmitErrorListener;
import app.ui.LeadSubmitRequest;
import app.ui.LeadSubmitResponseListener;
import app.ui.ProductListRequest;
import app.ui.ProductListResponseListener;
import app.ui.StateCitiesRequest;

import app.helper.RequestQueues;
import app.dialog.ProgressDialogs;

import java.util.ArrayList;

public class EnterLeadActivity extends AppCompatActivity {
    /**
     * Read on submit as products.get(op-1). op is checked against this list's size first, so the
     * list may still be empty or shorter than the spinner when the user submits.
     */
    public ArrayList<StateItem> products;
    public SessionStore session ;
    public ArrayAdapter<String> stateAdapter;
    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> productAdapter;
    public ArrayAdapter<String> quantityAdapter;

    public EditText nameEdit;
    public EditText mobileEdit;
    public EditText emailEdit;
    public EditText addressEdit;
    public Spinner spinStat;
    /**
     * State items in the same order as the state spinner rows after "State". Both the state
     * listener and the submit handler read sta.get(position-1).
     */
    public ArrayList<StateItem> sta;
    /**
     * City items in the same order as the city spinner rows after "City". Submit reads
     * citi.get(cm-1).
     */
    public ArrayList<StateItem> citi;
    public ArrayList<String> sta_pass;
    public ArrayList<String> city_pass;
    public ArrayList<String> pro_pass;
    public Spinner spinOP;
    public Spinner spinCity;
    public Spinner QspinOP;
    public Button btnSbmt;
    // Selected positions of the product, city and state spinners (0 = placeholder)
    public int op=0,cm=0;

    /**
     * Selected state position, using the same 0-is-placeholder rule as op and cm. It is read as
     * sta.get(statePosition-1) on submit, so it has to be reset whenever the state spinner goes
     * back to "State".
     */
    public int statePosition=0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_enter_lead);
        // Needs a theme that provides an action bar. The home arrow enabled here is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setTitle("Create Lead");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session= new SessionStore(getApplicationContext());

        spinStat = findViewById(R.id.cdor_spinner_stat);
        spinCity = findViewById(R.id.cdor_spinner_city);
        spinOP = findViewById(R.id.cdor_spin_pro_intrst);
        QspinOP = findViewById(R.id.cdor_spinner_qty);
        btnSbmt = findViewById(R.id.cdor_submit);

        spinStat = findViewById(R.id.cdor_spinner_stat);
        spinCity = findViewById(R.id.cdor_spinner_city);

        nameEdit = findViewById(R.id.cel_name);
        mobileEdit = findViewById(R.id.cel_mobile);
        emailEdit = findViewById(R.id.cel_email);
        addressEdit = findViewById(R.id.cel_address);

        btnSbmt = findViewById(R.id.cdor_submit);


        sta = new ArrayList<>();
        sta_pass = new ArrayList<String>();
        citi = new ArrayList<>();
        city_pass = new ArrayList<String>();
        products = new ArrayList<>();
        pro_pass = new ArrayList<String>();

        // Each spinner starts with only its placeholder row. Later code spots an unset choice by
        // that row's text, so "State", "City", "Product Interested" and "Quantity" must match the
        // checks in the listeners and in the submit handler.
        stateAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, new String[]{"State"});
        spinStat.setAdapter(stateAdapter);
        cityAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, new String[]{"City"});
        spinCity.setAdapter(cityAdapter);


        // These rows are fixed, but submit maps op to the loaded products list rather than to this
        // array. For example, op 1 ("Jungli 4x4") reads products.get(0).
        productAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,new String[]{"Product Interested","Jungli 4x4"});
        spinOP.setAdapter(productAdapter);

        // The selected row text itself is sent as the quantity. For example, picking row 3 sends
        // "3".
        quantityAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,new String[]{ "Quantity", "1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"});
        QspinOP.setAdapter(quantityAdapter);

        spinStat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                hideKeyboard();
                // The placeholder is compared ignoring case. Choosing it resets statePosition and
                // puts back a city adapter holding only "City", so a city from the previous state
                // cannot stay selected.
                if(adapterView.getSelectedItem().toString().equalsIgnoreCase("State")){
                    statePosition=0;
                    cityAdapter = new ArrayAdapter<>(EnterLeadActivity.this,android.R.layout.simple_list_item_1,new String[]{"City"});
                    spinCity.setAdapter(cityAdapter);
                    cityAdapter.notifyDataSetChanged();
                }else{
                    // statePosition is saved before the request so that submit reads the same row.
                    // For example, position 3 is the third real state, so sta.get(2).stateId goes
                    // to loadCities.
                    statePosition=position;
                    String stateId = sta.get(position - 1).stateId;
                    loadCities(stateId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                hideKeyboard();
                // cm keeps the raw spinner position, so the first real city (position 1) maps to
                // citi.get(0) on submit.
                if(adapterView.getSelectedItem().toString().equalsIgnoreCase("City")){
                    cm=0;
                }else{
                    cm=position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Two loads start together here: states go through the Volley queue, and products through
        // LoadProductsTask. Only the states call shows a progress dialog.
        ProgressDialogs.show(EnterLeadActivity.this, "", "Please Wait...");
        EnterLeadRequest strReq1 = new EnterLeadRequest(EnterLeadActivity.this, Request.Method.POST,
                ApiUrls.statesUrl, new EnterLeadStatesResponseListener(EnterLeadActivity.this), new EnterLeadErrorListener(EnterLeadActivity.this));
        RequestQueues.getRequestQueue(EnterLeadActivity.this).add(strReq1);

        new LoadProductsTask().execute();
    }

    /**
     * Shows a progress dialog and enqueues a POST carrying stateId. The dialog is shown here but
     * is not closed in this method.
     */
    private void loadCities(String stateId) {
        ProgressDialogs.show(this, "", "Wait...");

        StateCitiesRequest strReq1 = new StateCitiesRequest(this, Request.Method.POST,
                ApiUrls.citiesUrl, new EnterLeadCitiesResponseListener(this),
                new EnterLeadFallbackErrorListener(this), stateId);
        RequestQueues.getRequestQueue(this).add(strReq1);
    }

    /**
     * Loads the product list from productsUrl. Its listener is expected to fill products, which
     * the submit handler indexes with op-1.
     */
    private void loadProducts() {
        ProductListRequest strReq1 = new ProductListRequest(this, Request.Method.POST,
                ApiUrls.productsUrl, new ProductListResponseListener(this), new EnterLeadEmptyErrorListener(this));
        RequestQueues.getRequestQueue(this).add(strReq1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every menu item. Only the home arrow acts, and every other item is
        // still reported as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered in onResume, after onCreate has set the adapter. setOnItemSelectedListener
        // replaces any earlier listener, so each resume leaves exactly one. op stays 0 until this
        // listener reports a product.
        spinOP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                hideKeyboard();
                if(adapterView.getSelectedItem().toString().equalsIgnoreCase("Product Interested")){
                    op=0;
                }else{
                    op=position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // The same replacement rule applies here: there is one click listener however many times
        // the activity resumes.
        btnSbmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboard();

                // Text fields are trimmed, so input made only of spaces counts as blank. Spinner
                // values are the visible row text.
                String name = nameEdit.getText().toString().trim();
                String mobile= mobileEdit.getText().toString().trim();
                String email = emailEdit.getText().toString().trim();
                String selectedState = spinStat.getSelectedItem().toString();
                String selectedCity = spinCity.getSelectedItem().toString();
                String address = addressEdit.getText().toString().trim();
                String selectedProduct = spinOP.getSelectedItem().toString();
                String quantity = QspinOP.getSelectedItem().toString();


                // Role "5" and every other role run the same checks in the same order and end in
                // the same sendLead call.
                if (session.getUserRole().equals("5")) {
                    // Checks stop at the first failure, in this order: name, mobile, state, city,
                    // address, product, quantity. The name test is the outermost, so its toast
                    // sits in the trailing else.
                    if(!AppUtils.isBlank(name))
                        if(AppUtils.isInvalidPhone(mobile))
                            AppUtils.showToast(getApplicationContext(), "Please enter your mobile number");
                        else if(selectedState.equals("State"))
                            AppUtils.showToast(getApplicationContext(), "Please select your state");
                        else if(selectedCity.equals("City"))
                            AppUtils.showToast(getApplicationContext(), "Please select your city");
                        else if( AppUtils.isBlank(address))
                            AppUtils.showToast(getApplicationContext(), "Please enter your address");
                        else if(selectedProduct.equalsIgnoreCase("Product Interested") || op > products.size())
                            AppUtils.showToast(getApplicationContext(), "Please select Product.");
                        else if(quantity.equals("Quantity"))
                            AppUtils.showToast(getApplicationContext(), "Please select quantity");
                        else{
                            // The placeholder checks above mean statePosition, cm and op are all at
                            // least 1 here. For example, picking the second real state (position 2)
                            // reads sta.get(1).
                            String stateId = sta.get(statePosition-1).stateId;
                            // Cities also keep their id in the field named stateId.
                            String cityId = citi.get(cm-1).stateId;
                            // The op > products.size() test above keeps this index in range. With
                            // two products loaded, op 2 reads products.get(1). With none loaded,
                            // op 1 fails that test and the product toast is shown instead.
                            String productId = products.get(op-1).stateId;
                            // An empty id from either list blocks the submit with its own toast.
                            if(stateId.equals("") || cityId.equals(""))
                                AppUtils.showToast(getApplicationContext(), "Your State/City is not valid");
                            else{
                                // The user id comes from the session, not from the form.
                                sendLead(name, mobile, email, stateId, cityId, address, quantity, session.getUserId(),productId);
                            }
                        }
                    else
                        AppUtils.showToast(getApplicationContext(), "Please enter your name");
                } else{
                    if(!AppUtils.isBlank(name))
                        if(AppUtils.isInvalidPhone(mobile))
                            AppUtils.showToast(getApplicationContext(), "Please enter your mobile number");
                        else if(selectedState.equals("State"))
                            AppUtils.showToast(getApplicationContext(), "Please select your state");
                        else if(selectedCity.equals("City"))
                            AppUtils.showToast(getApplicationContext(), "Please select your city");
                        else if( AppUtils.isBlank(address))
                            AppUtils.showToast(getApplicationContext(), "Please enter your address");
                        else if(selectedProduct.equalsIgnoreCase("Product Interested") || op > products.size())
                            AppUtils.showToast(getApplicationContext(), "Please select Product.");
                        else if(quantity.equals("Quantity"))
                            AppUtils.showToast(getApplicationContext(), "Please select quantity");
                        else{
                            String stateId = sta.get(statePosition-1).stateId;
                            String cityId = citi.get(cm-1).stateId;
                            String productId = products.get(op-1).stateId;
                            if(stateId.equals("") || cityId.equals(""))
                                AppUtils.showToast(getApplicationContext(), "Your State/City is not valid");
                            else{
                                sendLead(name, mobile, email, stateId, cityId, address, quantity, session.getUserId(),productId);
                            }
                        }
                    else
                        AppUtils.showToast(getApplicationContext(), "Please enter your name");
                }



            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, including a return to this screen, so a keyboard left open is
        // closed.
        hideKeyboard();
    }

    /**
     * Shows a progress dialog and enqueues the POST. LeadSubmitRequest takes its fields in a
     * different order from this method (userId, email, mobile, name, state, city, address,
     * product, quantity), so a new field must be added to both in matching positions.
     */
    public final void sendLead(String name, String mobile, String email, String stateId, String cityId, String address, String quantity, String userId,String productId) {
        ProgressDialogs.show(EnterLeadActivity.this, "", "Wait...");

        LeadSubmitRequest strReq1 = new LeadSubmitRequest(EnterLeadActivity.this, Request.Method.POST,
                ApiUrls.enterLeadUrl, new LeadSubmitResponseListener(EnterLeadActivity.this),
                new LeadSubmitErrorListener(EnterLeadActivity.this), userId,
                email, mobile, name,stateId, cityId,
                address, productId, quantity);
        RequestQueues.getRequestQueue(EnterLeadActivity.this).add(strReq1);
    }

    /**
     * Only enqueues the product request from a background thread. The request itself runs on the
     * Volley queue, and the task's result is always null and ignored.
     */
    public class LoadProductsTask extends AsyncTask<Void, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... voids) {
            loadProducts();
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }


    /**
     * Called on every spinner selection, on submit and in onStart.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() can return null even while the IME is accepting text.
        if(inputMethodManager.isAcceptingText() && getCurrentFocus() != null){
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
