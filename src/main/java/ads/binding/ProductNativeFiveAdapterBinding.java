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

    public ProductNativeFiveAdapterBinding(Object obj, View view, int i2, ImageView image) {
        super(obj, view, i2);
        this.image = image;
    }

    public static ProductNativeFiveAdapterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductNativeFiveAdapterBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ProductNativeFiveAdapterBinding) ViewDataBinding.bind(obj, view, R.layout.sdk_product_native_5_view_adapter);
    }

    @NonNull
    public static ProductNativeFiveAdapterBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductNativeFiveAdapterBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, z2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductNativeFiveAdapterBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2, @Nullable Object obj) {
        return (ProductNativeFiveAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_product_native_5_view_adapter, viewGroup, z2, obj);
    }

    @Deprecated
    @NonNull
    public static ProductNativeFiveAdapterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ProductNativeFiveAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_product_native_5_view_adapter, null, false, obj);
    }
}
