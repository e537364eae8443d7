/*
 * Abstract holder for a dashboard layout that exposes six cards, two icons, a paging banner and
 * the root relative layout as final public fields. DashboardBinding resolves twenty views by id
 * and passes them to this constructor in one fixed order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;

public abstract class BaseDashboardBinding extends ViewDataBinding {

    public final CardView enterLeadCard;

    public final ImageView callIcon;

    public final RelativeLayout rootLayout;

    public final CardView manageLeadCard;

    public final CardView ourProductsCard;
    public final ImageView openDrawerIcon;
    public final CardView partnerLocatorCard;

    /**
     * Banner pager from the rollviewpager library, filled from slot 4 of the subclass's lookup.
     */
    public final RollPagerView pagerView;

    public final CardView brochureCard;
    public final CardView schemesCard;


    /**
     * The twenty views come in by position, and DashboardBinding's cast list must stay aligned
     * with this order. A mismatch throws ClassCastException or stores the wrong view. The first
     * parameter is the brochure ImageView, while brochureCard is a separate CardView parameter
     * further on.
     */
    public BaseDashboardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView brochure, CardView enterLead, ImageView call, RelativeLayout dataLayout,
                                   CardView manageLead, LinearLayout first_row, ImageView leadIcon, CardView ourProducts,
                                   ImageView manageLeadIcon, ImageView notification, ImageView openDrawer, CardView partnerLocator,
                                   RollPagerView pager, ImageView partnerIcon, CardView brochureCard, ImageView products,
                                   ImageView scheme, CardView schemesCard, LinearLayout second_row, LinearLayout third_row ) {
        super(bindingComponent, root, localFieldCount);
        this.enterLeadCard = enterLead;
        this.callIcon = call;
        this.rootLayout = dataLayout;
        this.manageLeadCard = manageLead;

        this.ourProductsCard = ourProducts;

        this.openDrawerIcon = openDrawer;
        this.partnerLocatorCard = partnerLocator;

        this.pagerView = pager;

        this.brochureCard = brochureCard;
        this.schemesCard = schemesCard;
    }
}
