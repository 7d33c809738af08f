/*
 * Data binding for the image_ad layout, giving typed access to the ad row and its image. Each
 * static factory ends in ViewDataBinding.bind or inflateInternal with R.layout.image_ad, and the
 * overloads without a component pass DataBindingUtil's default component. The cast to
 * ImageAdBinding relies on the binding created for that layout.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the image_ad layout: the clickable ad row and its image.
 */
public abstract class ImageAdBinding extends ViewDataBinding {

    /**
     * Both view fields are filled once by the constructor and stay fixed.
     */
    @NonNull
    public final ImageView adImage;

    @NonNull
    public final LinearLayout adLayout;

    /**
     * Views arrive in the order adImage, then adLayout, which matches the slots 1 and 2 in
     * ImageAdBindingImpl.
     */
    public ImageAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView adImage, LinearLayout adLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adImage = adImage;
        this.adLayout = adLayout;
    }

    public static ImageAdBinding bindView(@NonNull View view) {
        // Falls back to the default component registered in DataBindingUtil, which may be null.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageAdBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated image_ad view; nothing is inflated.
        return (ImageAdBinding) ViewDataBinding.bind(component, view, R.layout.image_ad);
    }

    @NonNull
    public static ImageAdBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Inflated detached, so the root's XML layout params are ignored until a parent adds it.
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageAdBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing the parent preserves the layout params; attachToRoot true adds the root at once.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageAdBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ImageAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_ad, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageAdBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the parent variant with no parent and no attachment.
        return (ImageAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_ad, null, false, component);
    }
}
