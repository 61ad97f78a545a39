/*
 * Binds a layout that is inflated directly into a caller-supplied parent, exposing a LinearLayout
 * and six number text views. Unlike the row bindings, inflate has no attach flag: it adds the
 * inflated content to parent and then binds the parent, so getRoot returns that parent view. bind
 * looks up layout_number_result followed by txt_number1 to txt_number6 and throws
 * NullPointerException naming the first missing id.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class LayoutNumberResultBinding implements ViewBinding {
  /**
   * This is a plain View because bind stores the view it receives without casting, so any view
   * type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutNumberResult;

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

  private LayoutNumberResultBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutNumberResult, @NonNull TextView txtNumber1,
      @NonNull TextView txtNumber2, @NonNull TextView txtNumber3, @NonNull TextView txtNumber4,
      @NonNull TextView txtNumber5, @NonNull TextView txtNumber6) {
    this.rootView = rootView;
    this.layoutNumberResult = layoutNumberResult;
    this.txtNumber1 = txtNumber1;
    this.txtNumber2 = txtNumber2;
    this.txtNumber3 = txtNumber3;
    this.txtNumber4 = txtNumber4;
    this.txtNumber5 = txtNumber5;
    this.txtNumber6 = txtNumber6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below needs a real parent to attach to, so a null parent fails here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind receives parent rather than the return value.
    inflater.inflate(R.layout.layout_number_result, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNumberResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_number_result;
      LinearLayout layoutNumberResult = (LinearLayout) rootView.findViewById(id);
      if (layoutNumberResult == null) {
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

      // rootView is passed uncast, so this bind accepts any View as long as it contains the seven
      // ids.
      return new LayoutNumberResultBinding(rootView, layoutNumberResult, txtNumber1, txtNumber2,
          txtNumber3, txtNumber4, txtNumber5, txtNumber6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
