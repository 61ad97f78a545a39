/*
 * Binds the roulette screen layout to typed fields. inflate inflates activity_roulette unattached,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the ad view, layouts,
 * spin button, Lottie animation, pointer and wheel images and text views in a fixed order, and
 * throws on the first id it cannot find. The included toolbar becomes a nested
 * LayoutToolbarBinding, and the root is cast to ConstraintLayout.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.velsavio.topmegasena.R;

public final class ActivityRouletteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnSpin;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutResultContainer;

  @NonNull
  public final LottieAnimationView lottieFireworks;

  /**
   * The binding of the included toolbar layout rather than a view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final TextView txtReStart;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final ImageView wheel;

  /**
   * Private; instances come only from bind once all eleven lookups have succeeded, which keeps
   * every field non-null.
   */
  private ActivityRouletteBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton btnSpin,
      @NonNull FrameLayout frame, @NonNull LinearLayout layoutResultContainer,
      @NonNull LottieAnimationView lottieFireworks, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ImageView triangle, @NonNull TextView txtReStart, @NonNull TextView txtResult,
      @NonNull ImageView wheel) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.btnSpin = btnSpin;
    this.frame = frame;
    this.layoutResultContainer = layoutResultContainer;
    this.lottieFireworks = lottieFireworks;
    this.toolbar = toolbar;
    this.triangle = triangle;
    this.txtReStart = txtReStart;
    this.txtResult = txtResult;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand; if attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouletteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when more than one view is missing.
      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSpin;
      MaterialButton btnSpin = rootView.findViewById(id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.layoutResultContainer;
      LinearLayout layoutResultContainer = rootView.findViewById(id);
      if (layoutResultContainer == null) {
        break missingId;
      }

      id = R.id.lottieFireworks;
      // Typed as LottieAnimationView, so a view with this id of an unrelated class fails the
      // assignment with ClassCastException instead of breaking out.
      LottieAnimationView lottieFireworks = rootView.findViewById(id);
      if (lottieFireworks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because it is the root of the included toolbar layout, which is then
      // bound on the next step.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound at once, before triangle and the views after it are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.triangle;
      ImageView triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.txtReStart;
      TextView txtReStart = rootView.findViewById(id);
      if (txtReStart == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.wheel;
      ImageView wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityRouletteBinding((ConstraintLayout) rootView, adView, bottomLayout,
          btnSpin, frame, layoutResultContainer, lottieFireworks, binding_toolbar, triangle,
          txtReStart, txtResult, wheel);
    }
    // id still holds the id of the view that was not found; getResourceName throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view by full resource name, for example
    // "com.velsavio.topmegasena:id/wheel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
