// Stand-in for the VPN SDK's country (not served here): a country code and how many servers the
// backend has there.
package app.unified.sdk;

public class Country {

    private final String country;
    private final int servers;

    public Country(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    /** The country code, e.g. "us". */
    public String getCountry() {
        return country;
    }

    /** The number of servers in that country. */
    public int getServers() {
        return servers;
    }
}
