/*
 * Shows one lead passed in the Intent extras under "data" as a serializable Lead. The user can
 * call, email, map or edit it through listener classes that receive this activity. The screen
 * highlights the chip that matches the lead's status. It hides the edit button for role "6" and
 * for Un-Verified or Pending leads, and hides the finance cards when their values are absent. If
 * the lead is still unread (readStatus "0"), it posts lead.id to updateLeadStatusUrl.
 */
package com.ws.app.esc.normal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.ws.app.esc.R;

import app.data.ApiUrls;
import app.data.SessionStore;
import app.databinding2.LeadDetailBinding;
import app.model.Lead;
import app.ui.LeadBackClickListener;
import app.ui.LeadDetailRequest;
import app.ui.LeadDialClickListener;
import app.ui.LeadEditClickListener;
import app.ui.LeadEmailClickListener;
import app.ui.LeadErrorListener;
import app.ui.LeadLogResponseListener;
import app.ui.LeadMapClickListener;

import app.helper.RequestQueues;

public class LeadDetailActivity extends AppCompatActivity {

    public LeadDetailBinding binding;
    public Lead lead;
    public SessionStore session;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.content_manage_lead_details);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        session = new SessionStore(getApplicationContext());


        // Requires extras holding a Lead under "data". Without them, getExtras() or the field
        // reads below fail.
        lead = (Lead) getIntent().getExtras().getSerializable("data");
        binding.leadProductName.setText(lead.productName);
        binding.leadId.setText(lead.leadId);
        binding.quantity.setText(lead.quantity);
        binding.customerName.setText(lead.customerName);
        // Shown as city, then state. For example, city "Pune" and state "Maharashtra" appear as
        // "Pune, Maharashtra".
        binding.locationValue.setText(lead.city + ", " + lead.state);
        binding.phoneNumber.setText(lead.mobile);
        binding.emailValue.setText(lead.email);
        Glide.with(this).load(lead.imageUrl).into(binding.productImage);


        // The listeners are attached before the visibility rules below, so a hidden submit button
        // keeps its listener but cannot be tapped.
        binding.phoneCard.setOnClickListener(new LeadDialClickListener(this));
        binding.emailCard.setOnClickListener(new LeadEmailClickListener(this));
        binding.locationCard.setOnClickListener(new LeadMapClickListener(this));
        binding.submitButton.setOnClickListener(new LeadEditClickListener(this));


        // Set Role Based Button Visibility
        if (session.getUserRole().equals("6")) {
            binding.submitButton.setVisibility(View.GONE);
        }

        // Set Selected Lead Status Value
        switch (lead.status) {
            // The status must match one of these exact texts. Any other value leaves every chip
            // unhighlighted, and a null status throws, because a Java switch on a String calls
            // hashCode.
            case "Verified":
                binding.verified.setBackground(getResources().getDrawable(R.drawable.chip_active_background));
                binding.verified.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "Un-Verified":
                binding.unverified.setBackground(getResources().getDrawable(R.drawable.chip_active_background));
                binding.unverified.setTextColor(Color.parseColor("#ffffff"));
                // Un-Verified and Pending also hide the edit button. Nothing below shows it again,
                // so either this rule or role "6" is enough to hide it.
                binding.submitButton.setVisibility(View.GONE);
                break;
            case "Pending":
                binding.pending.setBackground(getResources().getDrawable(R.drawable.chip_active_background));
                binding.pending.setTextColor(Color.parseColor("#ffffff"));
                binding.submitButton.setVisibility(View.GONE);
                break;
            case "Follow Up":
                binding.followUp.setBackground(getResources().getDrawable(R.drawable.chip_active_background));
                binding.followUp.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "Win":
                binding.win.setBackground(getResources().getDrawable(R.drawable.chip_active_background));
                binding.win.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "Lost":
                binding.lose.setBackground(getResources().getDrawable(R.drawable.chip_active_background));
                binding.lose.setTextColor(Color.parseColor("#ffffff"));
                break;
        }

        // Hide Financial Company Value if Null
        if ("null".equals(lead.financeCompany)) {
            // The card is hidden only when the field holds the text "null". Any other value,
            // including an empty one, is shown as it is.
            binding.financialCompanyCard.setVisibility(View.GONE);
        } else {
            binding.financialCompany.setText(lead.financeCompany);
        }

        // The null test comes before isEmpty(), so a null remark hides the card without calling a
        // method on null.
        if (lead.financeRemark == "" || lead.financeRemark == null || lead.financeRemark.isEmpty()) {
            binding.financialRemarkCard.setVisibility(View.GONE);
        } else {
            binding.financialRemarkValue.setText(lead.financeRemark);
        }

        // readStatus must not be null here. The request sends lead.id, which is a different field
        // from the leadId shown at the top of the screen.
        if (lead.readStatus.equalsIgnoreCase("0")) {
            String leadId = lead.id;
            LeadDetailRequest strReq = new LeadDetailRequest(this, Request.Method.POST,
                    ApiUrls.updateLeadStatusUrl,
                    new LeadLogResponseListener(this),
                    new LeadErrorListener(this), leadId);
            // This screen does not wait on the read-status post. Its outcome goes to
            // LeadLogResponseListener or LeadErrorListener.
            RequestQueues.getRequestQueue(this).add(strReq);
        }

        binding.backButton.setOnClickListener(new LeadBackClickListener(this));
    }
}
