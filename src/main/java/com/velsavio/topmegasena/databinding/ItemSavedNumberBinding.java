/*
 * Gives typed access to a saved-game item containing an image, a nested RecyclerView, an
 * empty-message text and a title. Rows come either from inflate, which inflates item_saved_number
 * and forwards the root to bind, or from bind on an existing view. bind checks the four children
 * in a fixed order and constructs the binding only when all are found, so its fields are non-null
 * afterwards.
 */
package com.velsavio.topmegasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ItemSavedNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final RecyclerView rvSubResult;

  @NonNull
  public final TextView txtEmptyMessage;

  @NonNull
  public final TextView txtGameTitle;

  private ItemSavedNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGame,
      @NonNull RecyclerView rvSubResult, @NonNull TextView txtEmptyMessage,
      @NonNull TextView txtGameTitle) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.rvSubResult = rvSubResult;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtGameTitle = txtGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_saved_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_game, rv_sub_result, txt_empty_message, txt_game_title. The
    // first one returning null breaks out with id still set to it, so only that first missing id
    // is reported.
    missingId: {
      id = R.id.img_game;
      ImageView imgGame = (ImageView) rootView.findViewById(id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.rv_sub_result;
      RecyclerView rvSubResult = (RecyclerView) rootView.findViewById(id);
      if (rvSubResult == null) {
        break missingId;
      }

      id = R.id.txt_empty_message;
      TextView txtEmptyMessage = (TextView) rootView.findViewById(id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txt_game_title;
      TextView txtGameTitle = (TextView) rootView.findViewById(id);
      if (txtGameTitle == null) {
        break missingId;
      }

      // The root is cast here, so a bound view that is not a ConstraintLayout throws
      // ClassCastException even after every child is found.
      return new ItemSavedNumberBinding((ConstraintLayout) rootView, imgGame, rvSubResult,
          txtEmptyMessage, txtGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
