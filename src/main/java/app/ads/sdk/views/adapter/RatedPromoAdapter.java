/*
 * Binds promo items as rated-list rows through PromoAdapter's shared loading and tap handling,
 * supplying only its layout and image view.
 */
package app.ads.sdk.views.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ads.binding.NativeAdapterBinding;
import ads.model.PromoListItem;
import com.eytmyvpn.eytsuper.R;

import java.util.ArrayList;

/**
 * Product images of the rated promo view, in a horizontal list.
 */
public class RatedPromoAdapter extends PromoAdapter {

    public RatedPromoAdapter(Context context, ArrayList<PromoListItem> items) {
        super(context, items, R.layout.native_adapter);
    }

    @Override
    ImageView imageOf(ViewDataBinding binding) {
        // The cast relies on the layout passed to super, because every holder's binding is
        // inflated from it.
        return ((NativeAdapterBinding) binding).image;
    }
}
