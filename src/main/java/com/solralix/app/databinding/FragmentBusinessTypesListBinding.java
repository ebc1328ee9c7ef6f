/*
 * Binds the fragment_business_types_list layout, a CoordinatorLayout root holding a back button,
 * two RecyclerViews, a SearchView, a SwipeRefreshLayout, a ProgressBar and an included
 * message_layout. bind also exposes the root as backView. For the included part it builds a nested
 * MessageLayoutBinding, whose fields are reached through messageLayout. Lookups run in a fixed
 * order and stop at the first failure, including failures raised while binding the nested layout.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBusinessTypesListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * The same instance as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final RecyclerView businessTypesRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * A nested binding object rather than a View, built by MessageLayoutBinding.bind from the
   * message_layout subtree.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  /**
   * The androidx.appcompat SearchView; a framework android.widget.SearchView under search_view
   * would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView storesRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  private FragmentBusinessTypesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton backButton, @NonNull CoordinatorLayout backView,
      @NonNull RecyclerView businessTypesRecyclerview, @NonNull ProgressBar contentProgress,
      @NonNull MessageLayoutBinding messageLayout, @NonNull SearchView searchView,
      @NonNull RecyclerView storesRecyclerview, @NonNull SwipeRefreshLayout swipeRefreshlayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backView = backView;
    this.businessTypesRecyclerview = businessTypesRecyclerview;
    this.contentProgress = contentProgress;
    this.messageLayout = messageLayout;
    this.searchView = searchView;
    this.storesRecyclerview = storesRecyclerview;
    this.swipeRefreshlayout = swipeRefreshlayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessTypesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessTypesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root rather than parent; addView
    // performs any attaching.
    View root = inflater.inflate(R.layout.fragment_business_types_list, parent, false);
    // With true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessTypesListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    // Lookups run back_button, business_types_recyclerview, content_progress, message_layout,
    // search_view, stores_recyclerview, swipe_refreshlayout; the first null ends the block.
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Runs after the back_button check, so a missing back button is reported before a wrong root
      // type could raise ClassCastException here.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.business_types_recyclerview;
      RecyclerView businessTypesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (businessTypesRecyclerview == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Fetched as a plain View without a cast, since only the nested binding below needs its
      // concrete type.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately. Any exception it throws propagates from this call before
      // search_view and the later views are checked, and the outer missing-view message is not
      // produced.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stores_recyclerview;
      RecyclerView storesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (storesRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout once more; it and backView are the same object.
      return new FragmentBusinessTypesListBinding((CoordinatorLayout) rootView, backButton,
          backView, businessTypesRecyclerview, contentProgress, binding_messageLayout, searchView,
          storesRecyclerview, swipeRefreshlayout);
    }
    // Reached only through a break, so id names one of the seven looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
