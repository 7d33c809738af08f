/*
 * Holds the single image view of the sdk_product_native_5_view_adapter layout, with static
 * factories to inflate or bind it. Every factory resolves to a ViewDataBinding call keyed by that
 * layout resource and casts the result to this class. The forms that omit the component fill in
 * DataBindingUtil's default one and call the deprecated explicit forms.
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

/**
 * Binding for the sdk_product_native_5_view_adapter layout, exposing its single image view.
 */
public abstract class ProductNativeFiveAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * The image is fixed at construction. localFieldCount tells the base class how many observable
     * fields it must track.
     */
    public ProductNativeFiveAdapterBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public static ProductNativeFiveAdapterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductNativeFiveAdapterBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of this layout, because the bind call is keyed to
        // R.layout.sdk_product_native_5_view_adapter.
        return (ProductNativeFiveAdapterBinding) ViewDataBinding.bind(component, view, R.layout.sdk_product_native_5_view_adapter);
    }

    @NonNull
    public static ProductNativeFiveAdapterBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductNativeFiveAdapterBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is false, viewGroup only shapes the root's layout params, and the
        // caller still owns adding it.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductNativeFiveAdapterBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ProductNativeFiveAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_product_native_5_view_adapter, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductNativeFiveAdapterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and false means the returned root is detached and has no container layout
        // params.
        return (ProductNativeFiveAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_product_native_5_view_adapter, null, false, component);
    }
}
