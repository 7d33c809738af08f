/*
 * The concrete binding for carousel. mapBindings scans the tree once into three slots: slot 0 is
 * the root FrameLayout, and slots 1 and 2 are indicators and pager, which are cast and passed to
 * the parent constructor. Without variables or expressions, mDirtyFlags only tracks a pending
 * rebind, and executeBindings resets it.
 */
package ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eytmyvpn.eytsuper.R;

/**
 * Binds the FrameLayout root at index 0 and indicators at index 1, pager at index 2.
 */
public class CarouselBindingImpl extends CarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the first execution.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its array slot. The slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicators, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public CarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, indicators and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // This tag identifies the root as a carousel layout when the binding is looked up later.
        this.mboundView0.setTag("layout/carousel_0");
        // Links the root to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the initial rebind, which binds nothing.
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
            // Non-zero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
