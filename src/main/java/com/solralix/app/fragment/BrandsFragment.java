/*
 * Shows brands in a searchable grid, grouped under category title rows, and refreshes them from
 * the server on a swipe. A local database stream, observed on the main thread, replaces
 * brandAllList on each emission, and configureBrands regroups it into brandFilteredList, the list
 * that both the adapter and the span lookup read. Search filters brandAllList and regroups the
 * matches the same way. A refresh fetches the brands over the network, copies each group's
 * category data onto its brands and rewrites the database table, whose stream then redraws the
 * grid. The updating flag is shared between the refresh callback and the stream.
 */
package com.solralix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.adapter.BrandAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentDataListBinding;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.BrandGroup;
import com.solralix.app.model.general.BrandInside;
import com.solralix.app.model.response.BrandResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;
import com.solralix.app.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

public class BrandsFragment extends ParentFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentDataListBinding binding;
    /**
     * Category groups built by configureBrands. It must be cleared before each call, because
     * configureBrands adds brands to the groups already present instead of starting fresh.
     */
    private final List<BrandGroup> brandGroupList = new ArrayList<>();
    /**
     * Every brand from the last database emission; search filters always start from this list,
     * never from the rows on screen.
     */
    private final List<Brand> brandAllList = new ArrayList<>();
    /**
     * Flattened rows for the adapter: one synthetic title Brand per group, followed by that
     * group's brands. Click positions and span sizes both index into this list.
     */
    private final List<Brand> brandFilteredList = new ArrayList<>();
    private BrandAdapter brandAdapter;
    private MessageContent messageContent;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean updating = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree, so code that runs after this point must not
        // touch binding.
        binding = null;
    }

    @Override
    public void initializeUi() {
        binding.messageLayout.messageLayout.setVisibility(View.GONE);
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        messageContent.showView(false);

        brandAdapter = new BrandAdapter(mBaseActivity, brandFilteredList) {
            @Override
            public void onItemSelected(int position) {
                // The position indexes the flattened list, so it points at the same row the
                // adapter drew.
                Brand brand = brandFilteredList.get(position);
                Intent intent = new Intent();
                intent.putExtra("title", brand.getName());
                intent.putExtra("brandId", brand.getId());
                intent.putExtra("listType", 2);
                intent.putExtra("productSource", "BRAND");

                // Opens the product list for the tapped brand, passing its name and id as extras,
                // inside the category content container.
                pushFragment(ProductsListFragment.newInstance(intent), R.id.category_content_layout, "productListBrand");

                // Hides the keyboard and clears search focus so the query box does not keep the
                // keyboard open over the product list.
                Utility.hideKeyboardForce(mBaseActivity);
                binding.searchView.clearFocus();
            }
        };

        // The span lookup below captures column, so a title row always spans the full row width.
        int column = AppUtils.calculateNoOfColumns(mBaseActivity, 4, 5, 6);
        GridLayoutManager manager = new GridLayoutManager(mBaseActivity, column);

        binding.swipeRefreshlayout.setOnRefreshListener(this);

        binding.dataListRecyclerview.setAdapter(brandAdapter);
        binding.dataListRecyclerview.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 5 columns, a title row gets span 5 and each brand gets span 1, so every
                // category heading starts on its own grid row.
                return brandFilteredList.get(position).isTitle() ? column : 1;
            }
        });


        // Each emission rebuilds the whole grid. The subscription is kept in compositeDisposable
        // and disposed in onDetach.
        compositeDisposable.add(mBaseActivity.mDbViewModel.getBrands()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(brands -> {
                    // Clearing first stops configureBrands from adding brands to the groups of the
                    // previous emission.
                    brandGroupList.clear();
                    // An empty table resets the stored brand sync date to 0. This does not happen
                    // after a refresh from this screen has set updating, so emptying the table
                    // before re-inserting does not reset it. The re-inserted brands end updating.
                    if (!updating && brands.size() == 0) {
                        mBaseActivity.getmPreference().setBrandSyncDate(0);
                    } else if (brands.size() > 0) {
                        updating = false;
                    }
                    brandAllList.clear();
                    brandAllList.addAll(brands);
                    configureBrands(brandAllList);
                }));

        binding.searchView.setVisibility(View.VISIBLE);
        binding.searchView.setOnClickListener(v -> binding.searchView.setIconified(false));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // On submit the keyboard is hidden and the same case-insensitive substring match
                // runs over every stored brand.
                Utility.hideKeyboardForce(mBaseActivity);
                List<Brand> filteredList = new ArrayList<>();
                for (Brand brand : brandAllList) {
                    if (brand.getName().toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(brand);
                    }
                }
                brandGroupList.clear();
                configureBrands(filteredList);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                List<Brand> filteredList = new ArrayList<>();
                for (Brand brand : brandAllList) {
                    // Runs on each keystroke and skips title rows. An empty string matches every
                    // name, because contains("") is true, so clearing the query restores the full
                    // list.
                    if (!brand.isTitle() && brand.getName().toLowerCase().contains(s.toLowerCase())) {
                        filteredList.add(brand);
                    }
                }
                brandGroupList.clear();
                configureBrands(filteredList);
                return false;
            }
        });

    }

    // Groups the brands by category, sorts the groups by priority and
    // flattens them into the adapter list with a title row per group.
    private void configureBrands(List<Brand> brandList) {
        // For each brand, scans the groups built so far. The brand joins the first group with an
        // equal category id, or seeds a new group. Within a group, brands keep their input order.
        for (Brand brand : brandList) {
            boolean isNewGroup = true;
            for (BrandGroup group : brandGroupList) {
                if (group.getCategoryId().equals(brand.getCategoryId())) {
                    group.addBrand(brand);
                    isNewGroup = false;
                    break;
                }
            }
            if (isNewGroup) {
                brandGroupList.add(new BrandGroup(brand));
            }
        }
        // Sorts by ascending priority: a group with priority 1 precedes one with 3, because the
        // comparator returns 1 - 3 = -2.
        Collections.sort(brandGroupList, (b1, b2) -> b1.getPriority() - b2.getPriority());

        brandFilteredList.clear();
        for (BrandGroup group : brandGroupList) {
            // The synthetic title row carries only the category name, the category id and the
            // title flag; the adapter and the span lookup tell it apart through isTitle.
            Brand titleBrand = new Brand();
            titleBrand.setCategoryName(group.getName());
            titleBrand.setCategoryId(group.getCategoryId());
            titleBrand.setTitle(true);

            brandFilteredList.add(titleBrand);
            brandFilteredList.addAll(group.getBrands());
        }
        // When no rows remain, for example after a query that matches no brand, the empty-search
        // message replaces the grid.
        if (brandFilteredList.size() == 0) {
            messageContent.showEmptySearch();
        } else {
            messageContent.showView(false);
        }

        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and contentProgress, passed to enqueueCall, shows the
        // request's progress instead.
        if (binding.swipeRefreshlayout.isRefreshing()) {
            binding.swipeRefreshlayout.setRefreshing(false);
        }
        getBrands();
    }

    private void getBrands() {
        // Without a connection only a snackbar appears and no request is sent.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            DialogUtils.showNoNetworkSnackBar(binding.backView);
            return;
        }

        Call<BrandResponse<BrandInside>> call = mApis.getBrands();
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<BrandResponse<BrandInside>>() {
            @Override
            public void onResponse(Call<BrandResponse<BrandInside>> call, Response<BrandResponse<BrandInside>> response) {
                // A response that arrives after the fragment is detached is dropped, since
                // getString and the activity calls need an attached fragment.
                if (!isAdded()) return;
                if (response.body() != null && response.body().statusSuccess()) {
                    // Set before the table is cleared, so the resulting empty emission does not
                    // reset the brand sync date.
                    updating = true;
                    mBaseActivity.mDbViewModel.deleteAllBrands();
                    BrandInside brandResult = response.body().getResult();
                    List<Brand> newBrandList = new ArrayList<>();
                    // The server nests brands inside groups. Each brand is flattened with its
                    // group's category id, name and priority, so grouping can be rebuilt from flat
                    // database rows.
                    for (BrandGroup group : brandResult.getValues()) {
                        for (Brand brand : group.getBrands()) {
                            brand.setCategoryId(group.getCategoryId());
                            brand.setCategoryName(group.getName());
                            brand.setCategoryPriority(group.getPriority());
                            newBrandList.add(brand);
                        }
                    }
                    // The delete runs on a new thread, and the insert follows on the main thread
                    // once the delete completes, so the new rows are written after the old ones
                    // are removed.
                    io.reactivex.Completable.fromAction(() -> mBaseActivity.mDbViewModel.deleteAllBrands())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .doOnComplete(() -> {
                                mBaseActivity.mDbViewModel.insertBrands(newBrandList);
                                updating = true;
                            })
                            .subscribe();
                } else {
                    // A null body or an unsuccessful status shows a generic error toast and leaves
                    // the stored brands untouched.
                    DialogUtils.showToast(mBaseActivity, getString(R.string.error_occured));
                }
            }

            @Override
            public void onFailure(Call<BrandResponse<BrandInside>> call, Throwable t) {
                // Errors are shown only while the fragment is attached.
                if (isAdded())
                    DialogUtils.showErrorToast(mBaseActivity, t);
            }
        });
    }

    @Override
    public void onDetach() {
        // Disposing stops database emissions from reaching this fragment once it leaves its
        // activity.
        compositeDisposable.dispose();
        super.onDetach();
    }
}
