/*
 * Fills a RecyclerView with one row per Dealer, inflated from dealer_locator_itemview and showing
 * the dealer's name, phone and mail in three text views. RecyclerView asks onCreateViewHolder for
 * a row, whose holder looks the text views up once, then onBindViewHolder copies one dealer's
 * fields into them for a position; getItemCount sets how many positions exist.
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

import app.model.Dealer;

import java.util.ArrayList;

public class DealerLocatorAdapter  extends RecyclerView.Adapter{
    public Context context;
    /**
     * Read on every bind and count rather than copied, so changes made by its owner reach the list
     * only after the adapter is notified.
     */
    public ArrayList<Dealer>dealers;

    public class DealerViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText,mailText, phoneText;
        public DealerViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.dealerName);
            this.mailText = itemView.findViewById(R.id.dealerMailID);
            this.phoneText = itemView.findViewById(R.id.dealerPhoneNumber);
        }
    }

    // Constructor
    public DealerLocatorAdapter(Context context, ArrayList<Dealer> dealers) {
        this.context = context;
        this.dealers=dealers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the view
        View view = LayoutInflater.from(this.context).inflate(R.layout.dealer_locator_itemview, parent, false);
        return new DealerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder , int position) {
        // The cast holds because onCreateViewHolder only ever returns DealerViewHolder.
        DealerViewHolder viewHolder = (DealerViewHolder) holder;

        //Set the dealer details
        Dealer modal=dealers.get(position);
        viewHolder.nameText.setText(modal.name);
        viewHolder.phoneText.setText(modal.phone);
        viewHolder.mailText.setText(modal.mail);
    }

    @Override
    public int getItemCount() {
        return dealers.size();
    }
}
