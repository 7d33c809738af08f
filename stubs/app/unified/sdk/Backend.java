// Stand-in for the VPN SDK's backend (not served here): the countries it has servers in, read
// from the data file stubs/vpn/countries.txt (path relative to the working directory, the
// project's root under `mvn test` and the start command).
package app.unified.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Backend {

    static final File COUNTRIES_FILE = new File("stubs/vpn/countries.txt");

    /** Delivers the available countries, or why they can't be read, on the main looper. */
    public void countries(final Callback<AvailableCountries> callback) {
        List<Country> list = null;
        VpnException failure = null;
        try {
            list = loadCountries();
        } catch (VpnException e) {
            failure = e;
        }
        final List<Country> countries = list;
        final VpnException error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.failure(error);
                } else {
                    callback.success(new AvailableCountries(countries));
                }
            }
        });
    }

    /** The data file's countries: one "code serverCount" a line; blank lines and # comments are skipped. */
    List<Country> loadCountries() throws VpnException {
        List<Country> countries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(COUNTRIES_FILE))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\\s+");
                if (fields.length != 2) {
                    throw new VpnException("Bad country line: " + line);
                }
                countries.add(new Country(fields[0], Integer.parseInt(fields[1])));
            }
        } catch (IOException e) {
            throw new VpnException("Can't read " + COUNTRIES_FILE.getAbsolutePath(), e);
        } catch (NumberFormatException e) {
            throw new VpnException("Bad server count in " + COUNTRIES_FILE.getPath(), e);
        }
        return countries;
    }
}
