/*
 * Opens a brochure's PDF reader when its row in the listing is tapped, after checking the network.
 * The tapped position is looked up in whichever list the search state selects. For example, with
 * search text "a" and filtered list [B3, B7], position 1 opens B7, not the full list's second
 * entry.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ws.app.esc.R;
import com.ws.app.esc.normal.BrochureListingActivity;
import com.ws.app.esc.normal.BrochurePdfReader;

import app.data.AppUtils;
import app.model.Brochure;
import app.util.RecyclerItemClickListener;

public class BrochureClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final BrochureListingActivity activity;

    @Override
    public void onItemLongClick(View view, int position) {}

    @Override
    public void onItemClick(View view, int position) {
        // With no connection only a toast is shown, and neither list is read.
        if (activity.connectionDetector.isConnected()) {
            // The search text, untrimmed as the filter reads it, decides which list the position
            // refers to.
            String searchText = activity.binding.brochureSearchEdit.getText().toString();

            // while searching, positions refer to the filtered list
            Brochure item = searchText.length() > 0 ?
                    activity.filteredBrochures.get(position) : activity.brochureList.get(position);

            // An empty url shows a short toast instead of launching the PDF reader, which
            // otherwise receives the url and title as extras.
            if (item.url.length() > 0) {
                Intent intent = new Intent(activity, BrochurePdfReader.class);
                intent.putExtra("url", item.url);
                intent.putExtra("title", item.title);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left, R.anim.push_out);
            } else {
                Toast.makeText(activity, "Brochure Not Available", Toast.LENGTH_SHORT).show();
            }

        } else {
            AppUtils.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.no_network_connection));
        }
    }

    public BrochureClickListener(BrochureListingActivity activity) {
        this.activity = activity;
    }
}
