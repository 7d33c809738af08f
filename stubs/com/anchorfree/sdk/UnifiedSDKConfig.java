// Stand-in for the VPN SDK's UnifiedSDKConfig (not served here; the one switch the app sets, to
// false, keeps its short name b): the SDK's options.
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

        public UnifiedSDKConfig build() {
            return new UnifiedSDKConfig(option);
        }
    }
}
