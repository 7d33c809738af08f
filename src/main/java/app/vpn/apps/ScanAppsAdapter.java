package app.vpn.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import java.util.List;

/**
 * Icon-only list of apps; the list passed in is used directly.
 */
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

    public ScanAppsAdapter(List<AppItem> list) {
        this.apps = list;
    }

    @Override
    public void onBindViewHolder(ScanAppViewHolder scanAppViewHolder, int i) {
        // The name is always blanked, so only the icon identifies each app here.
        scanAppViewHolder.nameText.setText("");
        scanAppViewHolder.iconView.setImageDrawable(this.apps.get(i).getIcon());
    }

    @Override
    public ScanAppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the scan_cpu_apps row layout.
        return new ScanAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scan_cpu_apps, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
