/*
 * Lists the brochures of one category and fetches them from the server when the screen opens.
 * onCreate reads the category from the "type" extra and checks connectivity. If the device is
 * online, it sends a request tagged "getBrochureList"; if not, it shows the no-internet view.
 * onSuccess keeps only the entries whose category matches, ignoring case, then either shows them
 * in the list or shows the empty image. Row taps go to BrochureClickListener and search text goes
 * to SearchTextWatcher, and both are given this activity.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
import app.data.AppUtils;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.adapter.BrochureAdapter;
import app.data.ApiUrls;
import app.databinding2.BrochureListBinding;
import app.model.Brochure;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.ui.BrochureClickListener;
import app.ui.SearchTextWatcher;
import app.util.ConnectionDetector;
import app.util.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrochureListingActivity extends AppCompatActivity
        implements ResponseCallback {

    public BrochureListBinding binding;
    public BrochureAdapter adapter;
    public ConnectionDetector connectionDetector;
    /**
     * brochureList collects the server entries that pass the category filter in onSuccess.
     */
    public ArrayList<Brochure> brochureList, filteredBrochures;
    /**
     * This is null when the "type" extra is missing; equalsIgnoreCase(null) is false, so no entry
     * matches and the empty image is shown.
     */
    public String category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_brochure_listing);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        category = getIntent().getStringExtra("type");
        connectionDetector = new ConnectionDetector(BrochureListingActivity.this);
        // The list is created before the request is sent so that onSuccess can append to it.
        brochureList = new ArrayList<>();
        if (connectionDetector.isConnected())
        {
            // The progress dialog opened here is dismissed in onSuccess, or in onError on a failed
            // request.
            ProgressDialogs.show(this,"", "Please Wait...");
            new ApiClient().fetchString(BrochureListingActivity.this,this,ApiUrls.brochuresUrl, "getBrochureList");
        }else{
            binding.noInternetView.setVisibility(View.VISIBLE);
            binding.dataLayout.setVisibility(View.GONE);
        }

        // The touch listener is attached whether or not the device is online, so it is already in
        // place when the list arrives.
        binding.brochureRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(BrochureListingActivity.this,binding.brochureRecyclerView,new BrochureClickListener(BrochureListingActivity.this)));
        binding.backButton.setOnClickListener(v ->{
            onBackPressed();
        });

        binding.brochureSearchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * The list is passed in rather than read from the field; each call builds a new adapter and a
     * new vertical layout manager.
     */
    public final void showBrochures(ArrayList<Brochure> brochureList){

        adapter = new BrochureAdapter(BrochureListingActivity.this, brochureList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.brochureRecyclerView.setLayoutManager(mLayoutManager);
        binding.brochureRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSuccess(String tag, String response) {
        // Responses with any other tag are ignored and leave the progress dialog open.
        if (tag.equalsIgnoreCase("getBrochureList"))
        {
            ProgressDialogs.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // When "response" is not 1, neither the list nor the empty image is made visible;
                // the dialog has already been dismissed.
                if (jsonObject.getInt("response")==1)
                {
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    for (int i=0;i<dataArray.length();i++){
                        JSONObject object = dataArray.getJSONObject(i);
                        // A missing "category", "title" or "file_pdf" key throws JSONException and
                        // jumps to the catch block, so nothing is shown, even for entries already
                        // added. Matching ignores case, so "Fans" matches "fans".
                        if (object.getString("category").equalsIgnoreCase(category)){
                            final Brochure broch = new Brochure(object.getString("title"),object.getString("file_pdf"),object.getString("category"));
                            brochureList.add(broch);
                        }

                    }

                    // An empty result hides the RecyclerView and shows the no-results image.
                    if (brochureList.size()>0)
                    {
                        showBrochures(brochureList);
                    }else
                    {
                        binding.noTextImage.setVisibility(View.VISIBLE);
                        binding.brochureRecyclerView.setVisibility(View.GONE);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String error) {
        // A failed request closes the dialog opened in onCreate and shows a toast; the list stays
        // empty.
        ProgressDialogs.dismiss();
        AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
    }
}
