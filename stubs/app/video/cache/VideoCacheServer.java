// Stand-in for the video cache library's proxy server (not served here): a player would fetch a
// video through its local proxy URL while it is written to the cache directory. Plain stand-in:
// nothing is cached, the proxy URL is the given URL, and listeners are only kept per URL.
package app.video.cache;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
public class VideoCacheServer {

    private final File cacheDirectory;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();

    private VideoCacheServer(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    /** The URL a player should open for {@code url}: the URL itself, as nothing is proxied. */
    public String getProxyUrl(String url) {
        return url;
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> forUrl = listeners.get(url);
        if (forUrl == null) {
            forUrl = new ArrayList<>();
            listeners.put(url, forUrl);
        }
        forUrl.add(listener);
    }

    public static class Builder {
        private final Context context;
        private File cacheDirectory;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public VideoCacheServer build() {
            return new VideoCacheServer(cacheDirectory != null ? cacheDirectory : new File(context.getCacheDir(), "video-cache"));
        }
    }
}
