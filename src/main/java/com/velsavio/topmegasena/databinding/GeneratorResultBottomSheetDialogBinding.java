/*
 * Gives typed access to the views of the generator_result_bottom_sheet_dialog layout: a cancel
 * button, a save button, a card, a RecyclerView and a title text, all under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up each view by id in declaration order,
 * stops at the first one missing, and throws with that view's resource name. On success, all five
 * views plus the root are kept in final fields for the caller to wire up.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velsavio.topmegasena.R;

public final class GeneratorResultBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnSave share the type MaterialButton and differ only in the id they were found
   * by, btn_cancel and btn_save. Swapping the ids in the layout would silently swap the fields.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView textTitle;

  private GeneratorResultBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull MaterialCardView cardview, @NonNull RecyclerView rvResult,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardview = cardview;
    this.rvResult = rvResult;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratorResultBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratorResultBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, so bind always sees the layout root. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.generator_result_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratorResultBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so the error path reports the first absent view in this
    // order: btn_cancel, btn_save, cardview, rv_result, textTitle.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, and any other type throws ClassCastException.
      return new GeneratorResultBottomSheetDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, cardview, rvResult, textTitle);
    }
    // The numeric id becomes a package:id/name string, for example one ending in id/rv_result,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
