/*
 * Binds a saved-number list row: a delete image, an inner LinearLayout and six number text views
 * under a ConstraintLayout root. inflate inflates item_saved_number_list and forwards the root to
 * bind, and bind can also be called on a row that already exists. Each required child is resolved
 * by id and stored by the private constructor, leaving every public field non-null. The first
 * child not found aborts binding with a NullPointerException.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ItemSavedNumberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtNumber1;

  @NonNull
  public final TextView txtNumber2;

  @NonNull
  public final TextView txtNumber3;

  @NonNull
  public final TextView txtNumber4;

  @NonNull
  public final TextView txtNumber5;

  @NonNull
  public final TextView txtNumber6;

  private ItemSavedNumberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtNumber1, @NonNull TextView txtNumber2, @NonNull TextView txtNumber3,
      @NonNull TextView txtNumber4, @NonNull TextView txtNumber5, @NonNull TextView txtNumber6) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.linearLayout = linearLayout;
    this.txtNumber1 = txtNumber1;
    this.txtNumber2 = txtNumber2;
    this.txtNumber3 = txtNumber3;
    this.txtNumber4 = txtNumber4;
    this.txtNumber5 = txtNumber5;
    this.txtNumber6 = txtNumber6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it; the explicit addView below adds it only on request.
    View root = inflater.inflate(R.layout.item_saved_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedNumberListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labelled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Here linearLayout is a separate child found by id rather than the root, so a row without a
      // linearLayout id fails binding.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_number1;
      TextView txtNumber1 = (TextView) rootView.findViewById(id);
      if (txtNumber1 == null) {
        break missingId;
      }

      id = R.id.txt_number2;
      TextView txtNumber2 = (TextView) rootView.findViewById(id);
      if (txtNumber2 == null) {
        break missingId;
      }

      id = R.id.txt_number3;
      TextView txtNumber3 = (TextView) rootView.findViewById(id);
      if (txtNumber3 == null) {
        break missingId;
      }

      id = R.id.txt_number4;
      TextView txtNumber4 = (TextView) rootView.findViewById(id);
      if (txtNumber4 == null) {
        break missingId;
      }

      id = R.id.txt_number5;
      TextView txtNumber5 = (TextView) rootView.findViewById(id);
      if (txtNumber5 == null) {
        break missingId;
      }

      id = R.id.txt_number6;
      TextView txtNumber6 = (TextView) rootView.findViewById(id);
      if (txtNumber6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException otherwise.
      return new ItemSavedNumberListBinding((ConstraintLayout) rootView, btnDelete, linearLayout,
          txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6);
    }
    // Example: a row with no btnDelete child fails at the first check, so id is still the
    // btnDelete id and the message ends with that id's full resource name. getResourceName itself
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
