/*
 * Holds a shared integer constant whose value is zero.
 */
package f.adsdk;

public class AdDefaults {
    public static final int DEFAULT_VALUE = 0;
}
