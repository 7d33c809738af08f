/*
 * Data binding for the carousel layout, exposing the ViewPager2 and the LinearLayout of indicators
 * as final fields. The static factories all resolve to ViewDataBinding.bind or inflateInternal
 * with R.layout.carousel. The overloads without a component take DataBindingUtil's default
 * component, and every result is cast to this type.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the carousel layout: the pager and its row of indicator dots.
 */
public abstract class CarouselBinding extends ViewDataBinding {

    /**
     * Both view fields are set once by the constructor from the mapped views and never change
     * afterward.
     */
    @NonNull
    public final LinearLayout indicators;

    @NonNull
    public final ViewPager2 pager;

    /**
     * localFieldCount is how many observable fields the binding tracks; CarouselBindingImpl passes
     * 0.
     */
    public CarouselBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout indicators, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.indicators = indicators;
        this.pager = pager;
    }

    public static CarouselBinding bindView(@NonNull View view) {
        // The default component is the one set through DataBindingUtil, or null.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds existing views rather than inflating new ones.
        return (CarouselBinding) ViewDataBinding.bind(component, view, R.layout.carousel);
    }

    @NonNull
    public static CarouselBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // The root is inflated without a parent, so its XML layout params are not applied until it
        // is attached somewhere.
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Supplying the parent keeps the layout params; attachToRoot true also attaches the root
        // immediately.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarouselBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (CarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.carousel, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CarouselBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Equivalent to the parent variant with a null parent and attachToRoot false.
        return (CarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.carousel, null, false, component);
    }
}
