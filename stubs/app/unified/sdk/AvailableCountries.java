// Stand-in for the VPN SDK's list of available countries (not served here).
package app.unified.sdk;

import java.util.List;

public class AvailableCountries {

    private final List<Country> countries;

    public AvailableCountries(List<Country> countries) {
        this.countries = countries;
    }

    /** The countries, in the backend's order. */
    public List<Country> getCountries() {
        return countries;
    }
}
