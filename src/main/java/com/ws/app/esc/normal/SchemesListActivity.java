/*
 * Lists schemes fetched from the server. onCreate requests the list with the tag
 * "getBrochureList", onSuccess turns each JSON entry into a Brochure, and showSchemes shows them
 * in a vertical RecyclerView through a SchemeAdapter. Row taps go to SchemeItemClickListener and
 * typing in the search box goes to SchemeSearchWatcher, both built with this activity. Without a
 * connection no request is made and a different part of the layout is shown instead.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
import app.data.AppUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.adapter.SchemeAdapter;
import app.databinding2.BaseBrochureBinding;
import app.model.Brochure;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.data.ApiUrls;
import app.ui.SchemeItemClickListener;
import app.ui.SchemeSearchWatcher;
import app.util.ConnectionDetector;
import app.util.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemesListActivity extends AppCompatActivity implements ResponseCallback
{
    public BaseBrochureBinding binding;
    public SchemeAdapter adapter;

    public ConnectionDetector networkChecker;
    /**
     * Holds every parsed scheme in the order the server sent it. It starts empty in onCreate and
     * is only appended to.
     */
    public ArrayList<Brochure> schemes;

    public ArrayList<Brochure> filteredSchemes;

    @Override
    public void onBackPressed() 
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schemes_list);

        // The light status bar flag switches the status bar icons to a dark colour for a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        networkChecker = new ConnectionDetector(this);
        schemes = new ArrayList<Brochure>();

        if (networkChecker.isConnected())
        {
            ProgressDialogs.show(this, "", "Please Wait...");
            new ApiClient().fetchString(SchemesListActivity.this, this, ApiUrls.schemeListUrl, "getBrochureList");
        }

        else
        {
            // With no connection the root layout is shown and the content layout hidden. No dialog
            // was opened, so nothing needs dismissing.
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }

        binding.brochureRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(SchemesListActivity.this,
                binding.brochureRecyclerView, new SchemeItemClickListener(this)));

        binding.schemeSearchEdit.addTextChangedListener(new SchemeSearchWatcher(this));
    }

    //Set Adapter & show schemes
    public final void showSchemes(ArrayList<Brochure> brochures)
    {
        adapter = new SchemeAdapter(SchemesListActivity.this, brochures);
        LinearLayoutManager lLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.brochureRecyclerView.setLayoutManager(lLayout);
        binding.brochureRecyclerView.setAdapter(adapter);
    }

    public void backButton(View v)
    {
        onBackPressed();
    }

    //Handles the server response for the given request tag.
    @Override
    public void onSuccess(String TAG, String response)
    {
        Log.e("response is : ", response);

        // The tag is matched without regard to case. The dialog is dismissed before parsing, so it
        // closes even when parsing fails.
        if (TAG.equalsIgnoreCase("getBrochureList"))
        {
            ProgressDialogs.dismiss();

            try
            {
                JSONObject res = new JSONObject(response);
                // Any other response code leaves the list empty and shows no message.
                if (res.getInt("response") == 1)
                {
                    JSONArray data = res.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++)
                    {
                        JSONObject object = data.getJSONObject(i);
                        // The third Brochure argument is always the empty string here. "title" and
                        // "file_pdf" are required keys, and one missing key ends the whole loop
                        // with JSONException before showSchemes runs.
                        Brochure brochure = new Brochure(object.getString("title"), object.getString("file_pdf"), "");

                        schemes.add(brochure);
                    }

                    showSchemes(schemes);
                }
            }

            catch (JSONException e)
            {
                e.printStackTrace();
                AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
            }
        }
    }

    @Override
    public void onError(String err) {
        ProgressDialogs.dismiss();
        AppUtils.showToast(getApplicationContext(), "Server is not responding. Please try again.");
    }
}
