/*
 * Mutable single-string row model bound by ItemListAdapter into one TextView.
 */
package app.vpn.apps;

public class TextItem {
    public String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
