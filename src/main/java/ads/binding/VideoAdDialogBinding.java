/*
 * Exposes the eight views of the video_ad_dialog layout and the static factories that inflate or
 * bind it. Each factory resolves to a ViewDataBinding call keyed by R.layout.video_ad_dialog. The
 * returned binding is cast to this class, so the subclass built for that layout must extend it.
 * Forms without a component pass DataBindingUtil's default into their deprecated explicit
 * counterparts.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eytmyvpn.eytsuper.R;

/**
 * Binding for the video_ad_dialog layout: the skip timer, the close button, the video with its thumbnail, and the static image.
 */
public abstract class VideoAdDialogBinding extends ViewDataBinding {

    /**
     * A TextView, not a Button, so any click handling is attached by the holder of this binding.
     */
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final FrameLayout timerLayout;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final VideoView videoView;

    /**
     * The argument order is fixed by the subclass's casts. closeButton and timerText are both
     * TextViews, imageView and thumbnail both ImageViews, and timerLayout and videoContainer both
     * FrameLayouts. A swap within any pair would compile and bind the wrong view.
     */
    public VideoAdDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView closeButton, ImageView imageView, ProgressBar progressBar, ImageView thumbnail, FrameLayout timerLayout, TextView timerText, FrameLayout videoContainer, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.thumbnail = thumbnail;
        this.timerLayout = timerLayout;
        this.timerText = timerText;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
    }

    public static VideoAdDialogBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoAdDialogBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Only works on the root of a video_ad_dialog tree, because the bind call is keyed to that
        // layout id.
        return (VideoAdDialogBinding) ViewDataBinding.bind(component, view, R.layout.video_ad_dialog);
    }

    @NonNull
    public static VideoAdDialogBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoAdDialogBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default component and leaves parent and attachment to the caller.
        return inflateViewWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAdDialogBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (VideoAdDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_ad_dialog, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoAdDialogBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent, so the root carries no container layout params until the
        // caller adds it somewhere.
        return (VideoAdDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_ad_dialog, null, false, component);
    }
}
