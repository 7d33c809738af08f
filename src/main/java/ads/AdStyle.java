/*
 * An empty style holder; Builder.build returns a new instance on every call.
 */
package ads;

/** Look of the native template view; AdBanners builds the default one. */
public class AdStyle {

    public static class Builder {
        public AdStyle build() {
            return new AdStyle();
        }
    }
}
