/*
 * Filters the brochure list by title as the user types. It shows the matches, or an empty-state
 * image when there are none.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ws.app.esc.normal.BrochureListingActivity;

import java.util.ArrayList;

/**
 * Live title filter for the brochure list. Every text change rebuilds activity.filteredBrochures
 * from brochureList.
 */
public class SearchTextWatcher implements TextWatcher {

    private final BrochureListingActivity activity;

    public SearchTextWatcher(BrochureListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matching is a case-insensitive substring test on the untrimmed text, so an empty query
        // keeps every brochure. With titles "Pumps" and "Motors", the query "MO" keeps only
        // "Motors".
        String query = s.toString().toLowerCase();
        // A new list is built rather than the old one cleared, so the list given to showBrochures
        // earlier is left as it was.
        activity.filteredBrochures = new ArrayList<>();
        for (int i = 0; i < activity.brochureList.size(); i++) {
            String title = activity.brochureList.get(i).title.toLowerCase();
            if (title.contains(query)) {
                activity.filteredBrochures.add(activity.brochureList.get(i));
            }
        }
        // With no match, showBrochures is not called. The recycler view is hidden and noTextImage
        // is shown instead.
        if (activity.filteredBrochures.size() > 0) {
            activity.showBrochures(activity.filteredBrochures);
            activity.binding.brochureRecyclerView.setVisibility(View.VISIBLE);
            activity.binding.noTextImage.setVisibility(View.GONE);
        } else {
            activity.binding.brochureRecyclerView.setVisibility(View.GONE);
            activity.binding.noTextImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
