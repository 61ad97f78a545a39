/*
 * Gives typed access to the dialog_waiting layout: a ConstraintLayout root with a
 * LottieAnimationView and a TextView. It has the same shape as the analyzing dialog's binding but
 * inflates a different layout resource. Inflating passes through bind, which resolves both
 * children by id and throws on the first one absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.velsavio.topmegasena.R;

public final class DialogWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids lottieShowResult and textView also exist in the analyzing dialog's layout.
   * findViewById searches only under the given root, so the two layouts do not clash.
   */
  @NonNull
  public final LottieAnimationView lottieShowResult;

  @NonNull
  public final TextView textView;

  private DialogWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieShowResult, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottieShowResult = lottieShowResult;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root apply only after it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind receives this layout's root. A true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on an early break it still holds the id of the missing
    // view.
    int id;
    missingId: {
      id = R.id.lottieShowResult;
      LottieAnimationView lottieShowResult = rootView.findViewById(id);
      if (lottieShowResult == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogWaitingBinding((ConstraintLayout) rootView, lottieShowResult, textView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
