/*
 * Gives the search screen typed access to its search field, progress bar, two lists and their
 * labels. inflate loads R.layout.fragment_search and delegates to bind. bind checks each required
 * child in turn and builds the binding only when all six are present, throwing with the missing
 * view's resource name otherwise. The root must be a CoordinatorLayout for the final cast to
 * succeed.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final RecyclerView frequentSearchesRecyclerview;

  @NonNull
  public final TextView frequentlyLabelTv;

  @NonNull
  public final TextView historyLabelTv;

  /**
   * Second list, separate from frequentSearchesRecyclerview, with historyLabelTv as its label
   * view.
   */
  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  @NonNull
  public final SearchView searchview;

  /**
   * Private, so only bind creates instances, after checking that none of these views is null.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar contentProgress,
      @NonNull RecyclerView frequentSearchesRecyclerview, @NonNull TextView frequentlyLabelTv,
      @NonNull TextView historyLabelTv, @NonNull RecyclerView searchHistoryRecyclerview,
      @NonNull SearchView searchview) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.frequentSearchesRecyclerview = frequentSearchesRecyclerview;
    this.frequentlyLabelTv = frequentlyLabelTv;
    this.historyLabelTv = historyLabelTv;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
    this.searchview = searchview;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflation from attaching; attaching, when asked for, is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any lookup that returns null breaks out of this block to the throw after it; success returns
    // from inside.
    missingId: {
      id = R.id.content_progress;
      // Lookups run top to bottom, so the first absent id is the one reported, even if later ones
      // are missing too.
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.frequent_searches_recyclerview;
      RecyclerView frequentSearchesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (frequentSearchesRecyclerview == null) {
        break missingId;
      }

      id = R.id.frequently_label_tv;
      TextView frequentlyLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frequentlyLabelTv == null) {
        break missingId;
      }

      id = R.id.history_label_tv;
      TextView historyLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyLabelTv == null) {
        break missingId;
      }

      id = R.id.search_history_recyclerview;
      RecyclerView searchHistoryRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.searchview;
      // Cast to the androidx.appcompat SearchView; a layout using another SearchView class under
      // this id throws ClassCastException here.
      SearchView searchview = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its type must be CoordinatorLayout.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, contentProgress,
          frequentSearchesRecyclerview, frequentlyLabelTv, historyLabelTv,
          searchHistoryRecyclerview, searchview);
    }
    // id holds the id of the failed lookup, and the message is built from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
