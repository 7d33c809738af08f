/*
 * Builds VideoAdBinding's eight views out of a video_ad tree rooted in a FrameLayout. A static
 * table numbers each view id, the library fills a nine-slot array from the tree, and the private
 * constructor casts the slots into the base class's order. A single long flag then records whether
 * a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

/**
 * Binds the FrameLayout root at index 0 and ad_image at index 1, ad_layout at index 2, cover_image at index 3, icon_image at index 4, rating_bar at index 5, rating_text at index 6, title_text at index 7, video_view at index 8.
 */
public class VideoAdBindingImpl extends VideoAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 means dirty from the start, so a fresh binding reports pending work before the
     * constructor's invalidateAll has even run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 1);
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.rating_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.video_view, 8);
    }

    public VideoAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root slot plus indexes 1 to 8. A ninth view would need this raised to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 4 are all ImageViews, so their order here is the only thing that keeps
        // adImage, coverImage and iconImage from being swapped.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RatingBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (VideoView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Marks the FrameLayout as the root of video_ad, variant 0.
        this.mboundView0.setTag("layout/video_ad_0");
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Done under the same lock as invalidateAll, so a flag set by one thread and cleared
            // by another is never half-written.
            mDirtyFlags = 0;
        }
    }
}
