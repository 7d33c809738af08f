/*
 * Typed binding for the sdk_product_native_slider_view_adapter layout, exposing one ImageView,
 * image, that the subclass constructor supplies. Static factories bind an existing root or inflate
 * the layout through ViewDataBinding.bind or inflateInternal with that layout id, and cast the
 * result. The non-deprecated ones pass DataBindingUtil.getDefaultComponent().
 * SliderAdapterBindingImpl is a subclass that fills image from R.id.ad_image.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

public abstract class SliderViewAdapterBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final ImageView image;

    /**
     * localFieldCount is the local observable field count handed to ViewDataBinding.
     */
    public SliderViewAdapterBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public static SliderViewAdapterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SliderViewAdapterBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root. If a binding of another class comes back, the cast
        // throws ClassCastException.
        return (SliderViewAdapterBinding) ViewDataBinding.bind(component, view, R.layout.sdk_product_native_slider_view_adapter);
    }

    @NonNull
    public static SliderViewAdapterBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null viewGroup gives the root its layout params even when attachToRoot is false.
     */
    @NonNull
    public static SliderViewAdapterBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is also added to viewGroup.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SliderViewAdapterBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (SliderViewAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_product_native_slider_view_adapter, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SliderViewAdapterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // There is no parent, so the root's layout_ attributes are not applied. The caller must
        // set params when it adds the root to a container.
        return (SliderViewAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_product_native_slider_view_adapter, null, false, component);
    }

}
