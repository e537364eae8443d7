/*
 * Filters the product list by name as the user types in the search box. Each text change builds a
 * new filteredProducts list, which ViewProductItemClickListener indexes whenever the box is not
 * empty. It then switches between the product list and the no-results image.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ws.app.esc.normal.ViewProductActivity;

import java.util.ArrayList;

public class ViewProductSearchWatcher implements TextWatcher {
    public final ViewProductActivity activity;

    public ViewProductSearchWatcher(ViewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence cs, int s1, int s2, int s3) {
        // Matching is a case-insensitive substring test, so "comp" matches "Compactor"; empty text
        // matches every product, because every string contains the empty string.
        String searchText = cs.toString().toLowerCase();
        activity.filteredProducts = new ArrayList<>();

        for (int i = 0; i < activity.products.size(); i++) {
            String text = activity.products.get(i).name.toLowerCase();

            if (text.contains(searchText)) {
                activity.filteredProducts.add(activity.products.get(i));
            }
        }

        // When nothing matches, only the visibility changes and the list's adapter keeps its
        // previous items.
        if (activity.filteredProducts.size() > 0) {
            activity.showProducts(activity.filteredProducts);
            activity.binding.productRecyclerView.setVisibility(View.VISIBLE);
            activity.binding.noTextImage.setVisibility(View.GONE);
        } else {
            activity.binding.productRecyclerView.setVisibility(View.GONE);
            activity.binding.noTextImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int s1, int s2, int s3) {
    }

    @Override
    public void afterTextChanged(Editable t) {
    }
}
