/*
 * Shows product categories and forwards the chosen one either to product viewing or to brochures,
 * depending on how this screen was started.
 */
package com.ws.app.esc.normal;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.databinding2.ProductCategoriesBinding;

public class ProductCategories extends AppCompatActivity {
    public ProductCategoriesBinding binding;

    @Override
    public void onBackPressed() {
        // default back handling of the base activity
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_categories);
        // Hands this activity to the layout's binding variable, so layout expressions can call
        // openCategory.
        binding.setProductCategories(this);
    }


    public void openCategory(String type){
        Intent intent;
        // The "for" extra must be present. "product", in any case, opens ViewProductActivity, and
        // any other value opens BrochureListingActivity. The category is passed on under "type".
        if(getIntent().getStringExtra("for").equalsIgnoreCase("product")){
            intent = new Intent(this, ViewProductActivity.class);
        }else{
            intent = new Intent(this, BrochureListingActivity.class);
        }
        startActivity(intent.putExtra("type",type));
        overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }
}
