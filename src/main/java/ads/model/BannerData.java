/*
 * Banner record with three string keys, "BMID", "AdGId" and "image", bound by Gson through
 * @SerializedName. The Java names differ in case from the keys, so renaming a field never changes
 * which JSON key it reads.
 */
package ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerData {

    @SerializedName("BMID")
    @Expose
    private String bmId;
    @SerializedName("AdGId")
    @Expose
    private String adGId;
    @SerializedName("image")
    @Expose
    private String image;

    public String getAdGId() {
        return adGId;
    }

    public String getBmId() {
        return bmId;
    }

    public String getImage() {
        return image;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setBmId(String bmId) {
        this.bmId = bmId;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
