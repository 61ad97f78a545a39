/*
 * Gives typed access to the dialog_analyzing layout: a ConstraintLayout root holding a
 * LottieAnimationView and a TextView. The inflate overloads build the layout and pass its root to
 * bind, which finds both children by id, stops at the first one missing, and stores them in final
 * fields.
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

public final class DialogAnalyzingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieShowResult;

  /**
   * The id textView is shared with the waiting dialog's layout. That works because each lookup is
   * limited to its own root.
   */
  @NonNull
  public final TextView textView;

  private DialogAnalyzingBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. The manual addView below ensures bind receives
    // the layout root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalyzingBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after an early break it names the first child
    // that was not found.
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

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new DialogAnalyzingBinding((ConstraintLayout) rootView, lottieShowResult, textView);
    }
    // The numeric id is turned into its package:id/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
