/*
 * Gives typed access to the views of the activity_scratch layout, so callers do not have to call
 * findViewById themselves. Both inflate overloads build the layout and then hand its root to bind,
 * and bind can also be called directly on a root that already exists. bind finds the two ad
 * containers, the AdView, the RecyclerView, the ScratchCard and the nested toolbar by id, and
 * stores them in final fields. getRoot returns the ConstraintLayout that holds all of them.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.velsavio.topmegasena.R;
import com.velsavio.topmegasena.utils.ScratchCard;

public final class ActivityScratchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adBackground;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView rvScratch;

  @NonNull
  public final ScratchCard scratchCard;

  /**
   * The toolbar is exposed as its own binding object, so its child views are reached through that
   * object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityScratchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adBackground,
      @NonNull LinearLayout adContainer, @NonNull AdView adView, @NonNull RecyclerView rvScratch,
      @NonNull ScratchCard scratchCard, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.adContainer = adContainer;
    this.adView = adView;
    this.rvScratch = rvScratch;
    this.scratchCard = scratchCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, and passing the parent only lets the inflater build
    // matching layout params. Attaching by hand below ensures bind receives the layout's own root;
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_scratch, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, and lookups run in a fixed order and stop
    // at the first miss, so the error below names exactly the first view that was not found.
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

      id = R.id.rv_scratch;
      RecyclerView rvScratch = rootView.findViewById(id);
      if (rvScratch == null) {
        break missingId;
      }

      id = R.id.scratch_card;
      ScratchCard scratchCard = rootView.findViewById(id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is fetched as a plain View and passed to LayoutToolbarBinding.bind, which
      // resolves the toolbar's own children.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityScratchBinding((ConstraintLayout) rootView, adBackground, adContainer,
          adView, rvScratch, scratchCard, binding_toolbar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:id/name form for the message, for example a name ending in id/rv_scratch when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
