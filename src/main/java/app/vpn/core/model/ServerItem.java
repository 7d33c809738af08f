package app.vpn.core.model;

import f.c.h.d.f.e_2;

/**
 * One row of the server lists: a VPN region and whether it is a pro (paid) one.
 */
public class ServerItem {
    private e_2 region;
    private boolean pro;

    public e_2 getRegion() {
        return region;
    }

    public void setRegion(e_2 region) {
        this.region = region;
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }
}
