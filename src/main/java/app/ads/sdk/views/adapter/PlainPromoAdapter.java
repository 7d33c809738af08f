package app.ads.sdk.views.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ads.binding.ProductNativeFiveAdapterBinding;
import ads.model.PromoListItem;
import f.adsdk.ads.layout.LayoutIds;

import java.util.ArrayList;

/**
 * Product images of the plain promo view, in a horizontal list.
 */
public class PlainPromoAdapter extends PromoAdapter {

    public PlainPromoAdapter(Context context, ArrayList<PromoListItem> items) {
        super(context, items, LayoutIds.sdk_product_native_5_view_adapter);
    }

    @Override
    ImageView imageOf(ViewDataBinding binding) {
        return ((ProductNativeFiveAdapterBinding) binding).image;
    }
}
