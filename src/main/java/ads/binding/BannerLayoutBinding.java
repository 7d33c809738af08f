/*
 * Data binding for the banner_layout container. Apart from the root it exposes no view fields. The
 * static factories all end in ViewDataBinding.bind or inflateInternal with R.layout.banner_layout,
 * and when the caller passes no component, DataBindingUtil's default component is supplied.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the banner_layout slot container. It exposes no child views, only the root.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {

    /**
     * localFieldCount is forwarded unchanged; BannerLayoutBindingImpl passes 0.
     */
    public BannerLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static BannerLayoutBinding bindView(@NonNull View view) {
        // Uses the component registered in DataBindingUtil, which is null when none was set.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated banner_layout root instead of creating new views.
        return (BannerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.banner_layout);
    }

    @NonNull
    public static BannerLayoutBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Creates a detached root, so its XML layout params wait until a parent adds it.
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerLayoutBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Give the intended parent so the root keeps its layout params; with attachToRoot true,
        // the root is also added to viewGroup.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerLayoutBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (BannerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.banner_layout, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BannerLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The same as the parent variant with a null parent and no attachment.
        return (BannerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.banner_layout, null, false, component);
    }
}
