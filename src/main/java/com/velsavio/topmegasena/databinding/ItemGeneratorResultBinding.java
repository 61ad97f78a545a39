/*
 * Wraps one inflated list row holding a checkbox and six number text views, giving callers typed
 * references instead of repeated id lookups. Callers either call inflate, which inflates the
 * item_generator_result layout and hands the root to bind, or call bind directly on an existing
 * row. bind resolves each required child by id and builds the instance through the private
 * constructor, so every public field is set once and is non-null after construction. A missing
 * child ends in a NullPointerException naming the absent id.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ItemGeneratorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkSelect;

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

  private ItemGeneratorResultBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkSelect,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtNumber1,
      @NonNull TextView txtNumber2, @NonNull TextView txtNumber3, @NonNull TextView txtNumber4,
      @NonNull TextView txtNumber5, @NonNull TextView txtNumber6) {
    this.rootView = rootView;
    this.chkSelect = chkSelect;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the inflated root, while attachment
    // is left false here and done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_generator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratorResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a break leaves this block, it still holds
    // the id that failed and the code after the block can name it.
    missingId: {
      id = R.id.chkSelect;
      CheckBox chkSelect = (CheckBox) rootView.findViewById(id);
      if (chkSelect == null) {
        break missingId;
      }

      // No lookup here: the row root itself is exposed as linearLayout, so the bound view must be
      // a LinearLayout or the cast throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      return new ItemGeneratorResultBinding((LinearLayout) rootView, chkSelect, linearLayout,
          txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6);
    }
    // Reached only through a break. For example, if txt_number4 is absent, the four lookups for
    // chkSelect and txt_number1 to txt_number3 pass, id holds the txt_number4 id, and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
