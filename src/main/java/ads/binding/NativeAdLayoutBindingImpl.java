/*
 * Fills NativeAdLayoutBinding's two frames and two template views from the inflated layout and
 * tracks a single dirty flag. The constructors first map ids to slots, then cast each slot to the
 * base class's parameter types. invalidateAll and executeBindings toggle the flag that
 * hasPendingBindings reports. No data is ever pushed to the views.
 */
package ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ads.NativeTemplateView;
import com.eytmyvpn.eytsuper.R;

/**
 * Binds the FrameLayout root at index 0 and banner_ad_frame at index 1, native_ad_frame at index 2, native_ad_view at index 3, native_banner_view at index 4.
 */
public class NativeAdLayoutBindingImpl extends NativeAdLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_ad_frame, 1);
        sViewsWithIds.put(R.id.native_ad_frame, 2);
        sViewsWithIds.put(R.id.native_ad_view, 3);
        sViewsWithIds.put(R.id.native_banner_view, 4);
    }

    public NativeAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots means the root plus the four ids below. Adding a view means adding a table entry
        // and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NativeAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: banner frame, native frame, native
        // template, banner template. Each index must match its number in sViewsWithIds.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (NativeTemplateView) bindings[3]
            , (NativeTemplateView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag("layout/native_ad_layout_0");
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance instead of building another.
        setRootTag(root);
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
        // Always false, because the base was given 0 observable fields and nothing is registered
        // that could report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
