/*
 * RecyclerView adapter showing only app icons in the scan_cpu_apps layout; names are never
 * displayed even though each holder finds a name view.
 */
package app.vpn.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import java.util.List;

public class ScanAppsAdapter extends RecyclerView.Adapter<ScanAppsAdapter.ScanAppViewHolder> {
    public List<AppItem> apps;

    public class ScanAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameText;

        public ScanAppViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.apptext);
            this.iconView = view.findViewById(R.id.appimage);
        }
    }

    public ScanAppsAdapter(List<AppItem> apps) {
        this.apps = apps;
    }

    @Override
    public void onBindViewHolder(ScanAppViewHolder holder, int position) {
        // Clears the name view instead of leaving the layout's default text, so rows show only the
        // icon.
        holder.nameText.setText("");
        holder.iconView.setImageDrawable(this.apps.get(position).getIcon());
    }

    @Override
    public ScanAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScanAppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_cpu_apps, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, including apps whose icon is null; those rows appear
        // blank.
        return this.apps.size();
    }
}
