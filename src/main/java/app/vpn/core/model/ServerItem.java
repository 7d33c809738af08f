/*
 * A mutable pair of a Country and a pro flag, filled through setters; until they run, region is
 * null and pro is false.
 */
package app.vpn.core.model;

import app.unified.sdk.Country;

/**
 * One row of the server lists: a VPN region and whether it is a pro (paid) one.
 */
public class ServerItem {
    private Country region;
    private boolean pro;

    public Country getRegion() {
        return region;
    }

    public void setRegion(Country region) {
        this.region = region;
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }
}
