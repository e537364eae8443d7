/*
 * Handles clicks on the product category screen, with one listener instance per clickable view,
 * told apart by an index. On every click the host is cast to the generated binding implementation,
 * and the call goes to that binding's productCategories reference.
 */
package app.productcategory;

import app.databinding2.ProductCategoriesBinding;
import app.databinding2.ProductCategoriesBindingImpl;

public final class ProductCategoryClickListener implements android.view.View.OnClickListener {
    public final ProductCategoryHost host;
    public final int categoryIndex;

    @Override
    public final void onClick(android.view.View v) {
        // Throws ClassCastException if the host is not a ProductCategoriesBindingImpl.
        ProductCategoriesBinding binding = (ProductCategoriesBindingImpl) this.host;
        // index 1 is the back button, the others open a category
        switch (categoryIndex) {
            // Each case returns early while the binding has no productCategories set, and an index
            // outside 1 to 5 does nothing.
            case 1:
                if (binding.productCategories == null) return;
                binding.productCategories.onBackPressed();
                break;
            case 2:
                if (binding.productCategories == null) return;

                binding.productCategories.openCategory("Backhoe Loader");
                break;
            case 3:
                if (binding.productCategories == null) return;

                binding.productCategories.openCategory("Compactor");
                break;
            case 4:
                if (binding.productCategories == null) return;
                binding.productCategories.openCategory("Safe Crane");
                break;
            case 5:
                if (binding.productCategories == null) return;

                binding.productCategories.openCategory("Hydra Crane");
                break;
        }
    }

    public ProductCategoryClickListener(ProductCategoryHost host, int categoryIndex) {
        super();
        this.host = host;
        this.categoryIndex = categoryIndex;
    }

    /**
     * Declares no methods; the click handler casts any host to the binding implementation.
     */
    public interface ProductCategoryHost {

    }
}
