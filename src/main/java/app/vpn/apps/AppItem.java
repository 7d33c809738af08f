/*
 * Mutable holder pairing an app's display name with its icon drawable, bound into rows by the
 * app-list adapters.
 */
package app.vpn.apps;

import android.graphics.drawable.Drawable;

public class AppItem {
    public Drawable icon;
    public String name;

    public Drawable getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }
}
