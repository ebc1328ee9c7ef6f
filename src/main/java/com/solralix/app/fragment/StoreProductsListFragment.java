/*
 * Shows a paged grid of store products fetched by category, brand, store or search, with a
 * horizontal category row and a breadcrumb trail above it. initializeUi reads the launch extras
 * into a StoreProductFilter, builds the adapters and calls getItems, which requests one page and
 * appends it to productList. Scrolling loads further pages while fewer than the server total are
 * shown, and onRefresh, category taps, breadcrumb taps and returned filters all restart from page
 * 1. Liked flags and cart quantities are copied onto products from dbProducts, which a
 * subscription keeps in step with stored items. The first page of a non-search list hands its
 * filters to storeFilterFragment, which reports back through filterReturned.
 */
package com.solralix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.adapter.CategoryHorizontalAdapter;
import com.solralix.app.adapter.StoreProductAdapter;
import com.solralix.app.base.ParentDbFragment;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.contract.ReturnCartSelector;
import com.solralix.app.contract.ReturnListContract;
import com.solralix.app.contract.ReturnStatusContract;
import com.solralix.app.contract.ReturnStoreProductFilter;
import com.solralix.app.customui.EndlessRecyclerViewScrollListener;
import com.solralix.app.databinding.FragmentStoreProductsListBinding;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.Filter;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ProductResult;
import com.solralix.app.model.general.StoreProductFilter;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.model.staticClasses.ProductListType;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.MessageContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the swipe-refresh listener and as the callback target for the filter screen, the
 * attribute bottom sheet and the filter drawer, so its several return methods all end in the same
 * reload path.
 */
