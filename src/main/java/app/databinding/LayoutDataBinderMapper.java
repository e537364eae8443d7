/*
 * Maps inflated layout roots to their generated binding classes for the data binding library. A
 * static table turns each of sixteen R.layout ids into a small local number; getDataBinder looks
 * the id up, insists that the root view carries a tag, and in a switch on the local number checks
 * that the tag is the expected "layout/<name>_0" string before constructing the matching binding.
 * getLayoutId runs the other way, from such a tag back to an R.layout id by reflection. Layouts
 * outside the table yield null or 0 here, and collectDependencies supplies the base adapters
 * mapper alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.ws.app.esc.R;

import app.databinding2.BrochureBinding;
import app.databinding2.BrochureListBindingImpl;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.DashboardBinding;
import app.databinding2.DealerBindingImpl;
import app.databinding2.FilterBindingImpl;
import app.databinding2.ForgotPasswordBinding;
import app.databinding2.LeadBinding;
import app.databinding2.LeadDetailBindingImpl;
import app.databinding2.LoginBinding;
import app.databinding2.MainDrawerBindingImpl;
import app.databinding2.PdfViewBindingImpl;
import app.databinding2.ProductCategoriesBindingImpl;
import app.databinding2.ProductListBindingImpl;
import app.databinding2.RegisterBinding;
import app.databinding2.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each mapped layout is handled by the single-view getDataBinder; the View[] overload constructs
 * no binding for any of them.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

    /**
     * Local ids run from 1 to 16 with no gaps and no zero, because SparseIntArray.get answers 0
     * for an unknown key and getDataBinder treats any value above 0 as a hit. A new layout needs a
     * fresh number here, a put in the static block and a case in the switch.
     */
    private final static int LAYOUT_BROCHURELISTING = 1;

    private final static int LAYOUT_BROCHUREPDFREADER = 2;

    private final static int LAYOUT_LANDING = 3;

    private final static int LAYOUT_PARTNERLOCATOR = 4;

    private final static int LAYOUT_PRODUCTCATEGORIES = 5;

    private final static int LAYOUT_SCHEMEDETAILPAGE = 6;

    private final static int LAYOUT_SCHEMESLIST = 7;

    private final static int LAYOUT_CONTENTCHANGEPASSWORD = 8;

    private final static int LAYOUT_CONTENTDEALEROTHERLOGIN = 9;

    private final static int LAYOUT_CONTENTDEALEROTHERREG = 10;

    private final static int LAYOUT_CONTENTFORGOTPASSWORD = 11;

    private final static int LAYOUT_CONTENTLANDING = 12;

    private final static int LAYOUT_CONTENTMANAGELEAD = 13;

    private final static int LAYOUT_CONTENTMANAGELEADDETAILS = 14;

    private final static int LAYOUT_CONTENTMANAGELEADDTLUPDATE = 15;

    private final static int LAYOUT_CONTENTVIEWPRODUCT = 16;

    /**
     * Keyed by R.layout id and valued by the local ids above; the initial capacity of 16 equals
     * the number of puts below, so the array need not grow.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(16);

    static {
        // Several binding classes are named unlike their layouts, so this table together with the
        // switch is where each layout is tied to its binding: activity_schemes_list, for example,
        // resolves to BrochureBinding and content_manage_lead_dtl_update to FilterBindingImpl.
        LAYOUT_IDS.put(R.layout.activity_brochure_listing, LAYOUT_BROCHURELISTING);
        LAYOUT_IDS.put(R.layout.activity_brochure_pdf_reader, LAYOUT_BROCHUREPDFREADER);
        LAYOUT_IDS.put(R.layout.activity_landing, LAYOUT_LANDING);
        LAYOUT_IDS.put(R.layout.activity_partner_locator, LAYOUT_PARTNERLOCATOR);
        LAYOUT_IDS.put(R.layout.activity_product_categories, LAYOUT_PRODUCTCATEGORIES);
        LAYOUT_IDS.put(R.layout.activity_scheme_detail_page, LAYOUT_SCHEMEDETAILPAGE);
        LAYOUT_IDS.put(R.layout.activity_schemes_list, LAYOUT_SCHEMESLIST);
        LAYOUT_IDS.put(R.layout.content_change_password, LAYOUT_CONTENTCHANGEPASSWORD);
        LAYOUT_IDS.put(R.layout.content_dealer_other_login, LAYOUT_CONTENTDEALEROTHERLOGIN);
        LAYOUT_IDS.put(R.layout.content_dealer_other_reg, LAYOUT_CONTENTDEALEROTHERREG);
        LAYOUT_IDS.put(R.layout.content_forgot_password, LAYOUT_CONTENTFORGOTPASSWORD);
        LAYOUT_IDS.put(R.layout.content_landing, LAYOUT_CONTENTLANDING);
        LAYOUT_IDS.put(R.layout.content_manage_lead, LAYOUT_CONTENTMANAGELEAD);
        LAYOUT_IDS.put(R.layout.content_manage_lead_details, LAYOUT_CONTENTMANAGELEADDETAILS);
        LAYOUT_IDS.put(R.layout.content_manage_lead_dtl_update, LAYOUT_CONTENTMANAGELEADDTLUPDATE);
        LAYOUT_IDS.put(R.layout.content_view_product, LAYOUT_CONTENTVIEWPRODUCT);
    }

    /**
     * Returns the extra mappers to consult alongside this one, always a single new base adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 for the single dependency; a new DataBinderMapperImpl is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id missing from the table get returns 0, so control skips straight to the
        // null at the end.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so a known layout inflated without its root
            // tag fails at once with a RuntimeException rather than falling through to null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals against one exact string, so a tag of another
            // type or with a suffix other than _0 throws IllegalArgumentException naming the
            // received tag; no default case is needed since every local id in the table has a
            // case.
            switch (localizedLayoutId) {
                case  LAYOUT_BROCHURELISTING: {
                    // For example, a root tagged "layout/activity_brochure_listing_0" inflated
                    // from R.layout.activity_brochure_listing gets a BrochureListBindingImpl built
                    // over that view.
                    if ("layout/activity_brochure_listing_0".equals(tag)) {
                        return new BrochureListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brochure_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_BROCHUREPDFREADER: {
                    if ("layout/activity_brochure_pdf_reader_0".equals(tag)) {
                        return new PdfViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brochure_pdf_reader is invalid. Received: " + tag);
                }
                case  LAYOUT_LANDING: {
                    if ("layout/activity_landing_0".equals(tag)) {
                        return new MainDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTNERLOCATOR: {
                    if ("layout/activity_partner_locator_0".equals(tag)) {
                        return new DealerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_locator is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTCATEGORIES: {
                    if ("layout/activity_product_categories_0".equals(tag)) {
                        return new ProductCategoriesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_SCHEMEDETAILPAGE: {
                    if ("layout/activity_scheme_detail_page_0".equals(tag)) {
                        return new WebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scheme_detail_page is invalid. Received: " + tag);
                }
                case  LAYOUT_SCHEMESLIST: {
                    if ("layout/activity_schemes_list_0".equals(tag)) {
                        return new BrochureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_schemes_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTCHANGEPASSWORD: {
                    if ("layout/content_change_password_0".equals(tag)) {
                        return new ChangePasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTDEALEROTHERLOGIN: {
                    if ("layout/content_dealer_other_login_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_dealer_other_login is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTDEALEROTHERREG: {
                    if ("layout/content_dealer_other_reg_0".equals(tag)) {
                        return new RegisterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_dealer_other_reg is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTFORGOTPASSWORD: {
                    if ("layout/content_forgot_password_0".equals(tag)) {
                        return new ForgotPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTLANDING: {
                    if ("layout/content_landing_0".equals(tag)) {
                        return new DashboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMANAGELEAD: {
                    if ("layout/content_manage_lead_0".equals(tag)) {
                        return new LeadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_manage_lead is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMANAGELEADDETAILS: {
                    if ("layout/content_manage_lead_details_0".equals(tag)) {
                        return new LeadDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_manage_lead_details is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMANAGELEADDTLUPDATE: {
                    if ("layout/content_manage_lead_dtl_update_0".equals(tag)) {
                        return new FilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_manage_lead_dtl_update is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTVIEWPRODUCT: {
                    if ("layout/content_view_product_0".equals(tag)) {
                        return new ProductListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_view_product is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts outside the table; null tells the caller that this mapper has
        // no binding for the id, so another mapper can answer.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is never read out
        // of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view overload; a mapped layout whose first view lacks a
        // tag still throws, but no case builds a binding, so every other path ends in the null
        // below.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reads a root tag such as "layout/content_landing_0" back to its layout id; 0 for any other
     * tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Both prefix and suffix must match, so a null tag or one like "layout/content_landing_1"
        // gives 0 without any reflection.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character "layout/" and the 2-character "_0": for
            // "layout/content_landing_0", 24 characters long, substring(7, 22) is
            // "content_landing", whose static int field in R.layout is read with getInt(null)
            // since a static field needs no instance.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no matching field in R.layout throws NoSuchFieldException, caught here
            // as a ReflectiveOperationException and turned into 0 like any other unknown tag.
            return 0;
        }
    }

    /**
     * The layouts bind no variables through BR ids, so no id has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
