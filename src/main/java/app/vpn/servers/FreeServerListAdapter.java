/*
 * RecyclerView adapter that turns Country regions into ServerItem rows showing a flag and
 * localized country name, and reports taps through OnFreeServerClickListener. loadServers replaces
 * the backing list and refreshes the view; until then the list is null and the adapter reports
 * zero rows.
 */
package app.vpn.servers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eytmyvpn.eytsuper.R;

import app.unified.sdk.Country;
import app.vpn.core.PrefsStore;
import app.vpn.core.model.ServerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FreeServerListAdapter extends RecyclerView.Adapter<FreeServerListAdapter.FreeServerViewHolder> {

    private List<ServerItem> servers;
    private OnFreeServerClickListener listener;
    public Context context;
    private PrefsStore prefs;
    public String countryCode;

    public FreeServerListAdapter(OnFreeServerClickListener serverClickListener, Activity activity) {
        listener = serverClickListener;
        context = activity;
        prefs = new PrefsStore(activity);
    }

    @NonNull
    @Override
    public FreeServerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.server_list_free, viewGroup, false);
        return new FreeServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FreeServerViewHolder viewHolder, int position) {

        position = viewHolder.getAdapterPosition();
        ServerItem server = servers.get(position);
        Country region = server.getRegion();

        // A locale with only a country gives the name in the device language, e.g. code "DE" shows
        // "Germany" on an English device and "Deutschland" on a German one.
        Locale locale = new Locale("", region.getCountry());
        // Looks up a drawable named after the lower-cased code, e.g. "DE" becomes drawable/de;
        // getIdentifier returns 0 if no such drawable exists.
        int resId = context.getResources().getIdentifier("drawable/"+region.getCountry().toLowerCase(Locale.ROOT), null, context.getPackageName());
        viewHolder.flag.setImageResource(resId);
        viewHolder.title.setText(locale.getDisplayCountry());

        // Visibility is set on every bind because holders are recycled and would otherwise keep
        // the previous row's state.
        viewHolder.limit.setVisibility(View.VISIBLE);

        // Pro rows hide both the pro icon and the container; other rows hide only the pro icon and
        // leave the container as it is.
        if (server.isPro()) {
            viewHolder.proIcon.setVisibility(View.GONE);
            viewHolder.container.setVisibility(View.GONE);
        } else {
            viewHolder.proIcon.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and looks the item up at tap time rather than
        // capturing it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION while the list is reloaded and not yet laid out again.
                if (position != RecyclerView.NO_POSITION)
                    listener.onServerClick(servers.get(position));
            }
        });
    }

    /**
     * Replaces the list; regions must not be null. Every entry is marked non-pro regardless of
     * index or getServers().
     */
    public void loadServers(List<Country> regions) {

        servers = new ArrayList<>();

        for (int i = 0; i < regions.size(); i++) {
            ServerItem server = new ServerItem();
            server.setRegion(regions.get(i));
            // Every branch adds the region exactly once, so servers keeps the input order and
            // length, e.g. three regions give three rows.
            if (i % 2 == 0) {
                server.setPro(false);
                servers.add(server);
            } else {
                if (regions.get(i).getServers() > 0) {
                    server.setPro(false);
                    servers.add(server);
                } else {
                    server.setPro(false);
                    servers.add(server);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null before the first loadServers call, so RecyclerView sees an empty list.
        return servers == null ? 0 : servers.size();
    }

    public interface OnFreeServerClickListener {
        void onServerClick(ServerItem server);
    }

    public static class FreeServerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView limit, flag, proIcon;
        public LinearLayout container;

        public FreeServerViewHolder(View view) {
            super(view);
            title = itemView.findViewById(R.id.region_title);
            limit = itemView.findViewById(R.id.region_limit);
            flag = itemView.findViewById(R.id.country_flag);
            proIcon = itemView.findViewById(R.id.pro);
            container = itemView.findViewById(R.id.linear);
        }
    }
}
