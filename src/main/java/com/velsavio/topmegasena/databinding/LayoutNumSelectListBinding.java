/*
 * Binds a layout whose LinearLayout root is itself the selected-number container, so no child
 * lookups are needed. inflate inflates layout_num_select_list and forwards the root to bind, which
 * only checks for null and casts.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class LayoutNumSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectedNumberContainer;

  private LayoutNumSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectedNumberContainer) {
    this.rootView = rootView;
    this.selectedNumberContainer = selectedNumberContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_num_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumSelectListBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time; a null view fails here
    // with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout selectedNumberContainer = (LinearLayout) rootView;

    // rootView and selectedNumberContainer refer to the same view object, and a root that is not a
    // LinearLayout throws ClassCastException.
    return new LayoutNumSelectListBinding((LinearLayout) rootView, selectedNumberContainer);
  }
}
