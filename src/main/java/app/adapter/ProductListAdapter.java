package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;

import com.bumptech.glide.Glide;

import app.model.ProductItem;

import java.util.ArrayList;

/**
 * Shows product names and, when a URL is present, loads the product image into each row.
 */
public class ProductListAdapter  extends RecyclerView.Adapter{
    /**
     * The context used to inflate the item views and load the images
     **/
    public Context context;

    public ArrayList<ProductItem> products;

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.productName);
            this.imageView = itemView.findViewById(R.id.productImage);
        }
    }

    // Constructor
    public ProductListAdapter(Context context, ArrayList<ProductItem> products) {
        this.context = context;
        this.products=products;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A fresh view is inflated per position, since each position has its own view type and
        // holders are never shared between rows.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recy_viw_crd_itm_pro_list, parent, false);
        return new ProductListAdapter.ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder , int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;

        ProductItem modal = products.get(position);
        viewHolder.nameView.setText(modal.name);

        //Loading the image if its set
        if(modal.imageUrl.trim().length()> 0) {
            // The image load uses the context held by the adapter, not the holder's view.
            Glide.with(context).load(modal.imageUrl).into(viewHolder.imageView);
        }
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

    // Every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
