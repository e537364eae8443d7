/*
 * Fills a RecyclerView with one row per Brochure, each row inflated from layout_brochure_item with
 * its leadTitle text view set to the brochure's title. RecyclerView calls onCreateViewHolder to
 * inflate and wrap a row, then onBindViewHolder to fill it for a position, within the range given
 * by getItemCount.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;

import app.model.Brochure;

import java.util.ArrayList;

/**
 * Shows the title of each brochure in a {@link RecyclerView}.
 */
public class BrochureAdapter extends RecyclerView.Adapter {

    /**
     * The context used to inflate the item views
     **/
    public Context context;

    /**
     * The caller's own list, not a copy; its size is the row count, and edits to it show only
     * after the adapter is notified.
     */
    public ArrayList<Brochure> items;

    public class BrochureViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public BrochureViewHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.leadTitle);
        }
    }

    // Constructor
    public BrochureAdapter(Context context, ArrayList<Brochure> items) {
        this.context = context;
        this.items=items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the view
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_brochure_item, parent, false);
        return new BrochureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder , int position) {
        // This cast holds because onCreateViewHolder returns only BrochureViewHolder.
        BrochureViewHolder viewHolder = (BrochureViewHolder) holder;

        //Set the title
        Brochure modal=items.get(position);
        viewHolder.titleText.setText(modal.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id follows the row's place and not the
        // brochure.
        return position;
    }
}
