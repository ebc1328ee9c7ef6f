/*
 * Shows the category tree as an expandable list, reading it from a local database and refreshing
 * that database from the server on swipe. initializeUi builds the adapter and fills it from the
 * database only; a network fetch happens through onRefresh, either from the swipe gesture or when
 * the database read fails. getCategories replaces the stored categories with the server's
 * three-level tree, clears the list, records the sync timestamp and then calls getCategoriesFromDb
 * again. getCategoriesFromDb rebuilds the tree from the flat stored rows, puts a select-all entry
 * first in every category that has children, and hands the top-level list to the adapter.
 */
package com.solralix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.adapter.CategoryAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentDataListBinding;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.DialogUtils;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main Categories fragment which shows parent categories, when a parent category is selected it's subcategories
 * and child categories are shown.
 */

public class CategoriesFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding set in onCreateView and nulled in onDestroyView, so it is only usable while the
     * view exists.
     */
    private FragmentDataListBinding binding;
    /**
     * Created in initializeUi with an empty list; both loaders replace its contents through
     * updateList.
     */
    private CategoryAdapter categoryAdapter;
    /**
     * Language key read from preferences in initializeUi; getCategoriesFromDb uses it to choose
     * display names and select-all titles, so it must be set before that call.
     */
    private String currentLang;


    public CategoriesFragment() {
        // Required empty public constructor
    }

    /**
     * Replaces the stored category tree with the server's copy, then reloads the list from the
     * database.
     */
    private void getCategories() {

        //Check if internet connection is available
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            // Returning here leaves the list already on screen as it is.
            DialogUtils.showNoNetworkSnackBar(binding.backView);
            return;
        }

        //Get categories from the server
        NetworkUtil.enqueueCall(mApis.getCategories(), new Callback<ListResponse<Category>>() {
            @Override
            public void onResponse(Call<ListResponse<Category>> call, Response<ListResponse<Category>> response) {
                // The response may arrive after the fragment has left its activity, so nothing
                // touches the UI then.
                if (!isAdded()) return;

                if (response.body() != null && response.body().statusSuccess()) {
                    // Copied so the background steps work on their own list.
                    final ArrayList<Category> categoryArrayList = new ArrayList<>(response.body().getResult());

                    // Steps run in sequence: delete all rows, insert the new tree, wait 250 ms,
                    // clear the adapter, wait 250 ms, then save the sync date and reload from the
                    // database. The delete runs on a new thread; observeOn delivers its completion
                    // on the main thread, so the insert step is subscribed and runs there.
                    Completable.fromAction(() -> {
                        //Delete categories from the local db
                        mBaseActivity.mDbViewModel.deleteAllCategories();
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.newThread())
                            .andThen(Completable.fromAction(() -> {
                                //Insert parent categories,their subcategories and child categories in the local db
                                for (Category category : categoryArrayList) {
                                    // Rows are stored flat, with parentId linking each row to its
                                    // parent; an empty parentId marks a top-level category, which
                                    // is what getCategoriesFromDb looks for. Only three levels are
                                    // stored, so children of grandchildren are not inserted.
                                    category.setParentId("");
                                    category.setLangItems();
                                    mBaseActivity.mDbViewModel.insert(category);
                                    for (Category child : category.getChildren()) {
                                        child.setParentId(category.getId());
                                        child.setLangItems();
                                        mBaseActivity.mDbViewModel.insert(child);
                                        for (Category grandchild : child.getChildren()) {
                                            grandchild.setParentId(child.getId());
                                            grandchild.setLangItems();
                                            mBaseActivity.mDbViewModel.insert(grandchild);
                                        }
                                    }
                                }
                            }))
                            .delay(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .andThen(Completable.fromAction(() -> {
                                // Emptying the adapter clears the old rows before the rebuilt tree
                                // is shown.
                                if (isAdded())
                                    categoryAdapter.updateList(new ArrayList<>());
                            }))
                            .delay(250, TimeUnit.MILLISECONDS)
                            .doOnComplete(() -> {
                                // The activity may be destroyed during the delays, so saving the
                                // sync date and reloading are skipped then.
                                if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    // All categories were inserted in the local database
                                    //Save the category sync timestamp
                                    mBaseActivity.getmPreference().setCategorySyncDate(mBaseActivity.settings.getCategoryTimeStamp());

                                    //Refresh list adapter with categories from the local db
                                    getCategoriesFromDb();
                                }
                            }).subscribe();
                } else {
                    DialogUtils.showToast(mBaseActivity, getString(R.string.error_occured));
                }
                // This runs as soon as the database chain is subscribed, not when it finishes, so
                // the refresh spinner stops before the reload.
                binding.swipeRefreshlayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ListResponse<Category>> call, Throwable t) {
                if (!isAdded()) return;
                binding.swipeRefreshlayout.setRefreshing(false);
                DialogUtils.showErrorToast(mBaseActivity, t);
            }
        });
    }

    /**
     * Rebuilds the nested category list from the flat database rows and shows it. Example:
     * top-level A (id "a"), child B (parent "a"), grandchild C (parent "b"). The first pass gives
     * A the children [select-all a]; the second pass appends B to A, then finds B with no
     * children, adds select-all b and appends C, so B holds [select-all b, C]. The adapter
     * receives [A].
     */
    private void getCategoriesFromDb() {
        mBaseActivity.mDbViewModel.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Category> categories) {
                        if (!isAdded() || mBaseActivity.isFinishing()) return;
                        List<Category> topLevelCategories = new ArrayList<>();
                        // An empty table resets the stored sync date to 0.
                        if(categories.size()==0)mBaseActivity.getmPreference().setCategorySyncDate(0);
                        for (Category category : categories) {
                            //Category names according to selected language
                            category.setNames(currentLang);
                            // Top-level rows get a select-all entry here, so in the second pass
                            // their child count is already non-zero and no second select-all is
                            // added.
                            if (category.getParentId().equals("")) {
                                category.setParent(true);
                                topLevelCategories.add(category);
                                //Add first child category as SELECT ALL and put all the products from that category in one list
                                Category selectAllSubCategory = new Category();
                                // The select-all entry reuses the parent's id, so choosing it
                                // opens the products of the whole parent category; its title is
                                // the parent's name in the current language.
                                selectAllSubCategory.setNameRu(getString(R.string.select_all));
                                selectAllSubCategory.setNameTm(getString(R.string.select_all));
                                selectAllSubCategory.setTitle(category.getName().getByLang(currentLang));
                                selectAllSubCategory.setId(category.getId());
                                selectAllSubCategory.setIcon("");
                                //Category child consists of categories which has category's id as parent id
                                category.addChild(selectAllSubCategory);
                            }
                        }

                        // Each non-top-level row is attached to every row whose id equals its
                        // parentId; a middle-level parent gets its select-all entry just before
                        // its first child, so select-all stays at index 0.
                        for (Category category : categories) {
                            if (!category.getParentId().equals("")) {
                                for (Category parent : categories) {
                                    if (category.getParentId().equals(parent.getId())) {
                                        if (parent.getChildren().size() == 0) {
                                            Category selectAllSubCategory = new Category();
                                            selectAllSubCategory.setNameRu(getString(R.string.select_all));
                                            selectAllSubCategory.setNameTm(getString(R.string.select_all));
                                            selectAllSubCategory.setTitle(parent.getName().getByLang(currentLang));
                                            selectAllSubCategory.setId(parent.getId());
                                            selectAllSubCategory.setIcon("");
                                            parent.addChild(selectAllSubCategory);
                                        }
                                        parent.addChild(category);
                                    }
                                }
                            }
                        }

                        for (Category category : categories) {
                            for (Category tempCategory : topLevelCategories) {
                                int matchCount = 0;
                                for (Category candidate : categories) {
                                    if (tempCategory.getId().equals(candidate.getId()))
                                        matchCount++;
                                }
                                if (matchCount > 0) continue;
                                if (!category.getParentId().equals("")) {
                                    if (category.getParentId().equals(tempCategory.getId())) {
                                        //Category subcategory consist of categories which have main category as parent id
                                        tempCategory.addChild(category);
                                    }
                                }
                            }
                        }

                        //Sort parent categories by priority
                        Collections.sort(topLevelCategories, (first, second) -> first.getPriority() - second.getPriority());

                        // Once the filtering is done, update the category adapter
                        categoryAdapter.updateList(topLevelCategories);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed read falls back to a network fetch, which on success calls this
                        // method again.
                        CategoriesFragment.this.onRefresh();
                    }
                });
    }

    @Override
    public void initializeUi() {
        currentLang = mBaseActivity.getmPreference().getLanguage();
        binding.swipeRefreshlayout.setOnRefreshListener(this);
        binding.messageLayout.messageLayout.setVisibility(View.GONE);

        // Anonymous adapter subclass supplying the two callbacks: expanding a row scrolls it into
        // view, and choosing a category opens its product list.
        categoryAdapter = new CategoryAdapter(mBaseActivity, new ArrayList<>()) {
            @Override
            public void onChildListOpened(int pos) {
                binding.dataListRecyclerview.smoothScrollToPosition(pos);
            }

            @Override
            public void onItemSelected(Category category) {
                Intent intent = new Intent();
                // The category id and title go as extras, together with listType 1 and
                // productSource "CATEGORY", into ProductsListFragment.newInstance; the result is
                // pushed into R.id.category_content_layout under the tag "productList".
                intent.putExtra("categoryId", category.getId());
                intent.putExtra("title", category.getTitle());
                intent.putExtra("listType", 1);
                intent.putExtra("productSource", "CATEGORY");
                pushFragment(ProductsListFragment.newInstance(intent), R.id.category_content_layout, "productList");
            }
        };

        binding.dataListRecyclerview.setAdapter(categoryAdapter);
        binding.dataListRecyclerview.setHasFixedSize(true);
        binding.dataListRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));

        // The first load uses only the database; an empty table gives an empty list until the user
        // swipes to refresh.
        getCategoriesFromDb();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled to release the view hierarchy; code running after this must not use binding.
        binding = null;
    }

    /**
     * Swipe-to-refresh callback; getCategoriesFromDb also calls it when the database read fails.
     */
    @Override
    public void onRefresh() {
        getCategories();
    }
}
