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

    public BannerLayoutBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public static BannerLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        return (BannerLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.banner_layout);
    }

    @NonNull
    public static BannerLayoutBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerLayoutBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, z2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerLayoutBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2, @Nullable Object obj) {
        return (BannerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.banner_layout, viewGroup, z2, obj);
    }

    @Deprecated
    @NonNull
    public static BannerLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BannerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.banner_layout, null, false, obj);
    }
}
