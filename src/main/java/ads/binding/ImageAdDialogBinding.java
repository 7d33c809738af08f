/*
 * Data binding for the image_ad_dialog layout. It exposes five non-null view fields: closeButton,
 * lottieView, progressBar, timerLayout and timerText. The static factories all route to
 * ViewDataBinding.bind or inflateInternal with R.layout.image_ad_dialog, and when no component is
 * given they supply the one from DataBindingUtil. The returned binding is cast to this abstract
 * type, so the caller gets the view fields directly.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the image_ad_dialog layout: the skip timer, the close button and the Lottie view.
 */
public abstract class ImageAdDialogBinding extends ViewDataBinding {

    /**
     * All five view fields are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout timerLayout;

    @NonNull
    public final TextView timerText;

    /**
     * The parameter order matches slots 1 to 5 in ImageAdDialogBindingImpl, and localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    public ImageAdDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView closeButton, LottieAnimationView lottieView, ProgressBar progressBar, FrameLayout timerLayout, TextView timerText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.timerLayout = timerLayout;
        this.timerText = timerText;
    }

    public static ImageAdDialogBinding bindView(@NonNull View view) {
        // The default component is the one registered with DataBindingUtil, or null when none is
        // registered.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageAdDialogBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing image_ad_dialog view tree instead of inflating a new one.
        return (ImageAdDialogBinding) ViewDataBinding.bind(component, view, R.layout.image_ad_dialog);
    }

    @NonNull
    public static ImageAdDialogBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // The root is inflated with no parent, so its XML layout params are not resolved until it
        // is placed in a parent.
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageAdDialogBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // A non-null viewGroup lets the root keep its layout params; attachToRoot true also adds
        // it to that parent.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageAdDialogBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The variant that takes an explicit component; the other inflate overloads end here or in
        // the detached variant below.
        return (ImageAdDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_ad_dialog, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageAdDialogBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the parent variant with a null parent and no attachment.
        return (ImageAdDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_ad_dialog, null, false, component);
    }
}
