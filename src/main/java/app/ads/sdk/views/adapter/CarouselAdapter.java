/*
 * Binds promo items as carousel pages through PromoAdapter's shared image loading and tap
 * handling, supplying only its layout and image view.
 */
package app.ads.sdk.views.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ads.binding.SliderViewAdapterBinding;
import ads.model.PromoListItem;
import com.eytmyvpn.eytsuper.R;

import java.util.ArrayList;

/**
 * Pages of the carousel promo view: one product image per page.
 */
public class CarouselAdapter extends PromoAdapter {

    public CarouselAdapter(Context context, ArrayList<PromoListItem> items) {
        super(context, items, R.layout.sdk_product_native_slider_view_adapter);
    }

    @Override
    ImageView imageOf(ViewDataBinding binding) {
        // The cast relies on the layout passed to super, because every holder's binding is
        // inflated from it.
        return ((SliderViewAdapterBinding) binding).image;
    }
}
