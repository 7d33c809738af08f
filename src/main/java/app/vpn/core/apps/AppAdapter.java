/*
 * RecyclerView adapter that shows each AppInfo's name and icon in a more_app_item row and opens a
 * store-page view intent on tap. The context and the list are kept as passed in, and the adapter
 * never changes the list.
 */
package app.vpn.core.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ads.config.AppInfo;
import app.vpn.core.util.net.NetworkChecker;

/**
 * The More screen's grid of promoted apps: icon and name; a tap opens the app's store page.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {

    private final Context context;
    private final ArrayList<AppInfo> apps;

    public AppAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        final AppInfo app = apps.get(position);
        holder.name.setText(app.getAppName());
        // An empty or missing icon URL becomes null, because Picasso rejects an empty path but
        // shows the placeholder for null. The same placeholder also shows while loading and on
        // error.
        Picasso.get().load(TextUtils.isEmpty(app.getAppIcon()) ? null : app.getAppIcon())
                .placeholder(R.drawable.app_placeholder).error(R.drawable.app_placeholder).into(holder.icon);
        // Set on every bind, so a recycled row opens the app it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is STORE_URL followed by the row's package name.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkChecker.STORE_URL + app.getPackageName()));
                // NEW_TASK is needed because the adapter's context need not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up both views once per holder, so binding a row needs no findViewById.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
