/*
 * RecyclerView adapter rendering each TextItem's text in a single TextView from the powe_itemlist
 * layout; it holds the caller's list directly.
 */
package app.vpn.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    public List<TextItem> items;

    public ItemListAdapter(List<TextItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.powe_itemlist, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Unlike AppListAdapter, nothing is caught here, so an out-of-range position or a missing
        // items view throws during layout.
        TextItem item = items.get(position);
        holder.itemText.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        // The count follows the live list, so the constructor must receive a non-null list or this
        // call throws.
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.items);
        }
    }
}
