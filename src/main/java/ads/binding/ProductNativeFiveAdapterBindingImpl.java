/*
 * Concrete binding for a CardView-rooted layout with one child looked up by id, R.id.ad_image,
 * which goes to the superclass constructor as an ImageView. It has no variables or observable
 * fields. mDirtyFlags is its only mutable state: invalidateAll sets it to 1, executeBindings
 * clears it and hasPendingBindings checks it.
 */
package ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

public class ProductNativeFiveAdapterBindingImpl extends ProductNativeFiveAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    static {
        sIncludes = null;
        // Maps R.id.ad_image to slot 1 of the array that mapBindings builds, which is sized 2 in
        // the constructor below; slot 0 takes the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 1);
    }

    public ProductNativeFiveAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductNativeFiveAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to ImageView, so the ad_image view must be an ImageView or a
        // subclass of it, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag("layout/sdk_product_native_5_view_adapter_0");
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
