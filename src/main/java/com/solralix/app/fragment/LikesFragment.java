/*
 * Shows the stored wishlist as a product grid, keeps it in step with the server, and lets the user
 * unlike products or change their cart quantity from the grid. Two database streams opened in
 * initializeUi fill wishlistProducts and dbProducts, and each wishlist emission copies
 * wishlistProducts into productList, the list the adapter draws, through resetList. checkWishlists
 * asks the server for the liked products, clears the local like flags, then marks or inserts every
 * returned product, which the wishlist stream then delivers back to the grid. Quantity edits are
 * debounced through handler, runnable and currentProduct, and updateCartData writes the change
 * locally and, when logged in, to the server. initializeUi reads binding, so it has to run after
 * onCreateView.
 */
package com.solralix.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.activity.ProductDetailActivity;
import com.solralix.app.adapter.ProductAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ProductCheckerContract;
import com.solralix.app.databinding.FragmentToolbarDataListBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ProductMap;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements the refresh listener so a swipe gesture re-runs the server check.
 */
public class LikesFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Set in onCreateView and cleared in onDestroyView; network callbacks test it for null before
     * they touch any view.
     */
    private FragmentToolbarDataListBinding binding;
    /**
     * Holds both database subscriptions so onDetach can end them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MessageContent messageContent;
    private ProductAdapter productAdapter;
    /**
     * The list the adapter is built over; only resetList and onWishClick change it, and adapter
     * positions are used as indices into it.
     */
    private List<Product> productList = new ArrayList<>();
    /**
     * Every stored product, used to decide whether a product is updated in place or inserted as a
     * new row.
     */
    private List<Product> dbProducts = new ArrayList<>();
    /**
     * Latest emission of the wishlist stream, the source that resetList copies from.
     */
    private List<Product> wishlistProducts = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while a debounced updateCartData call is waiting; it always belongs to
     * currentProduct.
     */
    private Runnable runnable = null;
    private Product currentProduct = new Product();
    /**
     * Set in onAttach from the host activity and used to look up brand names.
     */
    private ProductCheckerContract productCheckerContract = null;
    /**
     * Makes only the first onResume wait before redrawing.
     */
    private boolean isFirst = true;
    /**
     * Lets only the first wishlist emission start a server check; the check's own database writes
     * make the stream emit again, and without this flag each of those emissions would start
     * another check.
     */
    private boolean wishlistChecked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentToolbarDataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ProductCheckerContract, otherwise this cast throws a
        // ClassCastException.
        productCheckerContract = (ProductCheckerContract) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void initializeUi() {
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        binding.swipeRefreshlayout.setOnRefreshListener(this);
        // Observed on the main thread because the subscriber changes views and the adapter's data.
        compositeDisposable.add(
                mBaseActivity.mDbViewModel.getWishlistProducts()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(products -> {
                            wishlistProducts.clear();
                            wishlistProducts.addAll(products);
                            // An empty wishlist shows the empty-wishlist message; any other size
                            // hides the message layout.
                            if (wishlistProducts.size() == 0) messageContent.showEmptyWishlist();
                            else messageContent.showView(false);
                            // The grid follows the stored wishlist once it has been read.
                            resetList();
                            // The call at the end of initializeUi can run before any data has
                            // arrived, and with an empty list it only stops the spinner, so the
                            // first real emission repeats the check.
                            if (!wishlistChecked) {
                                wishlistChecked = true;
                                checkWishlists();
                            }
                        }));
        // Keeps dbProducts current; it is read in checkWishlists and updateCartData.
        compositeDisposable.add(
                mBaseActivity.mDbViewModel.getAllProducts()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(products -> {
                            dbProducts.clear();
                            dbProducts.addAll(products);
                        }));
        // Positions passed to the overridden callbacks are taken as indices into productList.
        productAdapter = new ProductAdapter(mBaseActivity, productList, mBaseActivity.getmPreference().getLanguage(), false, false) {
            @Override
            public void onItemSelect(int position) {
                try {
                    Product product = LikesFragment.this.productList.get(position);
                    // Out-of-stock products do not open the detail screen, and a stale position is
                    // swallowed by the catch below.
                    if (product.isOutOfStock()) return;
                    Intent intent = new Intent(LikesFragment.this.mBaseActivity, ProductDetailActivity.class);
                    intent.putExtra("productCode", product.getCode());
                    intent.putExtra("product", product);
                    intent.putExtra("showRelated", true);
                    intent.putExtra("productSource", "WISHLIST");
                    startActivity(intent);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }

            @Override
            public void onChildItemSelect(int position, int childPosition) {
            }

            @Override
            public void onWishClick(Product product, int position) {
                // A product with an empty brand name gets one from the contract before it is
                // saved.
                if (product.getBrandName().equals(""))
                    product.setBrandName(productCheckerContract.getBrandName(product.getBrand()));
                // The local row changes for every user; the server request below is sent only for
                // a logged-in user.
                LikesFragment.this.mBaseActivity.mDbViewModel.updateWishlist(product);
                if (LikesFragment.this.mBaseActivity.getmPreference().isLoggedIn())
                    LikesFragment.this.updateWishlist(product.isLiked(), product.getCode());
                // An unliked product leaves the grid at once; the range notify rebinds the rows
                // after it, e.g. removing position 2 of 5 leaves 4 items and rebinds positions 2
                // and 3.
                if (!product.isLiked()) {
                    LikesFragment.this.productList.remove(position);
                    productAdapter.notifyItemRemoved(position);
                    notifyItemRangeChanged(position, LikesFragment.this.productList.size() - position);
                }
            }

            @Override
            public void onQuantityChanged(Product product) {
                // Debounce quantity changes; a pending change for another product is flushed first
                if (runnable != null) {
                    // For the same product the waiting call is cancelled and scheduled again, so
                    // five quick taps on one product give a single write 500 ms after the last
                    // tap.
                    if (product.getId().equals(currentProduct.getId())) {
                        handler.removeCallbacks(runnable);
                        runnable = null;
                    } else {
                        // For a different product the waiting change is written now;
                        // updateCartData clears runnable, so the new product is then scheduled
                        // below.
                        LikesFragment.this.updateCartData();
                    }
                }
                if (runnable == null) {
                    currentProduct = product;
                    runnable = () -> LikesFragment.this.updateCartData();
                    handler.postDelayed(runnable, 500L);
                }
            }
        };
        binding.dataListRecyclerview.setAdapter(productAdapter);
        binding.dataListRecyclerview.setHasFixedSize(true);
        binding.dataListRecyclerview.setLayoutManager(new GridLayoutManager(mBaseActivity, AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 4)));
        checkWishlists();
    }

    private void checkWishlists() {
        // Runs only when online and when the wishlist is not empty; otherwise it just stops the
        // refresh spinner.
        if (NetworkUtil.isConnected(mBaseActivity) && wishlistProducts.size() != 0) {
            binding.swipeRefreshlayout.setRefreshing(true);
            List<String> keys = new ArrayList<>();
            for (Product product : wishlistProducts) keys.add(product.getCode());
            Map<String, Object> map = new HashMap<>();
            map.put("items", keys);
            Call<ListResponse<ProductMap>> call;
            // A logged-in request carries only the access token, while a guest request sends the
            // stored product codes under "items".
            if (mBaseActivity.getmPreference().isLoggedIn())
                call = mApis.checkWishlist(mBaseActivity.getmPreference().getAccessToken());
            else call = mApis.checkWishlist(map);
            NetworkUtil.enqueueCall(call, new Callback<ListResponse<ProductMap>>() {
                @Override
                public void onFailure(Call<ListResponse<ProductMap>> call, Throwable t) {
                    // The response can arrive after the view has been destroyed, so nothing is
                    // done once the fragment is detached or binding is null.
                    if (!isAdded() || binding == null) return;
                    binding.swipeRefreshlayout.setRefreshing(false);
                    mBaseActivity.checkToken(t);
                }

                @Override
                public void onResponse(Call<ListResponse<ProductMap>> call, Response<ListResponse<ProductMap>> response) {
                    if (!isAdded() || binding == null || response.body() == null) return;
                    binding.swipeRefreshlayout.setRefreshing(false);
                    if (response.body().statusSuccess()) {
                        final List<ProductMap> resultList = response.body().getResult();
                        // Resets every like flag and then deletes empty cart data, in that order
                        // on a new thread; the loop below runs on the main thread after both
                        // finish.
                        io.reactivex.Completable.fromAction(() -> {
                            mBaseActivity.mDbViewModel.resetAllProductWishlist();
                        }).andThen(io.reactivex.Completable.fromAction(
                                () -> {
                                    mBaseActivity.mDbViewModel.deleteEmptyCartData();
                                }))
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                                .doOnComplete(() -> {
                                    Product product;
                                    for (ProductMap productMap : resultList) {
                                        boolean proceedForInsertion = true;
                                        product = productMap.getProduct();
                                        // A returned product already in the cart (quantity above
                                        // 0) keeps its row and only gets its like flag set again.
                                        for (Product dbProduct : dbProducts) {
                                            if (dbProduct.getQuantity() > 0 && product.getId().equals(dbProduct.getId())) {
                                                proceedForInsertion = false;
                                                dbProduct.setLiked(true);
                                                mBaseActivity.mDbViewModel.update(dbProduct);
                                                break;
                                            }
                                        }
                                        // Every other returned product is inserted as a liked row
                                        // with a brand name and source "WISHLIST".
                                        if (proceedForInsertion) {
                                            product.setBrandName(((ProductCheckerContract)mBaseActivity).getBrandName(product.getBrand()));
                                            product.setLiked(true);
                                            product.setSourceType("WISHLIST");
                                            mBaseActivity.mDbViewModel.insert(product);
                                        }
                                    }
                                    // Redraws from wishlistProducts as it stands now; the writes
                                    // above reach the grid later through the wishlist stream.
                                    resetList();
                                })
                                .subscribe();
                    }
                }
            });
        } else binding.swipeRefreshlayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        checkWishlists();
    }

    @Override
    public void onResume() {
        // The first resume waits 300 ms before redrawing; every later resume redraws at once.
        if (isFirst) {
            new Handler()
                .postDelayed(() -> {
                    resetList();
                }, 300L);
            isFirst = false;
        }
        else resetList();
        super.onResume();
    }

    /**
     * Replaces the whole grid with wishlistProducts; it relies on productAdapter having been
     * created in initializeUi.
     */
    private void resetList() {
        productList.clear();
        productList.addAll(wishlistProducts);
        productAdapter.notifyDataSetChanged();
    }

    private void updateCartData() {
        // Stays true unless currentProduct is found among the stored products, which makes it a
        // new cart entry.
        boolean productAddition = true;
        for (Product dbProduct : dbProducts) {
            if (dbProduct.getId().equals(currentProduct.getId())) {
                productAddition = false;
                // A stored product with source "DEFAULT" is relabelled "WISHLIST" before its
                // quantity is saved.
                if (currentProduct.getSourceType().equals("DEFAULT"))
                    currentProduct.setSourceType("WISHLIST");
                mBaseActivity.mDbViewModel.updateQuantity(currentProduct);
                DialogUtils.showCustomSnackBar(
                        binding.backView,
                        getString(currentProduct.getQuantity() > 0 ? R.string.updated_cart_product : R.string.removed_from_cart),
                        currentProduct.getQuantity() < 1,
                        0);
                break;
            }
        }
        if (productAddition) {
            DialogUtils.showCustomSnackBar(
                    binding.backView,
                    getString(R.string.added_to_cart));
            currentProduct.setBrandName(productCheckerContract.getBrandName(currentProduct.getBrand()));
            currentProduct.setSourceType("WISHLIST");
            mBaseActivity.mDbViewModel.insert(currentProduct);
        }
        // productAddition tells addToCart whether the server should add the product or update or
        // remove it.
        if (mBaseActivity.getmPreference().isLoggedIn()) addToCart(currentProduct, productAddition);
        // Clears the debounce state, also when called directly from onQuantityChanged or
        // onDestroyView, so the next change starts a new 500 ms wait.
        handler.removeCallbacks(runnable);
        runnable = null;
    }

    private void updateWishlist(final boolean like, final String code) {
        // Offline, no request is sent and only the local change stays.
        if (!NetworkUtil.isConnected(mBaseActivity)) return;
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // like chooses the add or the remove endpoint; both send the access token and the product
        // code.
        Call<GeneralResponse> call = like ?
                mApis.addToWishlist(mBaseActivity.getmPreference().getAccessToken(), params) :
                mApis.removeFromWishlist(mBaseActivity.getmPreference().getAccessToken(), params);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // The snackbar is shown only for a response body that reports success.
                if (!isAdded() || response.body() == null) return;
                if (response.body().statusSuccess())
                    DialogUtils.showCustomSnackBar(
                            binding.backView,
                            getString(like ? R.string.added_to_wishlist : R.string.removed_from_wishlist));
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (!isAdded()) return;
                mBaseActivity.checkToken(t);
            }
        });
    }

    /**
     * Picks one of three endpoints: a new product is added, a stored product with quantity above 0
     * is updated, and one with quantity 0 is removed; e.g. quantity 3 on a stored product sends
     * {code, quantity 3} to updateCart.
     */
    private void addToCart(final Product product, final boolean productAddition) {
        if (!NetworkUtil.isConnected(mBaseActivity)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("code", product.getCode());
        params.put("quantity", product.getQuantity());
        Call<GeneralResponse> call = productAddition ? mApis.addToCart(mBaseActivity.getmPreference().getAccessToken(), params) :
                product.getQuantity() > 0 ? mApis.updateCart(mBaseActivity.getmPreference().getAccessToken(), params) :
                        mApis.removeFromCart(mBaseActivity.getmPreference().getAccessToken(), params);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (!isAdded()) return;
                mBaseActivity.checkToken(t);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends both database streams so no emission reaches a detached fragment.
        compositeDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        // A waiting quantity change is written now, while binding still exists for the snackbar in
        // updateCartData.
        if (runnable != null) updateCartData();
        super.onDestroyView();
        binding = null;
    }


}
