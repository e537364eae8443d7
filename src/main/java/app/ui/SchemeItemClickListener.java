/*
 * Opens the detail page for a tapped scheme in the schemes list. It picks the item from the
 * filtered or the full list to match what the adapter is showing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ws.app.esc.R;
import com.ws.app.esc.normal.SchemeDetailPageActivity;
import com.ws.app.esc.normal.SchemesListActivity;

import app.data.AppUtils;
import app.util.RecyclerItemClickListener;
import app.model.Brochure;

public class SchemeItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    private final SchemesListActivity activity;

    public SchemeItemClickListener(SchemesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // With no connection nothing opens, and the toast shows the no_network_connection string
        // resource.
        if (activity.networkChecker.isConnected()) {
            Brochure b;
            // pos indexes whichever list the adapter shows. That is filteredSchemes while the
            // search box holds any text, spaces too, otherwise the full schemes list.
            if (activity.binding.schemeSearchEdit.getText().toString().length() > 0) {
                b = activity.filteredSchemes.get(pos);
            } else {
                b = activity.schemes.get(pos);
            }
            // A url made only of spaces counts as missing and gives a "Scheme Not Available"
            // toast. A real url is passed untrimmed to SchemeDetailPageActivity, with the title,
            // as the "url" and "title" extras.
            if (b.url.trim().length() > 0) {
                Intent intent = new Intent(activity, SchemeDetailPageActivity.class);
                intent.putExtra("url", b.url);
                intent.putExtra("title", b.title);
                activity.startActivity(intent);
                // Called right after startActivity so that the push_left and push_out animations
                // replace the default transition.
                activity.overridePendingTransition(R.anim.push_left, R.anim.push_out);
            } else {
                Toast.makeText(activity, "Scheme Not Available", Toast.LENGTH_SHORT).show();
            }
        } else {
            AppUtils.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.no_network_connection));
        }
    }

    @Override
    public void onItemLongClick(View v, int pos) {
    }
}
