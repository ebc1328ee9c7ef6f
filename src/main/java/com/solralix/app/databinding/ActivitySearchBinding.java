/*
 * Binds the search screen layout, whose root is a CoordinatorLayout. inflate builds the tree from
 * activity_search and bind then looks up a progress bar, two recycler views with their label
 * texts, and the search field, in that fixed order. The first absent ID ends binding with an
 * exception naming it; nothing is cached between calls, so each bind call searches the tree anew.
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

/**
 * Immutable once built; callers reach child views directly through the public final fields and the
 * root through getRoot.
 */
public final class ActivitySearchBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * The two RecyclerView fields are bound independently, so each has to be given its own adapter
   * and layout manager by the caller.
   */
  @NonNull
  public final RecyclerView frequentSearchesRecyclerview;

  @NonNull
  public final TextView frequentlyLabelTv;

  @NonNull
  public final TextView historyLabelTv;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; the cast in bind fails if the
   * layout declares the framework class under this ID.
   */
  @NonNull
  public final SearchView searchview;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull RecyclerView frequentSearchesRecyclerview,
      @NonNull TextView frequentlyLabelTv, @NonNull TextView historyLabelTv,
      @NonNull RecyclerView searchHistoryRecyclerview, @NonNull SearchView searchview) {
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing parent lets a non-null parent generate layout params for
    // the root; the addView below then does the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id set to the ID that was tried; for example, a layout
    // lacking only searchview passes the first five checks and the exception names searchview.
    missingId: {
      id = R.id.content_progress;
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
      SearchView searchview = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a wrong root class surfaces
      // as ClassCastException, not as a missing-view message.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, contentProgress,
          frequentSearchesRecyclerview, frequentlyLabelTv, historyLabelTv,
          searchHistoryRecyclerview, searchview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
