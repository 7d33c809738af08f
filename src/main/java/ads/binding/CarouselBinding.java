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

    @NonNull
    public final LinearLayout indicators;

    @NonNull
    public final ViewPager2 pager;

    public CarouselBinding(Object obj, View view, int i2, LinearLayout indicators, ViewPager2 pager) {
        super(obj, view, i2);
        this.indicators = indicators;
        this.pager = pager;
    }

    public static CarouselBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        return (CarouselBinding) ViewDataBinding.bind(obj, view, R.layout.carousel);
    }

    @NonNull
    public static CarouselBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, z2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarouselBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2, @Nullable Object obj) {
        return (CarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.carousel, viewGroup, z2, obj);
    }

    @Deprecated
    @NonNull
    public static CarouselBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.carousel, null, false, obj);
    }
}
