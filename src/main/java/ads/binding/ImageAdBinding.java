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
 * Binding for the image_ad layout: the clickable ad row and its image.
 */
public abstract class ImageAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final LinearLayout adLayout;

    public ImageAdBinding(Object obj, View view, int i2, ImageView adImage, LinearLayout adLayout) {
        super(obj, view, i2);
        this.adImage = adImage;
        this.adLayout = adLayout;
    }

    public static ImageAdBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageAdBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ImageAdBinding) ViewDataBinding.bind(obj, view, R.layout.image_ad);
    }

    @NonNull
    public static ImageAdBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageAdBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, z2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageAdBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2, @Nullable Object obj) {
        return (ImageAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_ad, viewGroup, z2, obj);
    }

    @Deprecated
    @NonNull
    public static ImageAdBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ImageAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_ad, null, false, obj);
    }
}
