/*
 * Binds the number-generator screen layout to typed fields. inflate inflates
 * activity_number_generator unattached, optionally adds it to the parent, and then calls bind.
 * bind resolves each required view by id in order and throws on the first one that is missing. The
 * included toolbar is wrapped in a LayoutToolbarBinding, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velsavio.topmegasena.R;

public final class ActivityNumberGeneratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnGenerate;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final MaterialCardView layoutRv;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final RecyclerView rvNumber;

  /**
   * The binding of the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtCount;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityNumberGeneratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull MaterialButton btnClear, @NonNull MaterialButton btnGenerate,
      @NonNull LinearLayout btnLayout, @NonNull MaterialCardView layoutRv,
      @NonNull NestedScrollView layoutScroll, @NonNull RecyclerView rvNumber,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnClear = btnClear;
    this.btnGenerate = btnGenerate;
    this.btnLayout = btnLayout;
    this.layoutRv = layoutRv;
    this.layoutScroll = layoutScroll;
    this.rvNumber = rvNumber;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the view is attached below, and a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_number_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberGeneratorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the error names the
      // first one in this sequence.
      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      MaterialButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      MaterialButton btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.layout_rv;
      MaterialCardView layoutRv = rootView.findViewById(id);
      if (layoutRv == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = rootView.findViewById(id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = rootView.findViewById(id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of the included toolbar layout.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped right away, before txt_count is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNumberGeneratorBinding((ConstraintLayout) rootView, adView, btnClear,
          btnGenerate, btnLayout, layoutRv, layoutScroll, rvNumber, binding_toolbar, txtCount);
    }
    // Reached only after a break, with id set to the view that was not found; an unknown id makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first missing view, such as
    // "com.velsavio.topmegasena:id/txt_count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
