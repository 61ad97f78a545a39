/*
 * Gives typed access to the views of the activity_slot layout: ad containers, a start button, six
 * ImageViewScrolling views, a result container with a RecyclerView and a TextView, and a nested
 * toolbar binding. Each inflate overload builds the layout and passes the root to bind. bind looks
 * up every view by id in a fixed order and throws on the first one that is absent. The finished
 * object holds each view in a final field, and getRoot returns the ConstraintLayout root.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.velsavio.topmegasena.R;
import com.velsavio.topmegasena.utils.ImageViewScrolling;

public final class ActivitySlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adBackground;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnStart;

  /**
   * image1 to image6 are six separate fields, each filled by its own id lookup. Nothing here
   * groups them, so code that treats them as a set must name all six.
   */
  @NonNull
  public final ImageViewScrolling image1;

  @NonNull
  public final ImageViewScrolling image2;

  @NonNull
  public final ImageViewScrolling image3;

  @NonNull
  public final ImageViewScrolling image4;

  @NonNull
  public final ImageViewScrolling image5;

  @NonNull
  public final ImageViewScrolling image6;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * This field and rootView have the same declared type but are different views; the result
   * container is found by id inside the root.
   */
  @NonNull
  public final ConstraintLayout layoutResultContainer;

  @NonNull
  public final RecyclerView rvSlotResult;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtResult;

  private ActivitySlotBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adBackground,
      @NonNull LinearLayout adContainer, @NonNull AdView adView, @NonNull MaterialButton btnStart,
      @NonNull ImageViewScrolling image1, @NonNull ImageViewScrolling image2,
      @NonNull ImageViewScrolling image3, @NonNull ImageViewScrolling image4,
      @NonNull ImageViewScrolling image5, @NonNull ImageViewScrolling image6,
      @NonNull FrameLayout layoutContainer, @NonNull ConstraintLayout layoutResultContainer,
      @NonNull RecyclerView rvSlotResult, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.adContainer = adContainer;
    this.adView = adView;
    this.btnStart = btnStart;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.layoutContainer = layoutContainer;
    this.layoutResultContainer = layoutResultContainer;
    this.rvSlotResult = rvSlotResult;
    this.toolbar = toolbar;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so layout_ attributes on the root are not applied until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The parent only supplies layout params, and the
    // manual addView below ensures bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_slot, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when the block is left early it still holds the id of
    // the first absent view, which the error then reports.
    int id;
    missingId: {
      id = R.id.ad_background;
      LinearLayout adBackground = rootView.findViewById(id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The id constants mix styles, such as ad_view and btnStart. Each one must match the id
      // written in the layout exactly, or its lookup returns null.
      id = R.id.btnStart;
      MaterialButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageViewScrolling image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageViewScrolling image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageViewScrolling image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageViewScrolling image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageViewScrolling image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageViewScrolling image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutResultContainer;
      ConstraintLayout layoutResultContainer = rootView.findViewById(id);
      if (layoutResultContainer == null) {
        break missingId;
      }

      id = R.id.rvSlotResult;
      RecyclerView rvSlotResult = rootView.findViewById(id);
      if (rvSlotResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before txtResult is checked. If txtResult is missing, the
      // toolbar's own lookups have already run, and that binding is discarded when the exception
      // is thrown.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtResult;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySlotBinding((ConstraintLayout) rootView, adBackground, adContainer, adView,
          btnStart, image1, image2, image3, image4, image5, image6, layoutContainer,
          layoutResultContainer, rvSlotResult, binding_toolbar, txtResult);
    }
    // Runs only after a break. The numeric id is turned into its package:id/name form, for example
    // a name ending in id/txtResult, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
