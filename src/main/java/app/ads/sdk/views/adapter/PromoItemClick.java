package app.ads.sdk.views.adapter;

import android.content.Context;

import ads.model.PromoListItem;
import f.adsdk.AdsHelper;
import f.adsdk.SdkPrefs;

/** A tap on a promo item, shared by the three promo adapters. */
final class PromoItemClick {

    private PromoItemClick() {
    }

    /**
     * Sends the item's click event, then opens its redirect: "App" (any case) through openUrl,
     * any other type in a custom tab titled with the ad's title.
     */
    static void open(Context context, PromoListItem item) {
        AdsHelper.sendAdEvent(item.getAfmId(),
                new SdkPrefs(context).getPackageName(),
                item.getFormName(), item.getRedirectUrl(),
                "Click", "0");
        if ("App".equalsIgnoreCase(item.getRedirectType())) {
            AdsHelper.openUrl(context, item.getRedirectUrl());
        } else {
            AdsHelper.openCustomTab(item.getRedirectUrl(), item.getTitle(), context);
        }
    }
}
