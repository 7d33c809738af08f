// Stand-in for the VPN SDK's list of available countries (not served here; short names as the app
// calls them).
package f.c.h.d.i;

import java.util.List;

import f.c.h.d.f.e_2;

public class a {

    private final List<e_2> countries;

    public a(List<e_2> countries) {
        this.countries = countries;
    }

    /** The countries, in the backend's order. */
    public List<e_2> a() {
        return countries;
    }
}
