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
 * Shows scheme titles using the same Brochure model as BrochureAdapter, with a separate item
 * layout.
 */
public class SchemeAdapter extends RecyclerView.Adapter {
    /**
     * The context used to inflate the item views
     **/
    public Context context;

    public ArrayList<Brochure> schemes;

    public class SchemeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public SchemeViewHolder(View itemView) {
            super(itemView);
            // scheme_itemview must also contain a TextView with id leadTitle.
            this.titleText = itemView.findViewById(R.id.leadTitle);
        }
    }

    // Constructor
    public SchemeAdapter(Context context, ArrayList<Brochure> schemes) {
        this.context = context;
        this.schemes=schemes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the view
        View view = LayoutInflater.from(this.context).inflate(R.layout.scheme_itemview, parent, false);
        return new SchemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder , int position) {
        SchemeViewHolder viewHolder = (SchemeViewHolder) holder;

        //Set the title
        Brochure modal=schemes.get(position);
        viewHolder.titleText.setText(modal.title);
    }

    /**
     * Uses the position as the id of the item
     * @param position the position of the item on the list
     * @return the id as a long of the current item
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null schemes list throws here; an empty list shows no rows.
        return schemes.size();
    }
}
