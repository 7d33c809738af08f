/*
 * Typed binding for the native_adapter layout that exposes one ImageView, image, supplied by the
 * subclass constructor. Static factories either bind an already inflated root or inflate the
 * layout, going through ViewDataBinding.bind or inflateInternal with the native_adapter id, and
 * cast the result. The non-deprecated ones pass DataBindingUtil.getDefaultComponent().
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

public abstract class NativeAdapterBinding extends ViewDataBinding {

    /**
     * Final and assigned once, to whatever view the subclass passed in.
     */
    @NonNull
    public final ImageView image;

    public NativeAdapterBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        // localFieldCount is the local observable field count passed to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public static NativeAdapterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NativeAdapterBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of native_adapter. The cast to NativeAdapterBinding raises
        // ClassCastException if the library returns another binding type.
        return (NativeAdapterBinding) ViewDataBinding.bind(component, view, R.layout.native_adapter);
    }

    @NonNull
    public static NativeAdapterBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeAdapterBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is also added to viewGroup.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NativeAdapterBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (NativeAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.native_adapter, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NativeAdapterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // There is no parent and no attach, so the root's layout_ attributes are not applied.
        // Whoever adds the root to a container must set its layout params.
        return (NativeAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.native_adapter, null, false, component);
    }
}
