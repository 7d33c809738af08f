// Stand-in for the video cache library's cache listener (not served here): onCacheAvailable(cached
// file, url, percents available) reports how much of a video is cached.
package app.video.cache;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
