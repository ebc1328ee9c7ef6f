/*
 * Binds the item_product_story_list layout, whose root is itself the RecyclerView, so bind needs
 * no id lookups. The two fields hold the same object, and the only failures are a null root or a
 * root that is not a RecyclerView.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

public final class ItemProductStoryListBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Set to the root itself by bind, so this and getRoot() return the same view.
   */
  @NonNull
  public final RecyclerView storyRecyclerView;

  private ItemProductStoryListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView storyRecyclerView) {
    this.rootView = rootView;
    this.storyRecyclerView = storyRecyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStoryListBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is the only case rejected
    // by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView storyRecyclerView = (RecyclerView) rootView;

    return new ItemProductStoryListBinding((RecyclerView) rootView, storyRecyclerView);
  }
}
