/*
 * The concrete binding for image_ad_dialog. mapBindings scans the tree once into six slots: the
 * root LinearLayout at 0, then close_button, lottie_view, progress_bar, timer_layout and
 * timer_text at 1 to 5, and each is cast to its widget type for the parent constructor. The layout
 * has no variables, so mDirtyFlags only reports whether a rebind is pending, and executeBindings
 * only clears it.
 */
package ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eytmyvpn.eytsuper.R;

/**
 * Binds the LinearLayout root at index 0 and close_button at index 1, lottie_view at index 2, progress_bar at index 3, timer_layout at index 4, timer_text at index 5.
 */
public class ImageAdDialogBindingImpl extends ImageAdDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so the binding reads as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must stay in step with
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.timer_layout, 4);
        sViewsWithIds.put(R.id.timer_text, 5);
    }

    public ImageAdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageAdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (ProgressBar) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            );
        // Unlike the other layouts in this package, the root here is a LinearLayout, so a
        // different root type in XML would make this cast fail.
        this.mboundView0 = (LinearLayout) bindings[0];
        // This tag marks the root as an image_ad_dialog layout for later binding lookups.
        this.mboundView0.setTag("layout/image_ad_dialog_0");
        // Links the root view to this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, which has nothing to bind.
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
            // Non-zero means invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
