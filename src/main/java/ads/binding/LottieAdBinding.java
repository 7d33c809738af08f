/*
 * Data binding for the lottie_ad layout. It exposes six non-null view fields: the ad row, icon,
 * Lottie animation, rating bar, rating text and title. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.lottie_ad, and the overloads without a
 * component pass DataBindingUtil's default component. The result is cast to this abstract type, so
 * callers reach the views through the fields rather than id lookups.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the lottie_ad layout: icon, title, rating and the Lottie animation of a rated ad.
 */
public abstract class LottieAdBinding extends ViewDataBinding {

    /**
     * All six view fields are assigned once in the constructor and are final afterward.
     */
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView titleText;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding. The view arguments arrive in the
     * order adLayout, iconImage, lottieView, ratingBar, ratingText, titleText.
     */
    public LottieAdBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adLayout, ImageView iconImage, LottieAnimationView lottieView, RatingBar ratingBar, TextView ratingText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.iconImage = iconImage;
        this.lottieView = lottieView;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.titleText = titleText;
    }

    public static LottieAdBinding bindView(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieAdBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a lottie_ad view tree that is already inflated; no new views are created.
        return (LottieAdBinding) ViewDataBinding.bind(component, view, R.layout.lottie_ad);
    }

    @NonNull
    public static LottieAdBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, so the root's XML layout params are not applied until a parent adds
        // it.
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LottieAdBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing the future parent keeps the layout params; attachToRoot true also adds the root
        // to viewGroup immediately.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieAdBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The overload with an explicit component, which the parent-based inflate path delegates
        // to.
        return (LottieAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lottie_ad, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LottieAdBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Equivalent to the parent variant called with a null parent and attachToRoot false.
        return (LottieAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lottie_ad, null, false, component);
    }
}
