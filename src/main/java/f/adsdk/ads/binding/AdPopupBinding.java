/*
 * Declares typed handles to the ad_popup layout's views, and static ways to get a binding either
 * from an existing view or by inflating the layout. Inflation can be done with or without a parent
 * and a binding component. The short methods pass DataBindingUtil's default component to the
 * longer ones, which cast whatever ViewDataBinding returns for R.layout.ad_popup. AdManagerTest
 * reaches closeButton through the popup's binding to close the popup.
 */
package f.adsdk.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the ad_popup layout of the back-press popup: the ad card, its texts and images, and the close button.
 */
public abstract class AdPopupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView keywordsText;

    @NonNull
    public final TextView titleText;

    /**
     * The fields are set once, from the views the subclass hands in, and never change;
     * localFieldCount goes straight to ViewDataBinding.
     */
    public AdPopupBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adContainer, ImageView adImage, TextView closeButton, ImageView iconImage, TextView keywordsText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adImage = adImage;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.keywordsText = keywordsText;
        this.titleText = titleText;
    }

    public static AdPopupBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdPopupBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated ad_popup layout, because the binding is looked up
        // by that layout id.
        return (AdPopupBinding) ViewDataBinding.bind(component, view, R.layout.ad_popup);
    }

    @NonNull
    public static AdPopupBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdPopupBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdPopupBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is also added to viewGroup; with false,
        // viewGroup only supplies layout parameters.
        return (AdPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_popup, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdPopupBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a window
        // or a view.
        return (AdPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_popup, null, false, component);
    }
}
