package com.ws.app.esc.normal;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.b.k.j;
import b.k.e_2;

import com.ws.app.esc.R;

import app.adapter.SchemeAdapter;
import app.databinding2.BaseBrochureBinding;
import app.model.Brochure;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.data.ApiUrls;
import app.ui.SchemeClickListener;
import app.ui.SchemeSearchWatcher;
import app.util.ConnectionDetector;
import app.util.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists schemes fetched from the server, with tap handling and a search box.
 */
public class SchemesListActivity extends j implements ResponseCallback
{
    public BaseBrochureBinding binding;
    public SchemeAdapter adapter;

    public ConnectionDetector networkChecker;
    public ArrayList<Brochure> schemes;

    public ArrayList<Brochure> filteredSchemes;

    @Override
    public void onBackPressed() 
    {
        g.a();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        binding = e_2.a(this, R.layout.activity_schemes_list);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        networkChecker = new ConnectionDetector(this);
        schemes = new ArrayList<Brochure>();

        if (networkChecker.isConnected())
        {
            d.e.a.b.b.l.j.d0(this, "", "Please Wait...");
            new ApiClient().fetchString(SchemesListActivity.this, this, ApiUrls.schemeListUrl, "getBrochureList");
        }

        else
        {
            // Offline, no request is made: q is shown and p hidden.
            binding.q.setVisibility(View.VISIBLE);
            binding.p.setVisibility(View.GONE);
        }

        // Tap handling is attached to the list once, independent of later adapter swaps.
        binding.n.addOnItemTouchListener(new RecyclerItemClickListener(SchemesListActivity.this,
                binding.n, new SchemeClickListener(this)));

        binding.s.addTextChangedListener(new SchemeSearchWatcher(this));
    }

    //Set Adapter & show schemes
    public final void showSchemes(ArrayList<Brochure> brochures)
    {
        // A new adapter is created on every call, replacing the previous one.
        adapter = new SchemeAdapter(SchemesListActivity.this, brochures);
        LinearLayoutManager lLayout = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);

        binding.n.setLayoutManager(lLayout);
        binding.n.setAdapter(adapter);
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

        if (TAG.equalsIgnoreCase("getBrochureList"))
        {
            // Dismissed before parsing, so a JSONException still closes it.
            d.e.a.b.b.l.j.y();

            try
            {
                JSONObject res = new JSONObject(response);
                if (res.getInt("response") == 1)
                {
                    JSONArray data = res.getJSONArray("data");
                    // Results are appended to schemes without clearing, so a repeated response
                    // would duplicate entries.
                    for (int i = 0; i < data.length(); i++)
                    {
                        JSONObject object = data.getJSONObject(i);
                        // The third Brochure field is always empty for items from this list.
                        Brochure brochure = new Brochure(object.getString("title"), object.getString("file_pdf"), "");

                        schemes.add(brochure);
                    }

                    showSchemes(schemes);
                }
            }

            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String err) {}
}
