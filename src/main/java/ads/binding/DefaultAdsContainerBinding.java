/*
 * Binds or inflates the sdk_default_ads_container layout and returns a typed binding. Each static
 * factory ends in ViewDataBinding.bind, for an existing view, or ViewDataBinding.inflateInternal,
 * for new inflation, always with this same layout id, and casts the result to this type. The
 * non-deprecated entry points pass DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take a component from the caller.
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

public abstract class DefaultAdsContainerBinding extends ViewDataBinding {

    public DefaultAdsContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DefaultAdsContainerBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DefaultAdsContainerBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so Java raises ClassCastException if the library
        // returns a binding of a different class for this view.
        return (DefaultAdsContainerBinding) ViewDataBinding.bind(component, view, R.layout.sdk_default_ads_container);
    }

    @NonNull
    public static DefaultAdsContainerBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultAdsContainerBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is also added to viewGroup.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DefaultAdsContainerBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (DefaultAdsContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_default_ads_container, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DefaultAdsContainerBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater does not apply the root
        // element's layout_ attributes. The caller must set layout params when it adds the root to
        // a container.
        return (DefaultAdsContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sdk_default_ads_container, null, false, component);
    }
}
