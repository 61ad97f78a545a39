/*
 * Gives typed access to the item_game_category layout: an ImageView and a TextView under a
 * ConstraintLayout root. The inflate overloads build the layout and pass the root to bind. bind
 * looks up img_game and then txt_title, throws with the name of the first one missing, and
 * otherwise returns a binding that holds both views.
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
import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.R;

public final class ItemGameCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final TextView txtTitle;

  private ItemGameCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGame,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the root's layout_ attributes wait until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so bind receives the layout root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCategoryBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the error path names img_game if both views are
    // missing, since that lookup runs first.
    int id;
    missingId: {
      id = R.id.img_game;
      ImageView imgGame = rootView.findViewById(id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new ItemGameCategoryBinding((ConstraintLayout) rootView, imgGame, txtTitle);
    }
    // Resolves the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
