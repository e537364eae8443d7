/*
 * The landing screen, with an image slider, cards that open the other screens, a dial button and a
 * navigation drawer. ProductCategories is opened by two cards, with the "for" extra set to
 * "product" or "brochure". Each onResume asks the server for the latest app version. onSuccess
 * compares that version with the installed versionName and, if the two strings differ, shows a
 * dialog that cannot be dismissed and leads to the store listing. The drawer reacts only to the
 * change-password item.
 */
package com.ws.app.esc.normal;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.navigation.NavigationView;
import com.ws.app.esc.R;

import app.data.ApiUrls;
import app.data.SessionStore;
import app.databinding2.MainDrawerBinding;
import app.network.ApiClient;
import app.network.ResponseCallback;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ResponseCallback {

    public MainDrawerBinding binding;

    public SessionStore session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout flags let the content draw under the status bar, and clearing the translucent
        // flag lets the transparent color take effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing);
        binding.navView.setNavigationItemSelectedListener(this);

        // The slider shows the seven fixed drawables from ImageSliderAdapter.
        binding.contentLandingBinding.pagerView.setAdapter(new ImageSliderAdapter());

        session = new SessionStore(getApplicationContext());

        binding.contentLandingBinding.enterLeadCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardActivity.this,EnterLeadActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        });

        binding.contentLandingBinding.manageLeadCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardActivity.this,LeadListingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        });

        binding.contentLandingBinding.ourProductsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardActivity.this,ProductCategories.class).putExtra("for","product");
                startActivity(intent);
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        });

        binding.contentLandingBinding.partnerLocatorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardActivity.this,PartnerLocatorActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        });
        binding.contentLandingBinding.brochureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the same screen as the products card, but with "for" set to
                // "brochure".
                Intent intent = new Intent(DashboardActivity.this,ProductCategories.class).putExtra("for","brochure");
                startActivity(intent);
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        });
        binding.contentLandingBinding.schemesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardActivity.this,SchemesListActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        });

        binding.contentLandingBinding.callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:18000000000"));
                startActivity(callIntent);
            }
        });

        binding.contentLandingBinding.openDrawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the navigation drawer on the start side
                // Opening the drawer fails with an exception if the layout has no drawer on the
                // start side.
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on the first start and on every return to this screen, so the version
        // check, and the dialog if the versions differ, can repeat.
        new ApiClient().fetchString(DashboardActivity.this,this,ApiUrls.latestVersionUrl, "appVersionCheck");
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer is closed for any item; returning true marks the item as handled even when it
        // is not the change-password item.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_change_password) {
            startActivity(new Intent(DashboardActivity.this, ChangePasswordActivity.class));
            overridePendingTransition(R.anim.push_left, R.anim.push_out);
        }
        return true;
    }

    public class ImageSliderAdapter extends StaticPagerAdapter
    {
      /**
       * getCount returns this array's length, so positions run from 0 to 6 and each one maps to
       * one of these drawables in order.
       */
      public int[] images = new int[] {R.drawable.image_11,R.drawable.image_223,R.drawable.image_3,R.drawable.image_4,R.drawable.image_5,R.drawable.image_6,R.drawable.image_7};

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setImageResource(images[position]);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return images.length;
        }
    }

    @Override
    public void onSuccess(String tag, String response) {
        if (tag.equalsIgnoreCase("appVersionCheck"))
        {
            // The raw server response is logged at error level on every check.
            Log.e("response",response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("response")==1)
                {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    String version = dataObject.getString("app_version");
                    String currentVersion = null;

                    PackageInfo pInfo = null;
                    try {
                        pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    currentVersion = pInfo.versionName;

                    // This is an exact string comparison, so "1.2" and "1.2.0" count as different,
                    // and a server version lower than the installed one also shows the dialog.
                    if (!currentVersion.equals(version))
                    {
                        final AlertDialog.Builder dialog = new AlertDialog.Builder(DashboardActivity.this);

                        dialog.setTitle("Alert!!!");

                        dialog.setMessage("Newer version of app is available. Please update your app.");
                        // Back presses and taps outside do not close the dialog; only the Update
                        // button dismisses it.
                        dialog.setCancelable(false); // make alert cancelable or not

                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The dialog is dismissed first, and then the store listing is
                                // opened through ACTION_VIEW.
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.ws.app.esc"));
                                startActivity(i);
                            }
                        };
                        // the alert's positive button and its on click listener
                        dialog.setPositiveButton("Update", listener);

                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed version check is silently ignored, and the dashboard works as usual.
     */
    @Override
    public void onError(String error) {

    }
}
