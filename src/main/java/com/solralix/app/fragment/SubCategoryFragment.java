/*
 * Shows the children of one category and routes the user deeper. A child that has children of its
 * own opens another instance of this fragment, and a leaf child opens StoreProductsListFragment
 * for that child. The parent category arrives as a parcelable argument from newInstance and is
 * read in initializeUi. initializeUi fills the header, loads the inner icon with Glide when there
 * is one, and wires the list and the two buttons that open the parent's own product list.
 * Pull-to-refresh only stops the spinner, because the list comes from the argument and not from
 * the network.
 */
package com.solralix.app.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.R;
import com.solralix.app.adapter.SubCategoryAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentSubListBinding;
import com.solralix.app.model.general.Category;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentSubListBinding binding;

    /**
     * Filled once from the parent's children in initializeUi and shared with the adapter.
     */
    private final List<Category> categoryList = new ArrayList<>();

    private Category parentCategory = new Category();

    public static SubCategoryFragment newInstance(Category category) {
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        SubCategoryFragment subCategoryFragment = new SubCategoryFragment();
        subCategoryFragment.setArguments(args);
        return subCategoryFragment;
    }


    /**
     * An Intent carries the arguments for the product list: the category, its id, its name in the
     * current language as the title, listType 1, the source "CATEGORY" and its children.
     */
    private void pushProductList(Category category) {
        Intent i = new Intent();
        i.putExtra("category", category);
        i.putExtra("categoryId", category.getId());
        i.putExtra("title", category.getName().getByLang(currLanguage));
        i.putExtra("listType", 1);
        i.putExtra("productSource", "CATEGORY");
        i.putExtra("categoryList", category.getChildren());

        pushFragment(StoreProductsListFragment.newInstance(i), R.id.category_content_layout, "productList");
    }

    @Override
    public void initializeUi() {

        parentCategory = getArguments().getParcelable("category");
        setupToolbar(binding.toolBar.toolBar, parentCategory.getName().getByLang(currLanguage));

        if (parentCategory != null) {
            categoryList.addAll(parentCategory.getChildren());
            binding.categoryNameTextview.setText(parentCategory.getName().getByLang(currLanguage));
            // allButton is shown only when there is no inner icon, while selectAllButton opens the
            // same product list in both cases.
            if (parentCategory.getInnerIcon().isEmpty()) {
                binding.categoryImageview.setVisibility(View.GONE);
                binding.imageProgressbar.setVisibility(View.GONE);
                binding.allButton.setVisibility(View.VISIBLE);
            } else {
                binding.categoryImageview.setVisibility(View.VISIBLE);
                binding.allButton.setVisibility(View.GONE);

                // The downloaded source is cached on disk, and the app logo is shown both while
                // loading and on error.
                Glide.with(mBaseActivity)
                        .load(parentCategory.getInnerIcon())
                        .placeholder(com.solralix.app.R.drawable.ic_app_logo)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Glide can call back after the view is destroyed, and binding is
                                // null from onDestroyView onward, so binding is checked
                                // first.
                                if (binding != null) {
                                    binding.imageProgressbar.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide go on to put the error drawable on
                                // the image view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                if (binding != null) {
                                    binding.imageProgressbar.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide set the loaded image and run the
                                // cross-fade.
                                return false;
                            }
                        })
                        .error(com.solralix.app.R.drawable.ic_app_logo)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.categoryImageview);
            }
        }

        binding.swipeRefreshlayout.setOnRefreshListener(this);
        binding.messageLayout.messageLayout.setVisibility(View.GONE);
        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(mBaseActivity, categoryList) {
            @Override
            public void onItemSelected(Category category) {
                // A child with any children goes one level deeper, and a leaf opens its products,
                // so the depth of nesting follows the data.
                if (category.getChildren().size() > 0) {

                    pushFragment(SubCategoryFragment.newInstance(category), R.id.category_content_layout, "subCategoryList-" + category.getId(), mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
                } else {
                    pushProductList(category);
                }
            }
        };
        // Both buttons open the products of the parent category itself rather than one of its
        // children.
        binding.selectAllButton.setOnClickListener(view -> pushProductList(parentCategory));
        binding.allButton.setOnClickListener(view -> pushProductList(parentCategory));
        binding.dataListRecyclerview.setAdapter(subCategoryAdapter);
        binding.dataListRecyclerview.setHasFixedSize(true);
        binding.dataListRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded; the spinner is stopped at once because the list is fixed by the
        // argument.
        binding.swipeRefreshlayout.setRefreshing(false);
    }

}
