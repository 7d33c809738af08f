// Stand-in for the VPN SDK's result callback (not served here; short names as the app calls them):
// b(result) on success, a(error) on failure.
package f.c.p.p;

import f.c.p.s.r;

public interface b<T> {

    void b(T result);

    void a(r error);
}
