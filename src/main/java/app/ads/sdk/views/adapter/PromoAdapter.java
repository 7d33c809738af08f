/*
 * Base RecyclerView adapter for the promo lists. A subclass passes a layout id and names the view
 * in its binding that holds the image. This class inflates that layout through data binding, loads
 * each item's product image with Picasso and wires the tap, which first reports a click event and
 * then opens the redirect. The item list is held, not copied, so a change to it needs a notify
 * call before the view shows it.
 */
package app.ads.sdk.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ads.model.PromoListItem;
import f.adsdk.AdsHelper;
import f.adsdk.SdkPrefs;

import java.util.ArrayList;

/**
 * Product images of a promo view, one row (or page) per item, shared by the three promo adapters.
 * A tap sends the item's click event, then opens its redirect: "App" (any case) through openUrl,
 * any other type in a custom tab titled with the ad's title.
 */
abstract class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<PromoListItem> items;
    private final int layoutId;

    PromoAdapter(Context context, ArrayList<PromoListItem> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    /** The row's product image view. */
    abstract ImageView imageOf(ViewDataBinding binding);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromoListItem item = items.get(position);
        // Picasso loads asynchronously, and calling into() on a recycled image view replaces that
        // view's earlier request, so a fast scroll does not leave the wrong image showing.
        Picasso.get().load(item.getProductImage()).into(imageOf(holder.binding));
        // The listener is reset on every bind, so a recycled row opens the item it now shows, not
        // the one it held before.
        holder.binding.getRoot().setOnClickListener(v -> open(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void open(PromoListItem item) {
        // The event is sent before the redirect opens, with "Click" as its type and "0" as the
        // last argument.
        AdsHelper.sendAdEvent(item.getAfmId(),
                new SdkPrefs(context).getPackageName(),
                item.getFormName(), item.getRedirectUrl(),
                "Click", "0");
        // The constant comes first, so a null redirect type falls through to the custom tab
        // instead of throwing.
        if ("App".equalsIgnoreCase(item.getRedirectType())) {
            AdsHelper.openUrl(context, item.getRedirectUrl());
        } else {
            AdsHelper.openCustomTab(item.getRedirectUrl(), item.getTitle(), context);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
