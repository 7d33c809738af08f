package app.ads.sdk.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ads.binding.SliderViewAdapterBinding;
import ads.model.PromoListItem;
import f.adsdk.ads.layout.LayoutIds;

import java.util.ArrayList;

/**
 * Pages of the carousel promo view: one product image per page.
 * A tap sends the item's click event and opens its redirect.
 */
public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<PromoListItem> items;

    public CarouselAdapter(Context context, ArrayList<PromoListItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SliderViewAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.sdk_product_native_slider_view_adapter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromoListItem item = items.get(position);
        Picasso.get().load(item.getProductImage()).into(holder.binding.image);
        holder.binding.getRoot().setOnClickListener(v -> PromoItemClick.open(context, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SliderViewAdapterBinding binding;

        ViewHolder(SliderViewAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
