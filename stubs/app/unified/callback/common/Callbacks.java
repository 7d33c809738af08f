// Stand-in for the VPN SDK's completion callback (not served here): told when an SDK call is done
// or failed. DEFAULT ignores both.
package app.unified.callback.common;

public interface Callbacks {

    Callbacks DEFAULT = new Callbacks() {
        @Override
        public void complete() {
        }

        @Override
        public void error(Exception e) {
        }
    };

    void complete();

    void error(Exception e);
}
