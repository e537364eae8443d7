/*
 * Shows a vertical list of leads and opens a detail screen for a tapped lead. onCreate wires up
 * the recycler, session and click handlers. onResume posts a leads request through the shared
 * Volley queue each time the screen comes back to the front, and hands the reply to
 * LeadListingResponseListener and failures to LeadsErrorListener, both built with this activity.
 * Taps read the public leads list by position, and LeadAdapter binds each Lead to a card showing
 * its title, status, read marker and image.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
import app.helper.RequestQueues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.ws.app.esc.R;

import app.data.ApiUrls;
import app.data.AppUtils;
import app.data.SessionStore;
import app.databinding2.BaseLeadBinding;
import app.model.Lead;
import app.ui.LeadListingResponseListener;
import app.ui.LeadsErrorListener;
import app.ui.LeadsRequest;
import app.util.ConnectionDetector;
import app.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LeadListingActivity extends AppCompatActivity {
    /**
     * Starts empty in onCreate. The click handler reads items from it by adapter position, so it
     * must hold the same items, in the same order, as the list the recycler shows.
     */
    public List<Lead> leads;
    public RecyclerView.Adapter adapter;
    public BaseLeadBinding binding;
    public ConnectionDetector connectionDetector;
    public RecyclerView.LayoutManager layoutManager;
    public SessionStore session;

    @Override
    public void onBackPressed() {
        // default back handling of the base activity
        super.onBackPressed();
        // Runs after super.onBackPressed so the slide animation applies to the closing screen. The
        // layout's back button also goes through here.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.content_manage_lead);
        // Asks for dark status bar icons over a light background.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        connectionDetector = new ConnectionDetector(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        binding.leadRecyclerView.setLayoutManager(layoutManager);
        session=new SessionStore(getApplicationContext());
        leads = new ArrayList<>();

        // Taps do something only when a network is present, because the detail screen is opened
        // straight away. Long presses do nothing.
        binding.leadRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, binding.leadRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(connectionDetector.isConnected()) {
                    Intent intent = new Intent(getApplicationContext(), LeadDetailActivity.class);
                    // The tapped Lead is passed whole under the key "data", which requires Lead to
                    // be storable as an Intent extra.
                    intent.putExtra("data", leads.get(position));
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                }else{
                    AppUtils.showToast(getApplicationContext(),getResources().getString(R.string.no_network_connection));
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, not just on create, so returning from the detail screen
        // reloads the list. When offline, only a toast is shown and the current list stays.
        if(connectionDetector.isConnected()) {
            // Shown only when a request is actually sent, so no dialog appears when offline.
            ProgressDialogs.show(this, "", "Please Wait...");
            LeadsRequest leadsRequest = new LeadsRequest(this, Request.Method.POST, ApiUrls.manageLeadUrl, new LeadListingResponseListener(this), new LeadsErrorListener(this));

            // queue the request
            RequestQueues.getRequestQueue(this).add(leadsRequest);
        }else{
            AppUtils.showToast(getApplicationContext(),getResources().getString(R.string.no_network_connection));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen directly, without the slide animation that
        // onBackPressed adds.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner non-static adapter, so each instance keeps a reference to its enclosing activity. Its
     * own leads field is separate from the activity's and holds the very list passed to the
     * constructor, not a copy.
     */
    public class LeadAdapter extends RecyclerView.Adapter<LeadAdapter.LeadViewHolder> {
        public Context context;
        public List<Lead> leads;

        public LeadAdapter(Context context, List<Lead> events) {
            this.context = context;
            this.leads = events;
        }

        @Override
        public LeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recy_viw_crd_itm_mng_lead, parent, false);
            return new LeadViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LeadViewHolder holder, int position) {
            Lead lead = leads.get(position);
            holder.leadTitle.setText(lead.title);
            holder.leadStatus.setText(lead.status);
            // A readStatus of "0", in any case, shows the red unread dot, and any other value
            // shows the tick. readStatus must not be null, since the call is made on it.
            if(lead.readStatus.equalsIgnoreCase("0")){
                holder.readUnreadStatus.setImageResource(R.drawable.red_dot);
            }else{
                holder.readUnreadStatus.setImageResource(R.drawable.tick);
            }

            // load the product image into the holder
            Glide.with(context).load(lead.imageUrl).into(holder.productImage);
        }

        @Override
        public int getItemCount() {
            return leads.size();
        }

        @Override
        public long getItemId(int position) {
            // Returns -1, the value of RecyclerView.NO_ID, for every position, so rows carry no
            // stable ids.
            return -1L;
        }

        public class LeadViewHolder extends RecyclerView.ViewHolder {
            public TextView leadTitle, leadStatus;
            public ImageView readUnreadStatus, productImage;

            public LeadViewHolder(View view) {
                super(view);
                leadTitle = view.findViewById(R.id.leadTitle);
                leadStatus = view.findViewById(R.id.leadStatus);
                readUnreadStatus = view.findViewById(R.id.readUnreadStatus);
                productImage = view.findViewById(R.id.productImage);
            }
        }
    }
}
