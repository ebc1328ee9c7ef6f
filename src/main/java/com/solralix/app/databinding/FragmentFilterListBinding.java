/*
 * Binds the fragment_filter_list layout, whose root is a ConstraintLayout, to typed final fields.
 * These cover its buttons, icons, labels, lists, progress bars, a guideline, a scroll view and an
 * included toolbar. inflate builds the tree and always ends in bind, which looks up each child by
 * ID in a fixed order, casts it to its field type and passes all of them to the private
 * constructor. The first ID not found ends the lookup and becomes a NullPointerException naming
 * that resource, so a binding exists only when every view is present.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is set once by the constructor, so callers reach views
 * directly without findViewById. The object keeps the views and no other state.
 */
public final class FragmentFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RecyclerView attributesRecyclerview;

  /**
   * Refers to the same ConstraintLayout as rootView. bind takes it from the root cast, not from an
   * ID search, so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final MaterialButton brandCloseButton;

  @NonNull
  public final ImageView brandIconIv;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final ConstraintLayout brandsView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView categoriesTv;

  @NonNull
  public final ConstraintLayout categoriesView;

  @NonNull
  public final MaterialButton categoryCloseButton;

  @NonNull
  public final ImageView categoryIconIv;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * Even the guideline must exist in the layout; bind treats it like any other required view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as NestedScrollView, so a plain ScrollView with this ID fails the cast in bind.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView optionsRecyclerview;

  @NonNull
  public final MaterialButton priceCloseButton;

  @NonNull
  public final ImageView priceRangeIconIv;

  @NonNull
  public final ConstraintLayout priceRangeView;

  @NonNull
  public final TextView pricesRangeTv;

  @NonNull
  public final TextView selectedBrandsTv;

  @NonNull
  public final TextView selectedCategoryTv;

  @NonNull
  public final TextView selectedPriceRangeTv;

  @NonNull
  public final TextView selectedSortTv;

  @NonNull
  public final TextView selectedStoresTv;

  @NonNull
  public final MaterialButton sortCloseButton;

  @NonNull
  public final ImageView sortIconIv;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final ConstraintLayout sortView;

  @NonNull
  public final MaterialButton storeCloseButton;

  @NonNull
  public final ImageView storeIconIv;

  @NonNull
  public final TextView storesTv;

  @NonNull
  public final ConstraintLayout storesView;

  /**
   * Holds a ToolbarWhiteBinding, not a View, so the toolbar's own children are reached through
   * this nested binding.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final ProgressBar verticalProgressbar;

  /**
   * Private, so every instance goes through bind and each argument has passed its null check. The
   * parameter order matches both the field order and the call in bind, and all three must change
   * together when a view is added.
   */
  private FragmentFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull RecyclerView attributesRecyclerview,
      @NonNull ConstraintLayout backView, @NonNull MaterialButton brandCloseButton,
      @NonNull ImageView brandIconIv, @NonNull TextView brandTv,
      @NonNull ConstraintLayout brandsView, @NonNull MaterialButton cancelButton,
      @NonNull TextView categoriesTv, @NonNull ConstraintLayout categoriesView,
      @NonNull MaterialButton categoryCloseButton, @NonNull ImageView categoryIconIv,
      @NonNull ProgressBar contentProgress, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayout2, @NonNull NestedScrollView nestedscrollview,
      @NonNull RecyclerView optionsRecyclerview, @NonNull MaterialButton priceCloseButton,
      @NonNull ImageView priceRangeIconIv, @NonNull ConstraintLayout priceRangeView,
      @NonNull TextView pricesRangeTv, @NonNull TextView selectedBrandsTv,
      @NonNull TextView selectedCategoryTv, @NonNull TextView selectedPriceRangeTv,
      @NonNull TextView selectedSortTv, @NonNull TextView selectedStoresTv,
      @NonNull MaterialButton sortCloseButton, @NonNull ImageView sortIconIv,
      @NonNull TextView sortTv, @NonNull ConstraintLayout sortView,
      @NonNull MaterialButton storeCloseButton, @NonNull ImageView storeIconIv,
      @NonNull TextView storesTv, @NonNull ConstraintLayout storesView,
      @NonNull ToolbarWhiteBinding toolbar, @NonNull ProgressBar verticalProgressbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.attributesRecyclerview = attributesRecyclerview;
    this.backView = backView;
    this.brandCloseButton = brandCloseButton;
    this.brandIconIv = brandIconIv;
    this.brandTv = brandTv;
    this.brandsView = brandsView;
    this.cancelButton = cancelButton;
    this.categoriesTv = categoriesTv;
    this.categoriesView = categoriesView;
    this.categoryCloseButton = categoryCloseButton;
    this.categoryIconIv = categoryIconIv;
    this.contentProgress = contentProgress;
    this.guideline = guideline;
    this.linearLayout2 = linearLayout2;
    this.nestedscrollview = nestedscrollview;
    this.optionsRecyclerview = optionsRecyclerview;
    this.priceCloseButton = priceCloseButton;
    this.priceRangeIconIv = priceRangeIconIv;
    this.priceRangeView = priceRangeView;
    this.pricesRangeTv = pricesRangeTv;
    this.selectedBrandsTv = selectedBrandsTv;
    this.selectedCategoryTv = selectedCategoryTv;
    this.selectedPriceRangeTv = selectedPriceRangeTv;
    this.selectedSortTv = selectedSortTv;
    this.selectedStoresTv = selectedStoresTv;
    this.sortCloseButton = sortCloseButton;
    this.sortIconIv = sortIconIv;
    this.sortTv = sortTv;
    this.sortView = sortView;
    this.storeCloseButton = storeCloseButton;
    this.storeIconIv = storeIconIv;
    this.storesTv = storesTv;
    this.storesView = storesView;
    this.toolbar = toolbar;
    this.verticalProgressbar = verticalProgressbar;
  }

  /**
   * Returns the root with its concrete type, so callers can use ConstraintLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflate is told not to attach. The addView
    // below attaches instead, so passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterListBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last value survives a break and can be named in the
    // exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.apply_button;
      // Each cast assumes the view with this ID has this class; a different class throws
      // ClassCastException rather than taking the missing-view path.
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.attributes_recyclerview;
      RecyclerView attributesRecyclerview =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attributesRecyclerview == null) {
        break missingId;
      }

      // The root is used directly rather than searched for. Its cast throws ClassCastException
      // before any of the following lookups if the layout's root is some other view group.
      ConstraintLayout backView = (ConstraintLayout) rootView;

      // Each close button, icon, label and container is looked up separately, so removing any one
      // of them from the layout makes bind fail for the whole screen.
      id = R.id.brand_close_button;
      MaterialButton brandCloseButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (brandCloseButton == null) {
        break missingId;
      }

      id = R.id.brand_icon_iv;
      ImageView brandIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandIconIv == null) {
        break missingId;
      }

      id = R.id.brand_tv;
      TextView brandTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.brands_view;
      ConstraintLayout brandsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandsView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.categories_tv;
      TextView categoriesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesTv == null) {
        break missingId;
      }

      id = R.id.categories_view;
      ConstraintLayout categoriesView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.category_close_button;
      MaterialButton categoryCloseButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (categoryCloseButton == null) {
        break missingId;
      }

      id = R.id.category_icon_iv;
      ImageView categoryIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIconIv == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.options_recyclerview;
      RecyclerView optionsRecyclerview =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.price_close_button;
      MaterialButton priceCloseButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (priceCloseButton == null) {
        break missingId;
      }

      id = R.id.price_range_icon_iv;
      ImageView priceRangeIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeIconIv == null) {
        break missingId;
      }

      id = R.id.price_range_view;
      ConstraintLayout priceRangeView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeView == null) {
        break missingId;
      }

      id = R.id.prices_range_tv;
      TextView pricesRangeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricesRangeTv == null) {
        break missingId;
      }

      id = R.id.selected_brands_tv;
      TextView selectedBrandsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedBrandsTv == null) {
        break missingId;
      }

      id = R.id.selected_category_tv;
      TextView selectedCategoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryTv == null) {
        break missingId;
      }

      id = R.id.selected_price_range_tv;
      TextView selectedPriceRangeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.selected_sort_tv;
      TextView selectedSortTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedSortTv == null) {
        break missingId;
      }

      id = R.id.selected_stores_tv;
      TextView selectedStoresTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedStoresTv == null) {
        break missingId;
      }

      id = R.id.sort_close_button;
      MaterialButton sortCloseButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sortCloseButton == null) {
        break missingId;
      }

      id = R.id.sort_icon_iv;
      ImageView sortIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIconIv == null) {
        break missingId;
      }

      // For example, if sort_tv is absent but every earlier view exists, the break leaves id equal
      // to R.id.sort_tv. The thrown message then reads "Missing required view with ID:" followed
      // by a resource name ending in id/sort_tv.
      id = R.id.sort_tv;
      TextView sortTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.sort_view;
      ConstraintLayout sortView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.store_close_button;
      MaterialButton storeCloseButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (storeCloseButton == null) {
        break missingId;
      }

      id = R.id.store_icon_iv;
      ImageView storeIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeIconIv == null) {
        break missingId;
      }

      id = R.id.stores_tv;
      TextView storesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storesTv == null) {
        break missingId;
      }

      id = R.id.stores_view;
      ConstraintLayout storesView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (storesView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View by its ID and only afterwards wrapped by
      // ToolbarWhiteBinding.bind, so a missing include is reported under toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before vertical_progressbar is checked, so any exception it throws
      // for the toolbar's contents surfaces first.
      ToolbarWhiteBinding binding_toolbar = ToolbarWhiteBinding.bind(toolbar);

      id = R.id.vertical_progressbar;
      ProgressBar verticalProgressbar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (verticalProgressbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments follow the constructor's order,
      // where swapping two of the same type, such as two TextViews, would still compile yet bind
      // the wrong views.
      return new FragmentFilterListBinding((ConstraintLayout) rootView, applyButton,
          attributesRecyclerview, backView, brandCloseButton, brandIconIv, brandTv, brandsView,
          cancelButton, categoriesTv, categoriesView, categoryCloseButton, categoryIconIv,
          contentProgress, guideline, linearLayout2, nestedscrollview, optionsRecyclerview,
          priceCloseButton, priceRangeIconIv, priceRangeView, pricesRangeTv, selectedBrandsTv,
          selectedCategoryTv, selectedPriceRangeTv, selectedSortTv, selectedStoresTv,
          sortCloseButton, sortIconIv, sortTv, sortView, storeCloseButton, storeIconIv, storesTv,
          storesView, binding_toolbar, verticalProgressbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers cannot tell it from other null
    // errors by type and must read the message to learn the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
