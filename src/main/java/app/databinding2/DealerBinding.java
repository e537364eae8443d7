/*
 * Holds typed references to a dealer screen's state and city spinners, its recycler view and a
 * submit button; all are final and set once by the subclass after ViewDataBinding has been built
 * with the root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DealerBinding extends androidx.databinding.ViewDataBinding {

    public final Spinner citySpinner;

    public final RecyclerView dealerRecycler;

    public final Spinner stateSpinner;

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public DealerBinding(Object bindingComponent, View root, int localFieldCount, Spinner citySpinner, RecyclerView dealerRecycler, Spinner stateSpinner, androidx.appcompat.widget.AppCompatButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.citySpinner = citySpinner;
        this.dealerRecycler = dealerRecycler;
        this.stateSpinner = stateSpinner;
        this.submitButton = submitButton;
    }

}
