/*
 * Exposes the eight views of the video_ad layout as final fields and supplies static factories
 * keyed by R.layout.video_ad. Inflating or binding goes through ViewDataBinding, which builds the
 * subclass registered for that layout; the result is cast back to this class. The overloads
 * without a component pass DataBindingUtil's default one to their deprecated counterparts, so both
 * paths end in the same library call.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the video_ad layout: icon, title, rating, and the video with its cover and static image.
 */
public abstract class VideoAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VideoView videoView;

    /**
     * Order matters: adImage, adLayout, coverImage, iconImage, ratingBar, ratingText, titleText,
     * videoView. The three ImageViews and the two TextViews share types, so a swapped argument
     * would compile but bind the wrong view.
     */
    public VideoAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView adImage, LinearLayout adLayout, ImageView coverImage, ImageView iconImage, RatingBar ratingBar, TextView ratingText, TextView titleText, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.adImage = adImage;
        this.adLayout = adLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    public static VideoAdBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoAdBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The argument must be the root of a video_ad tree, since the bind call is keyed to that
        // layout.
        return (VideoAdBinding) ViewDataBinding.bind(component, view, R.layout.video_ad);
    }

    @NonNull
    public static VideoAdBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoAdBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's choice of parent and attachment.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAdBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (VideoAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_ad, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoAdBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates detached: no parent for layout params and no attachment, so the caller must
        // place the root in a container.
        return (VideoAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_ad, null, false, component);
    }
}
