/*
 * Binds the main screen layout to typed fields. inflate inflates activity_main without attaching
 * it, optionally adds it to the given parent, and then calls bind. bind looks up every required
 * view by id in a fixed order and throws on the first one it cannot find. The included
 * layout_number_result view is wrapped in its own LayoutNumberResultBinding. The root has to be a
 * ConstraintLayout because bind casts it.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.velsavio.topmegasena.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgCollapsedToolbar;

  @NonNull
  public final ImageView imgStrip;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutNumber;

  /**
   * Holds the binding of an included layout, not a view, so its children are reached through it.
   */
  @NonNull
  public final LayoutNumberResultBinding layoutNumberResult;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rvGameCategory;

  @NonNull
  public final RecyclerView rvSavedNumberResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDrawNum;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWinners;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull AdView adView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imgCollapsedToolbar, @NonNull ImageView imgStrip,
      @NonNull CoordinatorLayout layoutMain, @NonNull ConstraintLayout layoutNumber,
      @NonNull LayoutNumberResultBinding layoutNumberResult, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView rvGameCategory, @NonNull RecyclerView rvSavedNumberResult,
      @NonNull Toolbar toolbar, @NonNull TextView txtAmount, @NonNull TextView txtDrawNum,
      @NonNull TextView txtText, @NonNull TextView txtTitle, @NonNull TextView txtWinners) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.appBar = appBar;
    this.imgCollapsedToolbar = imgCollapsedToolbar;
    this.imgStrip = imgStrip;
    this.layoutMain = layoutMain;
    this.layoutNumber = layoutNumber;
    this.layoutNumberResult = layoutNumberResult;
    this.pbMain = pbMain;
    this.rvGameCategory = rvGameCategory;
    this.rvSavedNumberResult = rvSavedNumberResult;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtDrawNum = txtDrawNum;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
    this.txtWinners = txtWinners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters on the layout root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view by hand below; if attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findViewById searches rootView and everything below it, so the id may sit at any depth.
      ConstraintLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgCollapsedToolbar;
      ImageView imgCollapsedToolbar = rootView.findViewById(id);
      if (imgCollapsedToolbar == null) {
        break missingId;
      }

      id = R.id.img_strip;
      ImageView imgStrip = rootView.findViewById(id);
      if (imgStrip == null) {
        break missingId;
      }

      id = R.id.layout_main;
      CoordinatorLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_number;
      ConstraintLayout layoutNumber = rootView.findViewById(id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_number_result;
      // Fetched as a plain View because it is the root of an included layout, and then bound
      // separately.
      View layoutNumberResult = rootView.findViewById(id);
      if (layoutNumberResult == null) {
        break missingId;
      }
      // Bound at once, before any of the ids after it are checked.
      LayoutNumberResultBinding binding_layoutNumberResult = LayoutNumberResultBinding.bind(layoutNumberResult);

      id = R.id.pb_main;
      ProgressBar pbMain = rootView.findViewById(id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rv_game_category;
      RecyclerView rvGameCategory = rootView.findViewById(id);
      if (rvGameCategory == null) {
        break missingId;
      }

      id = R.id.rv_saved_number_result;
      RecyclerView rvSavedNumberResult = rootView.findViewById(id);
      if (rvSavedNumberResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_drawNum;
      TextView txtDrawNum = rootView.findViewById(id);
      if (txtDrawNum == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_winners;
      TextView txtWinners = rootView.findViewById(id);
      if (txtWinners == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adContainer, adView, appBar,
          imgCollapsedToolbar, imgStrip, layoutMain, layoutNumber, binding_layoutNumberResult,
          pbMain, rvGameCategory, rvSavedNumberResult, toolbar, txtAmount, txtDrawNum, txtText,
          txtTitle, txtWinners);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.velsavio.topmegasena:id/txt_title", not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
