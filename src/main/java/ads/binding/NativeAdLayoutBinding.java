/*
 * Holds the four views of the native_ad_layout layout and offers static factories that either
 * inflate that layout or attach to an existing copy of it. Every factory ends in a ViewDataBinding
 * call keyed by R.layout.native_ad_layout and casts the result. The subclass the library builds
 * for that layout must therefore extend this class, or the cast fails. The forms without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * forms that take one explicitly.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ads.NativeTemplateView;
import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the native_ad_layout layout: a full native frame and a banner-style frame, each with its template view.
 */
public abstract class NativeAdLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerAdFrame;

    @NonNull
    public final FrameLayout nativeAdFrame;

    @NonNull
    public final NativeTemplateView nativeAdView;

    @NonNull
    public final NativeTemplateView nativeBannerView;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The four views are
     * assigned once here and never reassigned.
     */
    public NativeAdLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bannerAdFrame, FrameLayout nativeAdFrame, NativeTemplateView nativeAdView, NativeTemplateView nativeBannerView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerAdFrame = bannerAdFrame;
        this.nativeAdFrame = nativeAdFrame;
        this.nativeAdView = nativeAdView;
        this.nativeBannerView = nativeBannerView;
    }

    public static NativeAdLayoutBinding bindView(@NonNull View view) {
        // Expects the root of a view tree already inflated from native_ad_layout, not an arbitrary
        // child of it.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NativeAdLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (NativeAdLayoutBinding) ViewDataBinding.bind(component, view, R.layout.native_ad_layout);
    }

    @NonNull
    public static NativeAdLayoutBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeAdLayoutBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must
        // still add the returned root to it.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NativeAdLayoutBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (NativeAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.native_ad_layout, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NativeAdLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes no parent, so the root gets no layout params from a container and the caller must
        // attach it somewhere.
        return (NativeAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.native_ad_layout, null, false, component);
    }
}
