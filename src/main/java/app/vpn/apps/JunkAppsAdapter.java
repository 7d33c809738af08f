/*
 * RecyclerView adapter listing AppItems with name and icon using the junk_recycler_apps layout;
 * apart from that layout and the absence of a try/catch around binding, it matches AppListAdapter.
 */
package app.vpn.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import java.util.List;

public class JunkAppsAdapter extends RecyclerView.Adapter<JunkAppsAdapter.JunkAppViewHolder> {

    public List<AppItem> apps;

    public JunkAppsAdapter(List<AppItem> apps) {
        this.apps = apps;
    }

    @NonNull
    @Override
    public JunkAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.junk_recycler_apps, parent, false);
        return new JunkAppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JunkAppViewHolder holder, int position) {
        // The position comes straight from RecyclerView and must be below the list size at bind
        // time, so the list must not shrink without a matching notify call.
        AppItem app = apps.get(position);
        holder.nameText.setText(app.getName());
        holder.iconView.setImageDrawable(app.getIcon());
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class JunkAppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;

        public JunkAppViewHolder(View itemView) {
            super(itemView);
            // Uses the same apptext and appimage ids as AppListAdapter, so the layout must define
            // both.
            nameText = itemView.findViewById(R.id.apptext);
            iconView = itemView.findViewById(R.id.appimage);
        }
    }
}
