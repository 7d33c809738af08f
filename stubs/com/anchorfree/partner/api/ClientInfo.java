// Stand-in for the VPN SDK's ClientInfo (not served here): the backend host and carrier id a VPN
// session is made for.
package com.anchorfree.partner.api;

public class ClientInfo {

    private final String baseUrl;
    private final String carrierId;

    private ClientInfo(Builder builder) {
        baseUrl = builder.baseUrl;
        carrierId = builder.carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static class Builder {
        private String baseUrl;
        private String carrierId;

        /** The backend host. */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** The carrier id. */
        public Builder carrierId(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
