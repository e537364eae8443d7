/*
 * Loads the whole product list from the server once and keeps only the products whose category
 * matches the type extra. It shows them in a vertical list, or shows an empty-state image when
 * none match or the device is offline. The request is posted under the getProducts tag, and its
 * answer arrives in onSuccess, which closes the wait dialog opened in onCreate. Row taps and
 * changes to the search text go to listener objects that are given this activity.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.adapter.ProductListAdapter;
import app.data.ApiUrls;
import app.data.AppUtils;
import app.databinding2.ProductListBinding;
import app.model.ProductItem;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.ui.ViewProductItemClickListener;
import app.ui.ViewProductSearchWatcher;
import app.util.ConnectionDetector;
import app.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the products of the category passed in the "type" extra; a tap opens the product's video.
 */
public class ViewProductActivity extends AppCompatActivity
        implements ResponseCallback {

    public ProductListBinding binding;
    public ProductListAdapter adapter;
    public ConnectionDetector networkChecker;
    public ArrayList<ProductItem> products, filteredProducts;
    public String category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_view_product);
        // Asks for dark status bar icons over a light background; setting it replaces any other
        // system UI flags on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        category = getIntent().getStringExtra("type");
        networkChecker = new ConnectionDetector(this);
        products = new ArrayList<>();
        // When offline, no request is made, and the list is hidden with the empty image shown
        // instead.
        if (networkChecker.isConnected())
        {
            ProgressDialogs.show(this, "", "Please Wait...");
            HashMap<String, String> params = new HashMap<String, String>();
            // Sent as is; the category filtering happens on the device in onSuccess, not on the
            // server.
            params.put("all", "nothing");
            new ApiClient().postWithParams(this, this, ApiUrls.productsUrl, "getProducts", params);
        }else{
            binding.productRecyclerView.setVisibility(View.GONE);
            binding.noTextImage.setVisibility(View.VISIBLE);
            AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.no_network_connection));
        }

        // Attached even when offline; it reports only rows that exist.
        binding.productRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, binding.productRecyclerView, new ViewProductItemClickListener(this)));
        binding.backButton.setOnClickListener(v -> onBackPressed());

        binding.productSearchEdit.addTextChangedListener(new ViewProductSearchWatcher(this));
    }

    /**
     * Each call builds a fresh adapter and a fresh vertical layout manager for the given list,
     * replacing whatever the RecyclerView showed before.
     */
    public final void showProducts(ArrayList<ProductItem> products) {
        adapter = new ProductListAdapter(this, products);
        binding.productRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.productRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSuccess(String tag, String response) {
        // The tag is compared ignoring case, and answers under any other tag are dropped.
        if (tag.equalsIgnoreCase("getProducts"))
        {
            ProgressDialogs.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A response code other than 1 adds nothing and falls through to the empty-state
                // branch.
                if (jsonObject.getInt("response") == 1)
                {
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject object = dataArray.getJSONObject(i);
                        // The match ignores case, so a type of backhoe loader still picks items in
                        // the category Backhoe Loader; a null type extra matches nothing.
                        if (object.getString("category").equalsIgnoreCase(category)) {
                            // Each item needs all six keys. A missing key throws, ends the loop,
                            // and keeps only the items added before it.
                            products.add(new ProductItem(object.getString("id"), object.getString("name"), object.getString("price"),
                                    object.getString("image"), object.getString("description"), object.getString("video")));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This check also runs after a parse failure, using whatever items were added before
            // it.
            if (products.size() > 0)
            {
                showProducts(products);
            }else
            {
                // The same empty state appears for no matches, for a response code other than 1
                // and for a failed parse.
                binding.noTextImage.setVisibility(View.VISIBLE);
                binding.productRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(String error) {
        // Closes the wait dialog and leaves the list empty.
        ProgressDialogs.dismiss();
        AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
    }
}
