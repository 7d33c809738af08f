/*
 * PromoAdapter reads these values: it loads productImage into the row's image and, on a tap, sends
 * afmId, formName and redirectUrl with a click event, then chooses the opener by redirectType and
 * gives title to the custom tab. Each field stays null until its setter runs.
 */
package ads.model;

/**
 * One product slot of a ProductAd as the promo lists show it: the ad's ids, form name and title,
 * with the slot's image and redirect.
 */
public class PromoListItem {

    private String afmId;
    private String adGId;
    private String formName;
    private String productImage;
    private String redirectType;
    private String redirectUrl;
    private String title;

    public String getAfmId() {
        return afmId;
    }

    public String getFormName() {
        return formName;
    }

    public String getProductImage() {
        return productImage;
    }

    /**
     * PromoAdapter treats "App" in any letter case as an in-app open; null or any other value goes
     * to the custom tab.
     */
    public String getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAfmId(String afmId) {
        this.afmId = afmId;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
