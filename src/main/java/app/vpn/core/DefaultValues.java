/*
 * Holds the zero fallback that PrefsStore.getInt returns for absent keys.
 */
package app.vpn.core;

public class DefaultValues {

    public static final int DEFAULT_INT = 0;

}