public class StoreProductsListFragment extends ParentDbFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        ReturnListContract,
        ReturnStatusContract,
        ReturnCartSelector,
        ReturnStoreProductFilter
{

    /**
     * Set in onCreateView and cleared in onDestroyView; network callbacks check it before touching
     * views.
     */
    private FragmentStoreProductsListBinding binding;
    private MessageContent messageContent;
    /**
     * Final because productAdapter holds this exact list; it is only cleared and refilled in
     * place, then the adapter is notified.
     */
    private final List<Product> productList = new ArrayList<>();
    private StoreProductAdapter productAdapter;

    private EndlessRecyclerViewScrollListener scrollListener;
    private Filter filter = new Filter();
    /**
     * One-based page written into productFilter right before each request.
     */
    private int currentPage = 1;
    /**
     * Given to the endless scroll listener when it is created.
     */
    private final int limit = 24;
    /**
     * Server total taken from the page-1 response; onLoadMore stops asking for pages once the
     * adapter holds this many items.
     */
    private int totalCount = 0;
    /**
     * Keeps the filters from being sent to storeFilterFragment more than once; category and
     * breadcrumb navigation reset it, while onRefresh alone does not.
     */
    private boolean filterSet = false;

    /**
     * Full category tree from the launch extras; it is never changed after initializeUi.
     */
    private final ArrayList<Category> categoryList = new ArrayList<>();
    /**
     * Categories currently shown in the horizontal row, normally the children of the selected
     * category.
     */
    private final ArrayList<Category> filteredCategoryList = new ArrayList<>();
    /**
     * Path from the top category to the selected one; when it holds more than one entry, only the
     * last has level 1.
     */
    private final ArrayList<Category> breadCrumbs = new ArrayList<>();
    private final StoreFilterFragment storeFilterFragment = new StoreFilterFragment();
    private CategoryHorizontalAdapter categoryAdapter, breadCrumbsAdapter;
    /**
     * Category id from the launch extras, restored when the id-0 "select all" crumb is chosen.
     */
    private int defaultCategoryId = 0;
    private Category parentCategory;
    private int listType = 1;
    /**
     * Kept so that a request already executed can be cancelled before a newer one replaces it.
     */
    private Call<ObjectResponse<ProductResult>> itemsCall;
    /**
     * Passed on to the attribute bottom sheet and to the cart update.
     */
    private String productSource = "DEFAULT";
    private StoreProductFilter productFilter;

    /**
     * After the detail screen returns RESULT_OK, every listed product is reset to unliked with
     * quantity 0 and then takes its values from the matching dbProducts entry. With no match it
     * keeps the reset values, and with several matches the last one wins because the inner loop
     * does not stop.
     */
    ActivityResultLauncher<Intent> productDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
    {
        @Override
        public void onActivityResult(ActivityResult result)
        {
            if (result.getResultCode() == Activity.RESULT_OK)
            {
                for (Product product : productList)
                {
                    product.setLiked(false);
                    product.setQuantity(0);
                    for (Product dbProduct : dbProducts)
                    {
                        if (dbProduct.getId().equals(product.getId()))
                        {
                            product.setLiked(dbProduct.isLiked());
                            product.setQuantity(dbProduct.getQuantity());
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
            }
        }
    });

    public StoreProductsListFragment()
    {

    }

    /**
     * Wraps all intent extras under the "data" key; initializeUi reads every launch setting from
     * that nested bundle.
     */
    public static StoreProductsListFragment newInstance(Intent intent)
    {
        Bundle bundle = new Bundle();
        bundle.putBundle("data", intent.getExtras());
        StoreProductsListFragment fragment = new StoreProductsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = FragmentStoreProductsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initializeUi()
    {
        if (getArguments() == null)
        {
            mBaseActivity.onBackPressed();
        }

        // All launch settings are read from the nested bundle that newInstance stores.
        Bundle data = getArguments().getBundle("data");
        setFragmentTitle(data.getString("title"));

        if (data.containsKey("productSource"))
        {
            productSource = data.getString("productSource");
        }

        binding.swhipeRefreshLayout.setOnRefreshListener(this);
        // A missing listType falls back to 1; getItems compares this value against the
        // ProductListType constants.
        listType = data.getInt("listType", 1);
        productFilter = new StoreProductFilter();
        productFilter.setPage(1);
        productFilter.setStoreId(data.containsKey("storeId") ? data.getString("storeId", "") : "");
        // The category and brand ids arrive as strings and are converted with toSafeInt; a missing
        // categoryId becomes 0.
        productFilter.setCategoryId(data.containsKey("categoryId") ? AppUtils.toSafeInt(data.getString("categoryId", "0")) : 0);
        productFilter.setKeyword(data.containsKey("keyword") ? data.getString("keyword") : "");
        productFilter.setFilter(data.containsKey("filterBy") ? data.getString("filterBy") : "");
        if (data.containsKey("brandId"))
        {
            productFilter.setBrandId(AppUtils.toSafeInt(data.getString("brandId", "0")));
        }

        // Captured before any category navigation, so breadCrumbBack can return to the launch
        // category.
        defaultCategoryId = productFilter.getCategoryId();
        // A search started inside one store also sends that id as a one-item storeIds list; an
        // empty storeId adds nothing.
        if (listType == ProductListType.SEARCH && !productFilter.getStoreId().equals(""))
        {
            ArrayList<String> storeIds = new ArrayList<>();
            storeIds.add(productFilter.getStoreId());
            productFilter.setStoreIds(storeIds);
        }

        if (data.getBoolean("hideToolbar", false))
        {
            binding.toolBar.toolBar.setVisibility(View.GONE);
        } else
        {
            setupToolbar(binding.toolBar.toolBar, data.getString("title"));
        }

        // setParents writes parent ids through the whole tree, starting with "" at the top;
        // getBreadCrumbs later climbs the tree through these ids.
        if (data.containsKey("categoryList"))
        {
            categoryList.addAll(data.getParcelableArrayList("categoryList"));
            parentCategory = data.getParcelable("category");
            setParents(categoryList, "");
        }

        binding.productCountTv.setText(getString(R.string.products_count, 0));
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        // The retry button on the message view reloads from page 1.
        messageContent.onRecheck(this::onRefresh);

        // Fills filteredCategoryList and breadCrumbs, the lists that the two adapters created
        // below display by reference.
        configureCategoryList();

        categoryAdapter = new CategoryHorizontalAdapter(mBaseActivity, filteredCategoryList, currLanguage, CategoryHorizontalAdapter.ROUNDED)
        {
            // Drills into the tapped category: appends it as a crumb, shows its children in the
            // row, resets filterSet so the next page-1 response sends fresh filters, and reloads
            // from page 1.
            @Override
            public void onItemSelected(Category category)
            {
                breadCrumbs.add(category);
                productFilter.setCategoryId(AppUtils.toSafeInt(category.getId()));
                productFilter.setCategoryName(category.getName().getByLang(currLanguage));
                filteredCategoryList.clear();
                for (Category child : category.getChildren())
                {
                    // A category's children can include an entry with its own id, which is left
                    // out of the row.
                    if (!child.getId().equals(category.getId()))
                    {
                        filteredCategoryList.add(child);
                    }
                }

                // With two or more crumbs, every crumb is set to level 0 and then the newest one
                // to level 1.
                if (breadCrumbs.size() > 1)
                {
                    for (Category crumb : breadCrumbs)
                    {
                        crumb.setLevel(0);
                    }
                    breadCrumbs.get(breadCrumbs.size() - 1).setLevel(1);
                }
                binding.breadcrumbsRecyclerview.setVisibility(breadCrumbs.size() > 1 ? View.VISIBLE : View.GONE);
                binding.categoriesRecyclerview.setVisibility(filteredCategoryList.size() > 0 ? View.VISIBLE : View.GONE);
                // This is the category adapter's own notify, called from inside its subclass.
                notifyDataSetChanged();
                breadCrumbsAdapter.notifyDataSetChanged();
                filterSet = false;
                onRefresh();
            }
        };
        binding.categoriesRecyclerview.setAdapter(categoryAdapter);
        binding.categoriesRecyclerview.setVisibility(categoryList.size() == 0 ? View.GONE : View.VISIBLE);


        binding.breadcrumbsRecyclerview.setVisibility(breadCrumbs.size() <= 1 ? View.GONE : View.VISIBLE);
        breadCrumbsAdapter = new CategoryHorizontalAdapter(mBaseActivity, breadCrumbs, currLanguage, CategoryHorizontalAdapter.BREADCRUMBS)
        {
            @Override
            public void onItemSelected(Category category)
            {
                // A breadcrumb tap jumps back to that crumb.
                breadCrumbBack(category);
            }
        };
        binding.breadcrumbsRecyclerview.setAdapter(breadCrumbsAdapter);

        productAdapter = new StoreProductAdapter(mBaseActivity, productList, currLanguage, true, mBaseActivity.settings.isCompressImage())
        {
            @Override
            public void onWishClick(Product product, int pos)
            {
                // Wishlist changes go to the database view model, not to productList directly.
                mBaseActivity.mDbViewModel.updateWishlist(product);
            }

            @Override
            public void onChildItemSelect(int pos, int childPos)
            {

            }

            @Override
            public void onItemSelect(int pos)
            {
                // Started through productDetailLauncher so that a RESULT_OK return resyncs liked
                // flags and quantities.
                Intent intent = new Intent(mBaseActivity, StoreProductDetailActivity.class);
                intent.putExtra("productCode", productList.get(pos).getCode());
                intent.putExtra("product", productList.get(pos));
                intent.putExtra("showRelated", true);
                productDetailLauncher.launch(intent);
            }

            @Override
            public void onQuantityChanged(Product product)
            {
                // A quantity change opens the attribute bottom sheet; its outcome comes back
                // through returnProduct because this fragment is set as its selector.
                bottomSheet = new ProductAttributeBottomSheetFragment(mBaseActivity, currLanguage, productSource);
                bottomSheet.setProductData(product);
                bottomSheet.setReturnCartSelector(StoreProductsListFragment.this);
                bottomSheet.show(getChildFragmentManager(), "bottom");
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseActivity, AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 4));
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager, limit)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // Loads another page only while the adapter holds fewer items than the server
                // total. For example, with totalCount 50, requests continue after 24 and 48 items
                // and stop at 50. The listener's page plus one becomes the requested page, so page
                // 1 leads to a request for page 2.
                if (totalItemsCount < totalCount)
                {
                    currentPage = page + 1;
                    getItems();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy)
            {
                super.onScrolled(view, dx, dy);
            }
        };

        binding.productsRecyclerview.setAdapter(productAdapter);
        binding.productsRecyclerview.setLayoutManager(gridLayoutManager);
        binding.productsRecyclerview.setHasFixedSize(true);
        binding.productsRecyclerview.addOnScrollListener(scrollListener);

        // Requires mBaseActivity to implement HomeActionsListener, or this cast fails on click.
        binding.filterButton.setOnClickListener(view -> ((HomeActionsListener) mBaseActivity).openDrawer(true));

        // Mirrors stored items into dbProducts on the main thread; the subscription is disposed in
        // onDestroy.
        compositeDisposable.add(
                mBaseActivity.mDbViewModel.getAllStoreItems()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(products ->
                        {
                            dbProducts.clear();
                            dbProducts.addAll(products);
                        })
        );

        // Places the filter screen in the activity's navigation_content container under the tag
        // "filterroot".
        pushFragment(storeFilterFragment, R.id.navigation_content, "filterroot", mBaseActivity.getSupportFragmentManager(),
                android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_out_right, android.R.anim.slide_in_left);

        // Search lists never send filters to the filter screen (see the page-1 check in getItems),
        // so their filter button is hidden.
        binding.filterButton.setVisibility(listType == ProductListType.SEARCH ? View.GONE : View.VISIBLE);

        getItems();
    }

    /**
     * Crumbs with a positive id select that category and cut the trail after it. Any other id,
     * such as the synthetic "0" select-all crumb, restores defaultCategoryId and rebuilds the row
     * and trail from the full tree.
     */
    private void breadCrumbBack(Category category)
    {
        if (AppUtils.toSafeInt(category.getId()) > 0)
        {
            productFilter.setCategoryId(AppUtils.toSafeInt(category.getId()));
            productFilter.setCategoryName(category.getName().getByLang(currLanguage));
            filteredCategoryList.clear();
            for (Category child : category.getChildren())
            {
                if (!child.getId().equals(category.getId()))
                {
                    filteredCategoryList.add(child);
                }
            }

            // Drop every breadcrumb that follows the selected one
            boolean delete = false;
            Iterator<Category> iterator = breadCrumbs.iterator();
            // The selected crumb is kept because a crumb is only removed after a match has been
            // seen. For example, selecting A in [All, A, B, C] leaves [All, A].
            while (iterator.hasNext())
            {
                Category crumb = iterator.next();
                if (delete)
                {
                    iterator.remove();
                }
                if (crumb.getId().equals(category.getId()))
                {
                    delete = true;
                }
            }

            // Only the last remaining crumb gets level 1, and the trail is shown only while it has
            // two or more entries.
            if (breadCrumbs.size() > 1)
            {
                for (Category crumb : breadCrumbs)
                {
                    crumb.setLevel(0);
                }
                breadCrumbs.get(breadCrumbs.size() - 1).setLevel(1);
                binding.breadcrumbsRecyclerview.setVisibility(View.VISIBLE);
            } else
            {
                binding.breadcrumbsRecyclerview.setVisibility(View.GONE);
            }
        } else
        {
            productFilter.setCategoryId(defaultCategoryId);
            productFilter.setCategoryName("");
            // Both lists are cleared here because configureCategoryList appends without clearing.
            breadCrumbs.clear();
            filteredCategoryList.clear();
            configureCategoryList();
        }
        binding.categoriesRecyclerview.setVisibility(filteredCategoryList.size() > 0 ? View.VISIBLE : View.GONE);

        categoryAdapter.notifyDataSetChanged();
        breadCrumbsAdapter.notifyDataSetChanged();
        filterSet = false;
        onRefresh();
    }

    /**
     * Steps up one level by selecting the crumb before the last. For example, [All, A, B] selects
     * A; with one crumb or none it does nothing.
     */
    public void breadCrumbsBack()
    {
        if (breadCrumbs.size() > 1)
        {
            breadCrumbBack(breadCrumbs.get(breadCrumbs.size() - 2));
        }
    }

    /**
     * Appends to the two lists without clearing them, so callers start with empty lists. With
     * several top categories, the row shows all of them and the single crumb is parentCategory or
     * a synthetic "select all" with id "0". With one top category, the row shows its children
     * except itself and that category becomes the crumb. An empty tree adds nothing.
     */
    private void configureCategoryList()
    {
        if (categoryList.size() > 1)
        {
            filteredCategoryList.addAll(categoryList);
            Category category = parentCategory == null ? new Category() : parentCategory;
            if (parentCategory == null)
            {
                category.setId("0");
                category.setNameRu(getString(R.string.select_all));
                category.setNameTm(getString(R.string.select_all));
            }
            breadCrumbs.add(category);
        } else if (categoryList.size() == 1)
        {
            List<Category> categories = categoryList.get(0).getChildren();
            String parentId = categoryList.get(0).getId();
            for (Category category : categories)
            {
                if (!category.getId().equals(parentId))
                {
                    filteredCategoryList.add(category);
                }
            }
            breadCrumbs.add(categoryList.get(0));
        }

        binding.breadcrumbsRecyclerview.setVisibility(breadCrumbs.size() <= 1 ? View.GONE : View.VISIBLE);
        binding.categoriesRecyclerview.setVisibility(filteredCategoryList.size() < 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Recurses through every level, giving each category the id of the category whose children
     * list holds it.
     */
    private void setParents(ArrayList<Category> categories, String parentId)
    {
        for (Category category : categories)
        {
            category.setParentId(parentId);
            if (category.getChildren().size() > 0)
            {
                setParents(category.getChildren(), category.getId());
            }
        }
    }

    /**
     * Clears any message, stops the pull-to-refresh spinner, and stops early with a no-network
     * message when offline. Otherwise it cancels a previous executed call, then picks the endpoint
     * from listType: category, brand or store, with any other value falling through to search.
     */
    private void getItems()
    {
        messageContent.showView(false);
        if (binding.swhipeRefreshLayout.isRefreshing())
        {
            binding.swhipeRefreshLayout.setRefreshing(false);
        }

        if (!NetworkUtil.isConnected(mBaseActivity))
        {
            messageContent.showNoNetwork();
            return;
        }
        // A cancelled call's failure arrives as an IOException, which onFailure ignores, so its
        // results are not appended.
        if (itemsCall != null && itemsCall.isExecuted())
        {
            itemsCall.cancel();
        }

        productFilter.setPage(currentPage);
        itemsCall = listType == ProductListType.CATEGORY ? mApis2.getStoreCategoryProducts(productFilter) :
                (listType == ProductListType.BRAND ? mApis2.getStoreBrandProducts(productFilter) :
                        (listType == ProductListType.STORE ? mApis2.getStoreProducts(productFilter) : mApis2.getStoreSearch(productFilter)));

        NetworkUtil.enqueueCall(binding.contentProgress, itemsCall, new Callback<ObjectResponse<ProductResult>>()
        {
            @Override
            public void onResponse(Call<ObjectResponse<ProductResult>> call, Response<ObjectResponse<ProductResult>> response)
            {
                // The response can arrive after the view is gone, when binding is null.
                if (!isAdded() || binding == null)
                {
                    return;
                }

                if (response.body() != null && response.body().statusSuccess())
                {
                    binding.productCountTv.setText(getString(R.string.products_count, response.body().getResult().getTotal()));
                    List<Product> products = response.body().getResult().getProducts();
                    // Only liked flags are copied here; quantities keep whatever the server sent
                    // until recheckProducts or a detail result resyncs them.
                    for (Product product : products)
                    {
                        product.setLiked(false);
                        for (Product dbProduct : dbProducts)
                        {
                            if (dbProduct.getId().equals(product.getId()))
                            {
                                product.setLiked(dbProduct.isLiked());
                            }
                        }
                    }
                    productList.addAll(products);
                    productAdapter.notifyDataSetChanged();
                    // The empty message appears only when nothing at all is listed after
                    // appending.
                    if (productList.size() == 0)
                    {
                        messageContent.showEmptySearch();
                    }
                    // Totals and filters are read only from the first page, so later pages cannot
                    // change them.
                    if (currentPage == 1)
                    {
                        totalCount = response.body().getResult().getTotal();
                        if (!filterSet && listType != ProductListType.SEARCH)
                        {
                            filterSet = true;
                            filter = response.body().getResult().getFilters();
                            if (filter == null)
                            {
                                filter = new Filter();
                            }

                            // The filter's categories are replaced with the local tree from the
                            // launch extras.
                            filter.setCategories(categoryList);
                            storeFilterFragment.setFilters(listType, filter, productFilter, StoreProductsListFragment.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<ProductResult>> call, Throwable t)
            {
                // IO failures, including cancellations, show nothing; other errors are shown only
                // when the list is empty.
                if (isAdded())
                {
                    if (!(t instanceof IOException))
                    {
                        if (productList.size() == 0)
                        {
                            messageContent.showErrorMessage(t, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Searches the whole tree for every category whose id equals parentId and collects its
     * children, leaving out a child with the same id. For example, category 5 with children [5, 7,
     * 8] yields [7, 8]. It also descends into every child, so matches at any depth are all
     * included.
     */
    public ArrayList<Category> getCategoryList(ArrayList<Category> categories, int parentId)
    {
        ArrayList<Category> children = new ArrayList<>();
        for (Category category : categories)
        {
            if (AppUtils.toSafeInt(category.getId()) == parentId)
            {
                if (category.getChildren().size() > 0)
                {
                    for (Category child : category.getChildren())
                    {
                        if (!child.getId().equals(category.getId()))
                        {
                            children.add(child);
                        }
                    }
                }
            }

            if (category.getChildren().size() > 0)
            {
                children.addAll(getCategoryList(category.getChildren(), parentId));
            }
        }

        return children;
    }

    /**
     * Builds the path to the category with id parentId. When that category's parent id is
     * positive, the search restarts from the top of categoryList for the parent, adding ancestors
     * before the category itself. For example, 8 with parent 5, whose parent is "", gives [5, 8].
     * The list passed in is the one returned, and nested calls use new lists.
     */
    private ArrayList<Category> getBreadCrumbs(ArrayList<Category> categories, int parentId, ArrayList<Category> path)
    {
        for (Category category : categories)
        {
            if (AppUtils.toSafeInt(category.getId()) == parentId)
            {
                int id = AppUtils.toSafeInt(category.getParentId());
                if (id > 0)
                {
                    path.addAll(getBreadCrumbs(categoryList, id, new ArrayList<>()));
                }
                path.add(category);
            } else
            {
                if (category.getChildren().size() > 0)
                {
                    path.addAll(getBreadCrumbs(category.getChildren(), parentId, new ArrayList<>()));
                }
            }
        }

        return path;
    }


    /**
     * Resyncs liked flags and quantities with dbProducts; unlike the detail-result path, it stops
     * at the first matching stored product.
     */
    private void recheckProducts()
    {
        if (!isAdded())
        {
            return;
        }
        if (productList.size() > 0)
        {
            try
            {
                binding.contentProgress.setVisibility(View.VISIBLE);
                for (int i = 0; i < productList.size(); ++i)
                {
                    Product product = productList.get(i);
                    product.setLiked(false);
                    product.setQuantity(0);
                    for (Product dbProduct : dbProducts)
                    {
                        if (dbProduct.getId().equals(product.getId()))
                        {
                            product.setLiked(dbProduct.isLiked());
                            product.setQuantity(dbProduct.getQuantity());
                            break;
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
                binding.contentProgress.setVisibility(View.GONE);
            } catch (Exception e)
            {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each time the fragment becomes selected, the list is resynced with stored items.
     */
    @Override
    public void setSelected(boolean isSelected)
    {
        super.setSelected(isSelected);
        if (isSelected)
        {
            recheckProducts();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cleared so that late network callbacks find binding null and return.
        binding = null;
    }


    @Override
    public void onDestroy()
    {
        // Stops the stored-items subscription before the base class teardown.
        compositeDisposable.dispose();
        super.onDestroy();
    }


    /**
     * Restarts the listing: resets the scroll listener's paging, returns to page 1, empties the
     * grid and discards the previous filter object before fetching. filterSet stays as it is, so a
     * plain refresh does not resend filters.
     */
    @Override
    public void onRefresh()
    {
        binding.swhipeRefreshLayout.setRefreshing(true);
        scrollListener.resetState();
        currentPage = 1;
        productList.clear();
        productAdapter.notifyDataSetChanged();
        filter = new Filter();
        getItems();
    }

    /**
     * A non-empty selection clears the filterBy value from the launch extras; the drawer is then
     * closed and the list reloaded.
     */
    @Override
    public void itemsReturned(List<String> selectedItems, String type)
    {
        if (selectedItems.size() > 0)
        {
            productFilter.setFilter("");
        }

        ((HomeActionsListener) mBaseActivity).openDrawer(false);
        onRefresh();
    }

    @Override
    public void statusReturned(boolean isChecked)
    {
        ((HomeActionsListener) mBaseActivity).openDrawer(false);
    }

    private ProductAttributeBottomSheetFragment bottomSheet;

    /**
     * The cart is updated only when the bottom sheet reports changes.
     */
    @Override
    public void returnProduct(Product product, boolean hasChanges)
    {
        if (hasChanges)
        {
            mBaseActivity.updateCartData(product, binding.backView, productSource);
        }
    }

    /**
     * Replaces the whole product filter with the one from the filter screen, then rebuilds the
     * category row and trail for its category id. It falls back to configureCategoryList when no
     * category is chosen, and leaves both lists empty when there is no category tree.
     */
    @Override
    public void filterReturned(StoreProductFilter productFilter)
    {
        this.productFilter = productFilter;
        filteredCategoryList.clear();
        breadCrumbs.clear();

        if (categoryList.size() > 0)
        {
            if (productFilter.getCategoryId() > 0)
            {
                filteredCategoryList.addAll(getCategoryList(categoryList, productFilter.getCategoryId()));

                // A parentCategory with a positive id starts the trail ahead of the path found in
                // the tree.
                if (parentCategory != null && AppUtils.toSafeInt(parentCategory.getId()) > 0)
                {
                    breadCrumbs.add(parentCategory);
                }

                breadCrumbs.addAll(getBreadCrumbs(categoryList, productFilter.getCategoryId(), new ArrayList<>()));
                binding.categoriesRecyclerview.setVisibility(filteredCategoryList.size() > 0 ? View.VISIBLE : View.GONE);
                binding.breadcrumbsRecyclerview.setVisibility(breadCrumbs.size() > 1 ? View.VISIBLE : View.GONE);

                if (breadCrumbs.size() > 1)
                {
                    // The "select all" crumb with id "0" is put first only when there are several
                    // top categories and a real trail exists.
                    if (categoryList.size() > 1)
                    {
                        Category category = new Category();
                        category.setId("0");
                        category.setNameRu(getString(R.string.select_all));
                        category.setNameTm(getString(R.string.select_all));
                        breadCrumbs.add(0, category);
                    }

                    for (Category category : breadCrumbs)
                    {
                        category.setLevel(0);
                    }
                    breadCrumbs.get(breadCrumbs.size() - 1).setLevel(1);
                }
            } else
            {
                configureCategoryList();
            }
        }

        categoryAdapter.notifyDataSetChanged();
        breadCrumbsAdapter.notifyDataSetChanged();

        onRefresh();
    }

    /**
     * True exactly when breadCrumbsBack would have a crumb to go back to.
     */
    public boolean hasBreadCrumbs()
    {
        return breadCrumbs.size() > 1;
    }
}
