/*
 * Binds the item_category_product layout, whose LinearLayout root also serves as mainView, to
 * typed fields for a products RecyclerView and a MaterialButton held in titleTv. bind resolves the
 * two children by id and throws, naming the first one it cannot find. inflate only produces the
 * tree and feeds it to bind.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryProductBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView productsListRecyclerview;

  @NonNull
  public final MaterialButton titleTv;

  private ItemCategoryProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainView, @NonNull RecyclerView productsListRecyclerview,
      @NonNull MaterialButton titleTv) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.productsListRecyclerview = productsListRecyclerview;
    this.titleTv = titleTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws a ClassCastException
      // at once. Because mainView is the root itself, it never takes the missing-id path.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.products_list_recyclerview;
      RecyclerView productsListRecyclerview =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsListRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // The title is cast to MaterialButton, not TextView, so a plain TextView with this id would
      // fail the cast.
      MaterialButton titleTv = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemCategoryProductBinding((LinearLayout) rootView, mainView,
          productsListRecyclerview, titleTv);
    }
    // id here is either products_list_recyclerview or title_tv, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
