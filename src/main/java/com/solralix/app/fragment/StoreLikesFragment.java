/*
 * Shows the user's wishlisted store products in a grid, fed by a local database stream, and
 * reconciles them with the server. initializeUi builds the adapter and subscribes to the stored
 * wishlist. Each emission replaces productList, and the first one triggers checkWishlists, which
 * sends the product codes to the server. On a successful reply the stored wishlist flags are reset
 * and rebuilt from the server's list. Quantity changes go through a bottom sheet that reports back
 * via returnProduct, and swipe-to-refresh repeats the server check.
 */
package com.solralix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.adapter.StoreProductAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnCartSelector;
import com.solralix.app.databinding.FragmentStoreLikeListBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ProductMap;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class StoreLikesFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener, ReturnCartSelector {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FragmentStoreLikeListBinding binding;
    private StoreProductAdapter productAdapter;
    private final List<Product> productList = new ArrayList<>();
    private MessageContent messageContent;
    private ProductAttributeBottomSheetFragment bottomSheet;
    /**
     * Set to true at setup and cleared by the first database emission after it; see the
     * subscription in initializeUi.
     */
    private boolean setupCheckPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment as one that contributes options menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStoreLikeListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the live subscription but keeps the container usable for the next
        // initializeUi. dispose() in onDetach closes it for good.
        compositeDisposable.clear();
        binding = null;
    }

    @Override
    public void initializeUi() {

        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        binding.swipeRefreshlayout.setOnRefreshListener(this);

        // The adapter is given productList, so every change below edits that list in place and
        // then notifies the adapter.
        productAdapter = new StoreProductAdapter(mBaseActivity, productList, mBaseActivity.getmPreference().getLanguage(), false, mBaseActivity.settings.isCompressImage()) {

            @Override
            public void onChildItemSelect(int itemSelected, int selectedChild) {

            }

            @Override
            public void onItemSelect(int itemSelected) {
                // A stale position, such as one read after the list shrank, is swallowed instead
                // of opening the detail screen.
                try {
                    Product product = productList.get(itemSelected);
                    Intent intent = new Intent(mBaseActivity, StoreProductDetailActivity.class);
                    intent.putExtra("productCode", product.getCode());
                    intent.putExtra("product", product);
                    intent.putExtra("showRelated", true);
                    intent.putExtra("productSource", "WISHLIST");
                    startActivity(intent);

                } catch (IndexOutOfBoundsException e) {
                }
            }

            @Override
            public void onQuantityChanged(Product product) {
                // Each quantity tap creates a new bottom sheet tagged with the WISHLIST source.
                // Its result arrives in returnProduct because this fragment is set as its
                // selector.
                bottomSheet = new ProductAttributeBottomSheetFragment(mBaseActivity, currLanguage, "WISHLIST");
                bottomSheet.setProductData(product);
                bottomSheet.setReturnCartSelector(StoreLikesFragment.this);
                bottomSheet.show(getChildFragmentManager(), "bottom");
            }

            @Override
            public void onWishClick(Product product, int productPosition) {
                // The database call toggles the liked state. The row is taken out of the grid only
                // when the product ends up unliked.
                mBaseActivity.mDbViewModel.updateWishlist(product);
                if (!product.isLiked()) {
                    productList.remove(productPosition);
                    productAdapter.notifyItemRemoved(productPosition);
                    // Rebinds the rows that shifted up after the removal. Removing position 2 from
                    // six products leaves five, so positions 2 to 4 (a count of 3) are refreshed.
                    notifyItemRangeChanged(productPosition, productList.size() - productPosition);
                }

            }
        };
        binding.dataListRecyclerview.setAdapter(productAdapter);
        binding.dataListRecyclerview.setHasFixedSize(true);
        binding.dataListRecyclerview.setLayoutManager(new GridLayoutManager(mBaseActivity, AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 4)));

        // Every list delivered here replaces productList wholesale and toggles between the
        // empty-wishlist message and the grid. The subscription is cleared in onDestroyView.
        setupCheckPending = true;
        compositeDisposable.add(mBaseActivity.mDbViewModel.getStoreWishlistItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    productList.clear();
                    productList.addAll(products);
                    if (productList.size() == 0) {
                        messageContent.showEmptyWishlist();
                    } else {
                        messageContent.showView(false);
                    }
                    productAdapter.notifyDataSetChanged();
                    // The direct call at the end of initializeUi exits early if productList is
                    // still empty at that point, so this flag runs the check once more after the
                    // first database list arrives. Later emissions do not re-run it, so the check
                    // does not repeat on every database change.
                    if (setupCheckPending) {
                        setupCheckPending = false;
                        checkWishlists();
                    }
                }));

        // Runs at setup, once the first local list arrives, and on each pull-to-refresh.
        checkWishlists();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        compositeDisposable.dispose();
    }

    @Override
    public void onRefresh() {
        checkWishlists();
    }

    private void checkWishlists() {

        // The refresh spinner is stopped at once; the request itself is given
        // binding.contentProgress instead.
        binding.swipeRefreshlayout.setRefreshing(false);

        // When offline or with nothing to check, no request is sent and the stored wishlist is
        // left as it is.
        if (!NetworkUtil.isConnected(mBaseActivity) || productList.size() == 0) {
            return;
        }

        List<String> productCodes = new ArrayList<>();
        for (Product product : productList) {
            productCodes.add(product.getCode());
        }

        Map<String, Object> requestParams = new HashMap<>();
        // The server receives every code under "items", in grid order.
        requestParams.put("items", productCodes);

        Call<ListResponse<ProductMap>> modelCall = mApis2.checkWishlist(requestParams);
        NetworkUtil.enqueueCall(binding.contentProgress, modelCall, new Callback<ListResponse<ProductMap>>() {
            @Override
            public void onResponse(Call<ListResponse<ProductMap>> call, Response<ListResponse<ProductMap>> response) {
                // The reply may arrive after the fragment is detached, when mBaseActivity and the
                // views can no longer be used, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null && response.body().statusSuccess()) {

                    final List<ProductMap> productMaps = response.body().getResult();

                    // Both clean-up actions run in order on a new thread, and the rebuild in
                    // doOnComplete then runs on the main thread. The reset must finish first, or
                    // it would wipe the liked flags that the loop sets.
                    Completable.fromAction(() -> mBaseActivity.mDbViewModel.resetAllStoreProductWishlist())
                            .andThen(Completable.fromAction(() -> mBaseActivity.mDbViewModel.deleteEmptyStoreCartData()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.newThread())
                            .doOnComplete(() -> {

                                // Mark a matching cart product as liked, otherwise store the product as a wishlist entry
                                boolean addFlag;
                                for (ProductMap productMap : productMaps) {
                                    Product productItem = productMap.getProduct();

                                    addFlag = true;
                                    for (Product dbProduct : mBaseActivity.dbProducts) {
                                        // Only a cart entry with a quantity above zero counts as a
                                        // match, so a stored copy with quantity 0 and the same id
                                        // still leads to a new WISHLIST insert. The first match
                                        // wins.
                                        if (dbProduct.getQuantity() > 0 && productItem.getId().equals(dbProduct.getId())) {
                                            addFlag = false;
                                            dbProduct.setLiked(true);
                                            mBaseActivity.mDbViewModel.update(dbProduct);
                                            break;
                                        }
                                    }

                                    if (addFlag) {
                                        productItem.setLiked(true);
                                        productItem.setSourceType("WISHLIST");
                                        mBaseActivity.mDbViewModel.insert(productItem);
                                    }
                                }
                            }).subscribe();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<ProductMap>> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // A failed request is handed to checkToken, and the grid stays as the database
                // last delivered it.
                mBaseActivity.checkToken(t);
            }
        });
    }

    @Override
    public void returnProduct(Product product, boolean hasChanges) {
        // Without changes, the sheet's result is ignored.
        if (!hasChanges) {
        } else {

            // Only the first product with the same id is updated. If none matches, neither the
            // grid nor the cart is touched.
            for (Product item : productList) {
                if (item.getId().equals(product.getId())) {
                    item.setQuantity(product.getQuantity());
                    productAdapter.notifyDataSetChanged();
                    mBaseActivity.updateCartData(item, binding.backView, "WISHLIST");
                    break;
                }
            }
        }
    }
}
