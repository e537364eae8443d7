/*
 * Plays a product's video when its row is tapped, after checking the network. While the search box
 * holds any text, the position indexes the filtered list that ViewProductSearchWatcher rebuilds on
 * each change; otherwise it indexes the full list. For example, filtered list [P2, P5] and
 * position 0 play P2's video.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ws.app.esc.R;
import com.ws.app.esc.normal.ViewProductActivity;

import app.data.AppUtils;
import app.model.ProductItem;
import app.util.RecyclerItemClickListener;

public class ViewProductItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final ViewProductActivity activity;

    @Override
    public void onItemLongClick(View view, int position) {}

    @Override
    public void onItemClick(View view, int position) {
        // With no connection only a toast is shown.
        if (activity.networkChecker.isConnected()) {
            // Uses the current search box text, untrimmed as the filter reads it, to decide which
            // list the position indexes.
            String searchText = activity.binding.productSearchEdit.getText().toString();

            // while searching, positions refer to the filtered list
            ProductItem item = searchText.length() > 0 ?
                    activity.filteredProducts.get(position) : activity.products.get(position);

            // A video URL of only spaces trims to length 0 and counts as missing.
            if (item.videoUrl.trim().length() == 0) {
                Toast.makeText(activity, "No Video Available For This Product", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.videoUrl));
                activity.startActivity(intent);
            }

        } else {
            AppUtils.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.no_network_connection));
        }
    }

    public ViewProductItemClickListener(ViewProductActivity activity) {
        this.activity = activity;
    }
}
