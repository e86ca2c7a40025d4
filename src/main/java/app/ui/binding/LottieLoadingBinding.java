/*
 * Groups the views of a loading screen: a frame container, an action button, an animation, a
 * progress bar, a toolbar and a title. It uses plain view binding, with no dirty flag, rebind or
 * variables. The caller must find every view itself and pass it to the constructor, and getRoot
 * hands back the outer linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  public LottieLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull AppCompatButton actionButton,
      @NonNull LottieAnimationView lottieView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.actionButton = actionButton;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout passed in, typed as View to satisfy the ViewBinding contract.
    return rootView;
  }

}
