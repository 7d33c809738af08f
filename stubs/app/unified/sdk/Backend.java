// Stand-in for the VPN SDK's backend (not served here; i keeps the short name FastServerActivity
// calls): the countries it has servers in, read from the data file stubs/vpn/countries.txt (path
// relative to the working directory, the project's root under `mvn test` and the start command).
package app.unified.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import f.c.h.d.f.e_2;
import f.c.h.d.i.a;
import f.c.p.p.b;
import f.c.p.s.r;

public class Backend {

    static final File COUNTRIES_FILE = new File("stubs/vpn/countries.txt");

    /** Delivers the available countries, or why they can't be read, on the main looper. */
    public void i(final b<a> callback) {
        List<e_2> list = null;
        r failure = null;
        try {
            list = countries();
        } catch (r e) {
            failure = e;
        }
        final List<e_2> countries = list;
        final r error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.a(error);
                } else {
                    callback.b(new a(countries));
                }
            }
        });
    }

    /** The data file's countries: one "code serverCount" a line; blank lines and # comments are skipped. */
    List<e_2> countries() throws r {
        List<e_2> countries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(COUNTRIES_FILE))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\\s+");
                if (fields.length != 2) {
                    throw new r("Bad country line: " + line);
                }
                countries.add(new e_2(fields[0], Integer.parseInt(fields[1])));
            }
        } catch (IOException e) {
            throw new r("Can't read " + COUNTRIES_FILE.getAbsolutePath(), e);
        } catch (NumberFormatException e) {
            throw new r("Bad server count in " + COUNTRIES_FILE.getPath(), e);
        }
        return countries;
    }
}
