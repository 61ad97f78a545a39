/*
 * Binds a scratch-number item whose ConstraintLayout root holds a LinearLayout and six number text
 * views. inflate inflates item_scratch_number and delegates to bind, which finds layout_number
 * first and then txt_number1 through txt_number6. It builds the binding only when all seven are
 * found. Otherwise it throws NullPointerException with the name of the first id not found, so
 * callers get either a complete binding or an exception.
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
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ItemScratchNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNumber;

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

  private ItemScratchNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNumber, @NonNull TextView txtNumber1,
      @NonNull TextView txtNumber2, @NonNull TextView txtNumber3, @NonNull TextView txtNumber4,
      @NonNull TextView txtNumber5, @NonNull TextView txtNumber6) {
    this.rootView = rootView;
    this.layoutNumber = layoutNumber;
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
  public static ItemScratchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScratchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_scratch_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScratchNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, then looks it up. A break skips the return and leaves id on
    // the one that failed, for the message below.
    missingId: {
      id = R.id.layout_number;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root, not only as direct children.
      LinearLayout layoutNumber = (LinearLayout) rootView.findViewById(id);
      if (layoutNumber == null) {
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

      // rootView is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-id message.
      return new ItemScratchNumberBinding((ConstraintLayout) rootView, layoutNumber, txtNumber1,
          txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
