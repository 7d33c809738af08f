// Stand-in for the video cache library's cache listener (not served here; short names as the app
// calls them): a(cached file, url, percents available) reports how much of a video is cached.
package f.g.a;

import java.io.File;

public interface e_2 {

    void a(File cacheFile, String url, int percentsAvailable);
}
