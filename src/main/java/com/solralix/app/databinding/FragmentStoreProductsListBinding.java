/*
 * Turns the fragment_store_products_list layout into an object with one typed field per required
 * view. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up each child by id in a fixed order and wraps the message_layout and tool_bar children in
 * their own binding classes. It creates the object only when every lookup succeeds, so every
 * public field is non-null. The first id that is not found stops bind with a NullPointerException
 * naming that id.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStoreProductsListBinding {
  /**
   * Root handed to bind, kept private and returned by getRoot; it is the same object as backView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root LinearLayout itself here.
   */
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final RecyclerView breadcrumbsRecyclerview;

  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final LinearLayout filterView;

  /**
   * Holds the binding made by MessageLayoutBinding.bind from the message_layout child, not that
   * child view.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final RecyclerView productsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swhipeRefreshLayout;

  /**
   * Holds the binding made by ToolbarWhiteBinding.bind from the tool_bar child.
   */
  @NonNull
  public final ToolbarWhiteBinding toolBar;

  @NonNull
  public final LinearLayout totalsView;

  /**
   * Private, so instances come only from bind, which passes a reference only after it has been
   * found; the constructor just stores them.
   */
  private FragmentStoreProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backView, @NonNull RecyclerView breadcrumbsRecyclerview,
      @NonNull RecyclerView categoriesRecyclerview, @NonNull ProgressBar contentProgress,
      @NonNull MaterialButton filterButton, @NonNull LinearLayout filterView,
      @NonNull MessageLayoutBinding messageLayout, @NonNull TextView productCountTv,
      @NonNull RecyclerView productsRecyclerview, @NonNull SwipeRefreshLayout swhipeRefreshLayout,
      @NonNull ToolbarWhiteBinding toolBar, @NonNull LinearLayout totalsView) {
    this.rootView = rootView;
    this.backView = backView;
    this.breadcrumbsRecyclerview = breadcrumbsRecyclerview;
    this.categoriesRecyclerview = categoriesRecyclerview;
    this.contentProgress = contentProgress;
    this.filterButton = filterButton;
    this.filterView = filterView;
    this.messageLayout = messageLayout;
    this.productCountTv = productCountTv;
    this.productsRecyclerview = productsRecyclerview;
    this.swhipeRefreshLayout = swhipeRefreshLayout;
    this.toolBar = toolBar;
    this.totalsView = totalsView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent, and
    // bind would then search the wrong root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_store_products_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductsListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing id can be reported.
      LinearLayout backView = (LinearLayout) rootView;

      // id is set before each lookup so a break leaves it naming the absent view; because the
      // order is fixed, only the first gap is reported, e.g. with content_progress and totals_view
      // both absent the message names content_progress.
      id = R.id.breadcrumbs_recyclerview;
      RecyclerView breadcrumbsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsRecyclerview == null) {
        break missingId;
      }

      id = R.id.categories_recyclerview;
      RecyclerView categoriesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.filter_button;
      MaterialButton filterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_view;
      LinearLayout filterView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Built only after the child was found; only this binding is kept, not the raw view.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.product_count_tv;
      TextView productCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.products_recyclerview;
      RecyclerView productsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerview == null) {
        break missingId;
      }

      id = R.id.swhipe_refresh_layout;
      SwipeRefreshLayout swhipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swhipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolBar = ToolbarWhiteBinding.bind(toolBar);

      id = R.id.totals_view;
      LinearLayout totalsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalsView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; rootView goes in twice, as the
      // private root and as backView.
      return new FragmentStoreProductsListBinding((LinearLayout) rootView, backView,
          breadcrumbsRecyclerview, categoriesRecyclerview, contentProgress, filterButton,
          filterView, binding_messageLayout, productCountTv, productsRecyclerview,
          swhipeRefreshLayout, binding_toolBar, totalsView);
    }
    // Reached only by a break; the root's Resources turn the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
