// Stand-in for the VPN SDK's UnifiedSDKConfig (not served here; builder methods keep the short
// names the app calls): the SDK's options, of which the app sets one switch (to false).
package com.anchorfree.sdk;

public class UnifiedSDKConfig {

    private final boolean option;

    private UnifiedSDKConfig(boolean option) {
        this.option = option;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean option;

        /** Sets the switch. */
        public Builder b(boolean option) {
            this.option = option;
            return this;
        }

        /** Builds the config. */
        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig(option);
        }
    }
}
