/*
 * Binds MainActivity's two Lottie animation views on top of the views bound by
 * UIActivity_ViewBinding, and clears them again in unbind.
 */
package com.obvolix.festvipnnew.activities;

import android.view.View;

import androidx.annotation.UiThread;

import com.airbnb.lottie.LottieAnimationView;
import com.eytmyvpn.eytsuper.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends UIActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType uses the quoted field description in its error if the view is missing
    // or has the wrong type.
    target.uploading_state_animation = Utils.findRequiredViewAsType(source, R.id.uploading_graph, "field 'uploading_state_animation'", LottieAnimationView.class);
    target.downloading_state_animation = Utils.findRequiredViewAsType(source, R.id.downloading_graph, "field 'downloading_state_animation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null on the line below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploading_state_animation = null;
    target.downloading_state_animation = null;

    // The subclass fields are cleared first, and then the parent releases its own bindings.
    super.unbind();
  }
}
