/*
 * Binds promo items as list rows through PromoAdapter's shared loading and tap handling, supplying
 * only its layout and image view.
 */
package app.ads.sdk.views.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ads.binding.ProductNativeFiveAdapterBinding;
import ads.model.PromoListItem;
import com.eytmyvpn.eytsuper.R;

import java.util.ArrayList;

/**
 * Product images of the plain promo view, in a horizontal list.
 */
public class PlainPromoAdapter extends PromoAdapter {

    public PlainPromoAdapter(Context context, ArrayList<PromoListItem> items) {
        super(context, items, R.layout.sdk_product_native_5_view_adapter);
    }

    @Override
    ImageView imageOf(ViewDataBinding binding) {
        // The cast relies on the layout passed to super, because every holder's binding is
        // inflated from it.
        return ((ProductNativeFiveAdapterBinding) binding).image;
    }
}
