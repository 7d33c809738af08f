/*
 * RecyclerView adapter that loads Country regions into a full ServerItem list, then shows only the
 * subset whose English country names match United States, Germany, Canada or United Kingdom. Rows
 * show a flag and a localized name, and taps are reported through OnServerClickListener. Binding,
 * counting and click lookups all use filteredServers; servers is only an intermediate list. Both
 * lists stay null until loadServers runs, so the adapter shows no rows before then.
 */
package app.vpn.servers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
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

public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> {

    private List<ServerItem> servers;
    private List<ServerItem> filteredServers;
    private OnServerClickListener listener;
    public Context context;
    private PrefsStore prefs;
    /**
     * Overwritten for each server in loadServers, so afterwards it holds the last server's code,
     * or stays unchanged when regions is empty.
     */
    public String currentCountryCode;

    public ServerListAdapter(OnServerClickListener serverClickListener, Activity activity) {
        listener = serverClickListener;
        context = activity;
        prefs = new PrefsStore(activity);
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.server_list_free, viewGroup, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServerViewHolder viewHolder, int position) {

        position = viewHolder.getAdapterPosition();
        // Indexes filteredServers, not servers, since the row count comes from the filtered list.
        ServerItem server = filteredServers.get(position);
        Country region = server.getRegion();

        Locale locale = new Locale("", region.getCountry());

        // Resolves a drawable named after the lower-cased code, e.g. "CA" becomes drawable/ca;
        // getIdentifier returns 0 when none exists.
        int resId = context.getResources().getIdentifier("drawable/"+region.getCountry().toLowerCase(Locale.ROOT), null, context.getPackageName());
        viewHolder.flag.setImageResource(resId);
        viewHolder.title.setText(locale.getDisplayCountry());

        viewHolder.limit.setVisibility(View.VISIBLE);
        // Pro rows hide both the pro icon and the container; other rows hide only the pro icon.
        if (server.isPro()) {
            viewHolder.proIcon.setVisibility(View.GONE);
            viewHolder.container.setVisibility(View.GONE);
        } else {
            viewHolder.proIcon.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION while the list is reloaded and not yet laid out again.
                if (position != RecyclerView.NO_POSITION)
                    listener.onServerClick(filteredServers.get(position));
            }
        });
    }

    /**
     * Rebuilds both lists from scratch; regions must not be null. Every region becomes a non-pro
     * entry, whatever its index or getServers() value.
     */
    public void loadServers(List<Country> regions) {

        servers = new ArrayList<>();
        filteredServers = new ArrayList<>();
        for (int i = 0; i < regions.size(); i++) {
            ServerItem server = new ServerItem();
            server.setRegion(regions.get(i));
            // Each branch adds the region once, so servers matches regions in order and size.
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

        for (int i = 0; i < servers.size(); i++) {
            currentCountryCode = servers.get(i).getRegion().getCountry();
            Locale locale = new Locale("", currentCountryCode);
            // Logs each code with its device-language name at error level.
            Log.e("countryname", servers.get(i).getRegion().getCountry() + "  -- " + locale.getDisplayCountry());

            // Matching uses English names so the filter works whatever the device language, e.g.
            // codes US, FR, DE give filtered rows for US and DE only.
            if (locale.getDisplayCountry(Locale.ENGLISH).contains("United States") //US
                    || locale.getDisplayCountry(Locale.ENGLISH).contains("Germany") //DE
                    || locale.getDisplayCountry(Locale.ENGLISH).contains("Canada") //CA
                    || locale.getDisplayCountry(Locale.ENGLISH).contains("United Kingdom")) { //UK

                // Filtered entries are new ServerItems carrying only the region; the pro flag set
                // above is not copied.
                ServerItem server = new ServerItem();
                server.setRegion(servers.get(i).getRegion());
                filteredServers.add(server);
            }
        }
        Log.e("regions1size", filteredServers.size() + "");
        // Full refresh because both lists are replaced wholesale.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered subset, e.g. ten regions with two matches show two rows.
        return filteredServers == null ? 0 : filteredServers.size();
    }

    public interface OnServerClickListener {
        void onServerClick(ServerItem server);
    }

    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView limit, flag, proIcon;
        public LinearLayout container;

        public ServerViewHolder(View view) {
            super(view);
            title = itemView.findViewById(R.id.region_title);
            limit = itemView.findViewById(R.id.region_limit);
            flag = itemView.findViewById(R.id.country_flag);
            proIcon = itemView.findViewById(R.id.pro);
            container = itemView.findViewById(R.id.linear);
        }
    }
}
