/*
 * Tells the data binding runtime how to build a binding for each ad layout. getDataBinder maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, checks that the root
 * view carries the matching tag, and constructs that layout's binding class; getLayoutId goes the
 * other way, from tag to resource id. The two tables and the switch must list the same fifteen
 * layouts. A layout missing from the lookup returns null, so the runtime asks the next mapper,
 * while a view with the wrong tag throws. collectDependencies adds the base adapters mapper so its
 * layouts are found too.
 */
package com.adssdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the ads code's binding layouts: each layout id, with the root's "layout/name_0" tag,
 * gives its binding Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 15 and must stay above zero, because SparseIntArray.get returns 0
     * for an unknown key and getDataBinder reads 0 as a layout that isn't handled here.
     */
    private static final int LAYOUT_ADPOPUP = 1;
    private static final int LAYOUT_BANNERAD = 2;
    private static final int LAYOUT_BANNERLAYOUT = 3;
    private static final int LAYOUT_CAROUSEL = 4;
    private static final int LAYOUT_IMAGEAD = 5;
    private static final int LAYOUT_IMAGEADDIALOG = 6;
    private static final int LAYOUT_LOTTIEAD = 7;
    private static final int LAYOUT_NATIVEADLAYOUT = 8;
    private static final int LAYOUT_NATIVEADAPTER = 9;
    private static final int LAYOUT_PRODUCTNATIVE = 10;
    private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 11;
    private static final int LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER = 12;
    private static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER = 13;
    private static final int LAYOUT_VIDEOAD = 14;
    private static final int LAYOUT_VIDEOADDIALOG = 15;

    /**
     * Sized for the fifteen entries, so filling it in the static block needs no regrowth.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Maps each resource id to a fixed local number, so the switch below can use constant case
        // labels.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_popup, LAYOUT_ADPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad, LAYOUT_BANNERAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel, LAYOUT_CAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_ad, LAYOUT_IMAGEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_ad_dialog, LAYOUT_IMAGEADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_ad, LAYOUT_LOTTIEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_adapter, LAYOUT_NATIVEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_native, LAYOUT_PRODUCTNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container, LAYOUT_SDKDEFAULTADSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_5_view_adapter, LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_slider_view_adapter, LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ad, LAYOUT_VIDEOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_ad_dialog, LAYOUT_VIDEOADDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.carousel gives 4, which reaches the carousel case; a layout from
        // another module gives 0 and the method ends by returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched against any layout's tag, so binding stops
            // here rather than returning a binding that doesn't fit the view.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag; any other tag throws
            // IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_ADPOPUP: {
                    if ("layout/ad_popup_0".equals(tag)) {
                        // Unlike the other cases, this binding class lives under
                        // f.adsdk.ads.binding, so a move of either package must be mirrored here.
                        return new f.adsdk.ads.binding.AdPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_popup is invalid. Received: " + tag);
                }
                case LAYOUT_BANNERAD: {
                    if ("layout/banner_ad_0".equals(tag)) {
                        // From here on every binding class is in ads.binding.
                        return new ads.binding.BannerAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_ad is invalid. Received: " + tag);
                }
                case LAYOUT_BANNERLAYOUT: {
                    if ("layout/banner_layout_0".equals(tag)) {
                        return new ads.binding.BannerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
                }
                case LAYOUT_CAROUSEL: {
                    if ("layout/carousel_0".equals(tag)) {
                        return new ads.binding.CarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for carousel is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGEAD: {
                    if ("layout/image_ad_0".equals(tag)) {
                        return new ads.binding.ImageAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_ad is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGEADDIALOG: {
                    if ("layout/image_ad_dialog_0".equals(tag)) {
                        return new ads.binding.ImageAdDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_ad_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_LOTTIEAD: {
                    if ("layout/lottie_ad_0".equals(tag)) {
                        return new ads.binding.LottieAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lottie_ad is invalid. Received: " + tag);
                }
                case LAYOUT_NATIVEADLAYOUT: {
                    if ("layout/native_ad_layout_0".equals(tag)) {
                        return new ads.binding.NativeAdLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
                }
                case LAYOUT_NATIVEADAPTER: {
                    if ("layout/native_adapter_0".equals(tag)) {
                        // native_adapter is the row layout RatedPromoAdapter inflates, so its rows
                        // get their binding here.
                        return new ads.binding.NativeAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_adapter is invalid. Received: " + tag);
                }
                case LAYOUT_PRODUCTNATIVE: {
                    if ("layout/product_native_0".equals(tag)) {
                        return new ads.binding.ProductNativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_native is invalid. Received: " + tag);
                }
                case LAYOUT_SDKDEFAULTADSCONTAINER: {
                    if ("layout/sdk_default_ads_container_0".equals(tag)) {
                        // The binding class name drops the sdk_ prefix of the layout name, but the
                        // tag still uses the full layout file name.
                        return new ads.binding.DefaultAdsContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
                }
                case LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER: {
                    if ("layout/sdk_product_native_5_view_adapter_0".equals(tag)) {
                        // The layout PlainPromoAdapter inflates; the class name spells the 5 as
                        // Five, while the tag keeps the file name as written.
                        return new ads.binding.ProductNativeFiveAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_product_native_5_view_adapter is invalid. Received: " + tag);
                }
                case LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER: {
                    if ("layout/sdk_product_native_slider_view_adapter_0".equals(tag)) {
                        // The page layout CarouselAdapter inflates; the tag must match the file
                        // name exactly, including the slider_view_adapter part.
                        return new ads.binding.SliderAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_product_native_slider_view_adapter is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEOAD: {
                    if ("layout/video_ad_0".equals(tag)) {
                        return new ads.binding.VideoAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_ad is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEOADDIALOG: {
                    if ("layout/video_ad_dialog_0".equals(tag)) {
                        return new ads.binding.VideoAdDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_ad_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the merged mapper that this layout belongs to some other mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root, so none binds to several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value that means an unknown layout.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/carousel_0" gives R.layout.carousel; a tag from another module is
        // absent and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known, as "_all"; any other id returns null, because SparseArray.get gives
        // null for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // One dependency, the base adapters mapper; the merged mapper then also walks its layouts
        // and the dependencies it lists.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder, so the table is built on first use rather than when the mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; an entry added there without a
     * matching one here makes getLayoutId return 0 for that layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(15);

        static {
            // The keys are the same tag strings the switch compares, so renaming a layout means
            // changing both places.
            sKeys.put("layout/ad_popup_0", R.layout.ad_popup);
            sKeys.put("layout/banner_ad_0", R.layout.banner_ad);
            sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
            sKeys.put("layout/carousel_0", R.layout.carousel);
            sKeys.put("layout/image_ad_0", R.layout.image_ad);
            sKeys.put("layout/image_ad_dialog_0", R.layout.image_ad_dialog);
            sKeys.put("layout/lottie_ad_0", R.layout.lottie_ad);
            sKeys.put("layout/native_ad_layout_0", R.layout.native_ad_layout);
            sKeys.put("layout/native_adapter_0", R.layout.native_adapter);
            sKeys.put("layout/product_native_0", R.layout.product_native);
            sKeys.put("layout/sdk_default_ads_container_0", R.layout.sdk_default_ads_container);
            sKeys.put("layout/sdk_product_native_5_view_adapter_0", R.layout.sdk_product_native_5_view_adapter);
            sKeys.put("layout/sdk_product_native_slider_view_adapter_0", R.layout.sdk_product_native_slider_view_adapter);
            sKeys.put("layout/video_ad_0", R.layout.video_ad);
            sKeys.put("layout/video_ad_dialog_0", R.layout.video_ad_dialog);
        }
    }
}
