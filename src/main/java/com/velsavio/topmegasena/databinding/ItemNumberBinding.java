/*
 * Holds typed references to a single-number item whose ConstraintLayout root is exposed both as
 * the root and as layoutNumber. inflate inflates item_number and passes the root to bind, which
 * looks up the one text view and throws NullPointerException naming its id when that view is
 * absent.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final TextView txtNumber;

  private ItemNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNumber, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.layoutNumber = layoutNumber;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    // The root cast happens before the id block, so a root that is not a ConstraintLayout fails
    // with ClassCastException before any lookup runs.
    ConstraintLayout layoutNumber = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_number;
      TextView txtNumber = (TextView) rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      return new ItemNumberBinding((ConstraintLayout) rootView, layoutNumber, txtNumber);
    }
    // Only a missing txt_number can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
