/*
 * Typed binding for the product_native layout that holds nine view references: header, footer and
 * rating rows, a card, icon and main images, a rating bar, a RecyclerView and a title. A subclass
 * constructor supplies each view once, and the fields stay final. Static factories bind an
 * existing root or inflate the layout through ViewDataBinding.bind or inflateInternal with the
 * product_native id, casting the result. The non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

public abstract class ProductNativeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final LinearLayout ratingLayout;


    /**
     * The parameter order differs from the field order. Three LinearLayouts and two ImageViews
     * share types, so swapping headerLayout, footerLayout and ratingLayout, or iconImage and
     * mainImage, still compiles but wires the wrong views. Subclasses must pass them in exactly
     * this order.
     */
    public ProductNativeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout footerLayout, CardView cardContainer, ImageView iconImage, ImageView mainImage, LinearLayout ratingLayout, RatingBar ratingBar, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.cardContainer = cardContainer;
        this.iconImage = iconImage;
        this.mainImage = mainImage;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static ProductNativeBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductNativeBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Expects the root of product_native. The cast fails with ClassCastException if a binding
        // of a different type comes back.
        return (ProductNativeBinding) ViewDataBinding.bind(component, view, R.layout.product_native);
    }

    @NonNull
    public static ProductNativeBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null viewGroup supplies layout params for the root even when attachToRoot is false.
     */
    @NonNull
    public static ProductNativeBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is also added to viewGroup.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductNativeBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ProductNativeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_native, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductNativeBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and no attach, the root's layout_ attributes are dropped until the
        // caller sets params.
        return (ProductNativeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_native, null, false, component);
    }

}
