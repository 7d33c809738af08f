// Stand-in for the VPN SDK's country (not served here; short names as the app calls them): a
// country code and how many servers the backend has there.
package f.c.h.d.f;

public class e_2 {

    private final String country;
    private final int servers;

    public e_2(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    /** The country code, e.g. "us". */
    public String a() {
        return country;
    }

    /** The number of servers in that country. */
    public int b() {
        return servers;
    }
}
