/*
 * Data binding for the banner_ad layout. It holds typed references to views that are located once
 * at bind time, so callers use fields instead of id lookups. Every static factory funnels into
 * ViewDataBinding.bind or inflateInternal with R.layout.banner_ad. When no component is passed,
 * the default component from DataBindingUtil is used.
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
 * Binding for the banner_ad layout: the clickable ad row and its banner image.
 */
public abstract class BannerAdBinding extends ViewDataBinding {

    /**
     * Both view fields are set once by the constructor from the mapped views and are never
     * reassigned.
     */
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ImageView bannerImage;

    /**
     * localFieldCount is how many observable fields the binding tracks; BannerAdBindingImpl passes
     * 0.
     */
    public BannerAdBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adLayout, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.bannerImage = bannerImage;
    }

    public static BannerAdBinding bindView(@NonNull View view) {
        // The default component is whatever was registered through DataBindingUtil, or null when
        // none was registered.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerAdBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds views that already exist, so no inflation happens; the result is cast to this
        // type.
        return (BannerAdBinding) ViewDataBinding.bind(component, view, R.layout.banner_ad);
    }

    @NonNull
    public static BannerAdBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // applied until a parent adds it.
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerAdBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing the future parent keeps the root's layout params; attachToRoot true also adds
        // the root to viewGroup right away.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerAdBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (BannerAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.banner_ad, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BannerAdBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The same as the parent variant with a null parent and attachToRoot false.
        return (BannerAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.banner_ad, null, false, component);
    }
}
