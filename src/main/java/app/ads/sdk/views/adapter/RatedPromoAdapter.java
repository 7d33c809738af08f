package app.ads.sdk.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ads.binding.NativeAdapterBinding;
import ads.model.PromoListItem;
import f.adsdk.ads.layout.LayoutIds;

import java.util.ArrayList;

/**
 * Product images of the rated promo view, in a horizontal list.
 * A tap sends the item's click event and opens its redirect.
 */
public class RatedPromoAdapter extends RecyclerView.Adapter<RatedPromoAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<PromoListItem> items;

    public RatedPromoAdapter(Context context, ArrayList<PromoListItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NativeAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.native_adapter, parent, false);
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
        final NativeAdapterBinding binding;

        ViewHolder(NativeAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
