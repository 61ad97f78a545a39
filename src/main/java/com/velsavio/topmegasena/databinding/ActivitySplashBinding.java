/*
 * Gives typed access to the activity_splash layout, whose root is a MotionLayout containing a logo
 * image. The inflate overloads build the layout and call bind. bind looks up only the logo and
 * uses the root itself as motionLayout, so getRoot and the motionLayout field return the same
 * object.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * This is the same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final MotionLayout motionLayout;

  private ActivitySplashBinding(@NonNull MotionLayout rootView, @NonNull ImageView logo,
      @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.logo = logo;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind always sees the layout's MotionLayout
    // root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast to MotionLayout, so a root of any other type
      // throws ClassCastException rather than the missing-view error below.
      MotionLayout motionLayout = (MotionLayout) rootView;

      return new ActivitySplashBinding((MotionLayout) rootView, logo, motionLayout);
    }
    // Only the logo lookup can lead here, because it is the only id searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
