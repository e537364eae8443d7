/*
 * Filters the schemes list by title as the user types into the search box. It shows the matches,
 * or an empty-state icon when there are none.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ws.app.esc.normal.SchemesListActivity;

import java.util.ArrayList;

/**
 * Live title filter for schemes. Every change rebuilds filteredSchemes, which
 * SchemeItemClickListener reads while the search box is not empty.
 */
public class SchemeSearchWatcher implements TextWatcher {

    private final SchemesListActivity activity;

    public SchemeSearchWatcher(SchemesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matching is a case-insensitive substring test on the untrimmed text. An empty query
        // matches every title, and " " matches only titles that contain a space. For example, with
        // schemes "Gold Plan" and "Silver", the query "go" keeps only "Gold Plan".
        String query = s.toString().toLowerCase();
        // A fresh list is made instead of clearing the old one, so the list handed to showSchemes
        // on an earlier change is left as it was.
        activity.filteredSchemes = new ArrayList<>();
        for (int i = 0; i < activity.schemes.size(); i++) {
            String title = activity.schemes.get(i).title.toLowerCase();
            if (title.contains(query)) {
                activity.filteredSchemes.add(activity.schemes.get(i));
            }
        }
        // With no match, showSchemes is not called. The recycler view is hidden and noTextIcon is
        // shown in its place.
        if (activity.filteredSchemes.size() > 0) {
            activity.showSchemes(activity.filteredSchemes);
            activity.binding.brochureRecyclerView.setVisibility(View.VISIBLE);
            activity.binding.noTextIcon.setVisibility(View.GONE);
        } else {
            activity.binding.brochureRecyclerView.setVisibility(View.GONE);
            activity.binding.noTextIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
