/*
 * RecyclerView adapter showing each AppItem as a row with its name and icon from the recycler_apps
 * layout. The list is held by reference, so a caller that changes it must call the adapter's
 * notify methods itself.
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

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    public List<AppItem> apps;

    public AppListAdapter(List<AppItem> apps) {
        this.apps = apps;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_apps, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        // Any exception while binding, such as a bad position or a missing view, is printed, and
        // the row keeps whatever it showed before.
        try {
            AppItem app = apps.get(position);
            holder.nameText.setText(app.getName());
            holder.iconView.setImageDrawable(app.getIcon());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;

        public AppViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so binding does not repeat findViewById
            // calls.
            nameText = itemView.findViewById(R.id.apptext);
            iconView = itemView.findViewById(R.id.appimage);
        }
    }
}
