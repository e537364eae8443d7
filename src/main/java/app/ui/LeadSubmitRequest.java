/*
 * Carries one lead's form values as a Volley string request and turns them into the form fields
 * the server expects. The values are fixed at construction and read back only in getParams, which
 * Volley calls when it builds the request body.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ws.app.esc.normal.EnterLeadActivity;

import java.util.HashMap;
import java.util.Map;

public class LeadSubmitRequest extends StringRequest {

    private final String custName;
    private final String userId;
    private final String email;
    private final String phone;
    private final String address;
    private final String state;
    private final String city;
    private final String quantity;
    private final String productInterested;

    /**
     * The arguments after the error listener come in the order userId, email, phone, custName,
     * state, city, address, productInterested, quantity. All of them are plain strings, so
     * swapping two still compiles. The activity argument is not kept.
     */
    public LeadSubmitRequest(EnterLeadActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                             String userId, String email, String phone, String custName,
                             String state, String city, String address, String productInterested, String quantity) {
        super(method, url, listener, errorListener);
        this.userId = userId;
        this.email = email;
        this.phone = phone;
        this.custName = custName;
        this.state = state;
        this.city = city;
        this.address = address;
        this.productInterested = productInterested;
        this.quantity = quantity;
    }

    @Override
    public Map<String, String> getParams() {
        // For POST or PUT, Volley form-encodes this map as the body, one entry per key.
        // dealer_name is always sent as an empty string alongside the nine given values.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("email", email);
        params.put("phone", phone);
        params.put("cust_name", custName);
        params.put("state", state);
        params.put("city", city);
        params.put("address", address);
        params.put("product_interested", productInterested);
        params.put("quantity", quantity);
        params.put("dealer_name", "");
        return params;
    }
}
