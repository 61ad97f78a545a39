/*
 * Gives typed access to the image_view_scrolling layout: a FrameLayout root holding two
 * ImageViews, imgCurrent and imgNext, and a TextView, textNo. The inflate overloads build the
 * layout and call bind. bind finds all three children by id and throws with the resource name of
 * the first one it cannot find. The binding keeps these views in final fields, and getRoot returns
 * the FrameLayout.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ImageViewScrollingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * imgCurrent and imgNext have the same type and are told apart only by the ids imgCurrent and
   * imgNext in the layout.
   */
  @NonNull
  public final ImageView imgCurrent;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView textNo;

  private ImageViewScrollingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCurrent,
      @NonNull ImageView imgNext, @NonNull TextView textNo) {
    this.rootView = rootView;
    this.imgCurrent = imgCurrent;
    this.imgNext = imgNext;
    this.textNo = textNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind gets the FrameLayout root itself.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.image_view_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewScrollingBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so an early break leaves it pointing at
    // the first missing child.
    int id;
    missingId: {
      id = R.id.imgCurrent;
      ImageView imgCurrent = rootView.findViewById(id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = rootView.findViewById(id);
      if (textNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ImageViewScrollingBinding((FrameLayout) rootView, imgCurrent, imgNext, textNo);
    }
    // Turns the failing id into its resource name so the exception identifies which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
