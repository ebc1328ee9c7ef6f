/*
 * Builds and drives a product filter screen with rows for category, stores, brands, price range,
 * sort, options and attributes. The host calls setReturnStoreProductFilter with a list type, the
 * available values (Filter) and the current selection (StoreProductFilter). That call renders the
 * rows with setFilterData and then asks the server for fresh values through getFilterOptions,
 * whose response renders again. Each row opens a picker fragment, which reports back through
 * itemReturned, itemsReturned or priceRangeReturned with a type string; those methods update the
 * selection, and category, option and attribute changes fetch the values again. Apply hands the
 * selection to the listener and goes back; cancel only goes back.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solralix.app.R;
import com.solralix.app.adapter.AttributeAdapter;
import com.solralix.app.adapter.OptionAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnItemSelector;
import com.solralix.app.contract.ReturnListContract;
import com.solralix.app.contract.ReturnPriceRange;
import com.solralix.app.contract.ReturnStoreProductFilter;
import com.solralix.app.databinding.FragmentFilterListBinding;
import com.solralix.app.model.general.Attribute;
import com.solralix.app.model.general.AttributeValue;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.Filter;
import com.solralix.app.model.general.ListItem;
import com.solralix.app.model.general.Option;
import com.solralix.app.model.general.OptionValue;
import com.solralix.app.model.general.PriceRange;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.general.StoreBrand;
import com.solralix.app.model.general.StoreProductFilter;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.model.staticClasses.ProductListType;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreFilterListFragment extends ParentFragment implements ReturnItemSelector, ReturnListContract, ReturnPriceRange {
    /**
     * Set in onCreateView and nulled in onDestroyView, so view work belongs between those two
     * calls.
     */
    private FragmentFilterListBinding binding;
    /**
     * Available stores, brands, categories, options and attributes; each successful fetch replaces
     * it with the server's result.
     */
    private Filter filter = new Filter();
    /**
     * Filled with three fixed entries in initializeUi. Their selected flags are passed to the sort
     * picker, so they must follow storeProductFilter's sort value.
     */
    private final ArrayList<ListItem> sortItems = new ArrayList<>();
    /**
     * Lists behind optionAdapter and attributeAdapter. setFilterData refills them from filter and
     * carries each group's selected values over by group id.
     */
    private final ArrayList<Option> options = new ArrayList<>();
    private final ArrayList<Attribute> attributes = new ArrayList<>();
    /**
     * Category list taken from the first filter and reused for every later response, so the
     * category picker keeps the same entries while other selections change.
     */
    private final ArrayList<Category> defaultCategoryList = new ArrayList<>();
    private StoreProductFilter storeProductFilter = new StoreProductFilter();
    /**
     * The two current ids hold the group whose picker is open, because itemsReturned gets only
     * value ids and uses them to find the group; both return to 0 after use. defaultCategoryId is
     * the category at entry for CATEGORY lists and is used again when the category is cleared.
     */
    private int currentOptionsId = 0, currentAttributesId = 0, defaultCategoryId = 0;
    /**
     * Compared with ProductListType.CATEGORY to choose the filter endpoint and to decide whether a
     * category change also clears storeId.
     */
    private int listType;
    private OptionAdapter optionAdapter;
    private AttributeAdapter attributeAdapter;

    private ReturnStoreProductFilter returnStoreProductFilter;

    @Override
    public void initializeUi() {
        // Content stays invisible until setReturnStoreProductFilter shows the scroll view.
        binding.toolbar.toolBar.setTitle(getString(R.string.filter));
        binding.contentProgress.setVisibility(View.GONE);
        binding.nestedscrollview.setVisibility(View.INVISIBLE);
        // The empty id means no sort and starts out selected. itemsReturned hides the sort label
        // for it.
        sortItems.add(new ListItem("", getString(R.string.no_sort), true));
        sortItems.add(new ListItem("asc", getString(R.string.asc_price), false));
        sortItems.add(new ListItem("desc", getString(R.string.desc_price), false));
        // Every row pushes its picker into store_content_layout. The picker reports back to this
        // fragment with a type string that itemReturned or itemsReturned switches on.
        binding.categoriesView.setOnClickListener(v -> {
            StoreFilterCategoriesFragment fragment = StoreFilterCategoriesFragment.newInstance(defaultCategoryList);
            fragment.setReturnContract(this);
            pushFragment(fragment, R.id.store_content_layout, "categorylist", mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
        });
        binding.storesView.setOnClickListener(v -> {
            StoreFilterValuesFragment fragment = StoreFilterValuesFragment.newInstance(ListItem.convertStores(filter.getStores()), getString(R.string.store), true, "store");
            fragment.setReturnListContract(this);
            pushFragment(fragment, R.id.store_content_layout, "storelist", mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
        });
        binding.brandsView.setOnClickListener(v -> {
            StoreFilterValuesFragment fragment = StoreFilterValuesFragment.newInstance(ListItem.convertBrands(filter.getBrands()), getString(R.string.brands), true, "brands");
            fragment.setReturnListContract(this);
            pushFragment(fragment, R.id.store_content_layout, "brandlist", mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
        });
        binding.priceRangeView.setOnClickListener(v -> {
            // The picker opens at the current from/to values, so storeProductFilter must hold a
            // PriceRange before this row is tapped.
            StorePriceRangeFragment fragment = StorePriceRangeFragment.newInstance(storeProductFilter.getPriceRange().getFrom(), storeProductFilter.getPriceRange().getTo(), "price_range");
            fragment.setReturnPriceRange(this);
            pushFragment(fragment, R.id.store_content_layout, "pricelist", mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
        });
        binding.sortView.setOnClickListener(v -> {
            StoreFilterValuesFragment fragment = StoreFilterValuesFragment.newInstance(sortItems, getString(R.string.sort), false, "sort");
            fragment.setReturnListContract(this);
            pushFragment(fragment, R.id.store_content_layout, "sortlist", mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
        });
        binding.applyButton.setOnClickListener(v -> {
            // The listener gets the storeProductFilter object itself, and the screen closes
            // whether or not a listener is set.
            if (returnStoreProductFilter != null) returnStoreProductFilter.filterReturned(storeProductFilter);
            mBaseActivity.onBackPressed();
        });
        binding.cancelButton.setOnClickListener(v -> mBaseActivity.onBackPressed());
        // The adapters are anonymous subclasses, so their callbacks can reach this fragment's
        // lists, fields and network calls.
        optionAdapter = new OptionAdapter(mBaseActivity, options, currLanguage, true) {
            @Override
            public void onChildSelected(int groupPos, int childPosition) {
                // Recorded before the picker opens, because itemsReturned("options") finds the
                // group through currentOptionsId.
                currentOptionsId = StoreFilterListFragment.this.options.get(groupPos).getId();
                StoreFilterValuesFragment fragment = StoreFilterValuesFragment.newInstance(ListItem.convertOptionValues(StoreFilterListFragment.this.options.get(groupPos).getValues(), StoreFilterListFragment.this.currLanguage), StoreFilterListFragment.this.options.get(groupPos).getName().getByLang(StoreFilterListFragment.this.currLanguage), true, "options");
                fragment.setReturnListContract(StoreFilterListFragment.this);
                StoreFilterListFragment.this.pushFragment(fragment, R.id.store_content_layout, "optionlist", StoreFilterListFragment.this.mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
            }

            @Override
            public void onChildsRemoved(int groupPos) {
                // Looks up the tapped group by id and clears every value in it, then redraws only
                // that row.
                int optId = StoreFilterListFragment.this.options.get(groupPos).getId();
                for (Option opt : StoreFilterListFragment.this.options)
                    if (opt.getId() == optId) {
                        for (OptionValue optValue : opt.getValues()) optValue.setSelected(false);
                        notifyItemChanged(groupPos);
                        break;
                    }
                // Hands the whole options list to the request filter, then fetches the values
                // again for the changed selection.
                storeProductFilter.addOptions(StoreFilterListFragment.this.options);
                getFilterOptions();
            }
        };
        binding.optionsRecyclerview.setAdapter(optionAdapter);
        binding.optionsRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        attributeAdapter = new AttributeAdapter(mBaseActivity, attributes, currLanguage, true) {
            @Override
            public void onChildSelected(int groupPos, int childPosition) {
                // Recorded for the same reason as currentOptionsId, for the "attributes" branch of
                // itemsReturned.
                currentAttributesId = StoreFilterListFragment.this.attributes.get(groupPos).getId();
                StoreFilterValuesFragment fragment = StoreFilterValuesFragment.newInstance(ListItem.convertAttributeValues(StoreFilterListFragment.this.attributes.get(groupPos).getValues(), StoreFilterListFragment.this.currLanguage), StoreFilterListFragment.this.attributes.get(groupPos).getName().getByLang(StoreFilterListFragment.this.currLanguage), true, "attributes");
                fragment.setReturnListContract(StoreFilterListFragment.this);
                StoreFilterListFragment.this.pushFragment(fragment, R.id.store_content_layout, "attributeslist", StoreFilterListFragment.this.mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
            }

            @Override
            public void onChildsRemoved(int groupPos) {
                // Same clearing steps as for options, applied to attribute values and
                // storeProductFilter's attributes.
                int attrId = StoreFilterListFragment.this.attributes.get(groupPos).getId();
                for (Attribute attr : StoreFilterListFragment.this.attributes)
                    if (attr.getId() == attrId) {
                        for (AttributeValue attrValue : attr.getValues()) attrValue.setSelected(false);
                        notifyItemChanged(groupPos);
                        break;
                    }
                storeProductFilter.addAttributes(StoreFilterListFragment.this.attributes);
                getFilterOptions();
            }
        };
        binding.attributesRecyclerview.setAdapter(attributeAdapter);
        binding.attributesRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        // The close buttons reuse the callbacks with empty values. Category "0" falls back to the
        // default category, empty lists clear stores, brands or sort, and (0, 0) clears the price.
        binding.categoryCloseButton.setOnClickListener(v -> itemReturned("0", "", "category"));
        binding.storeCloseButton.setOnClickListener(v -> itemsReturned(new ArrayList<>(), "store"));
        binding.brandCloseButton.setOnClickListener(v -> itemsReturned(new ArrayList<>(), "brands"));
        binding.priceCloseButton.setOnClickListener(v -> priceRangeReturned(0, 0));
        binding.sortCloseButton.setOnClickListener(v -> itemsReturned(new ArrayList<>(), "sort"));
    }

    @Override
    public void itemReturned(String result, String resultName, String resultType) {
        // Only "category" is handled here; any other type is ignored.
        if (resultType.equals("category")) {
            // A result of "12" gives catId 12, which stores id 12 and its name. A result of "0"
            // restores defaultCategoryId with an empty name and hides the label.
            int catId = AppUtils.toSafeInt(result);
            binding.selectedCategoryTv.setText(resultName);
            binding.selectedCategoryTv.setVisibility(catId == 0 ? View.GONE : View.VISIBLE);
            // Marks the picked category in the fixed list by string id, so the picker opens with
            // it selected next time.
            for (Category cat : defaultCategoryList) cat.setSelected(cat.getId().equals(result));
            if (catId > 0) {
                storeProductFilter.setCategoryId(catId);
                storeProductFilter.setCategoryName(resultName);
            } else {
                storeProductFilter.setCategoryId(defaultCategoryId);
                storeProductFilter.setCategoryName("");
            }
            // A new category drops stores, brands, options and attributes chosen under the old
            // one, both in the request and in the shown values. For CATEGORY lists the single
            // storeId is cleared as well.
            if (listType == ProductListType.CATEGORY) storeProductFilter.setStoreId("");
            storeProductFilter.setStoreIds(new ArrayList<>());
            storeProductFilter.setBrandIds(new ArrayList<>());
            storeProductFilter.setOptions(new ArrayList<>());
            binding.selectedStoresTv.setText("");
            binding.selectedStoresTv.setVisibility(View.GONE);
            binding.selectedBrandsTv.setText("");
            binding.selectedBrandsTv.setVisibility(View.GONE);
            filter.getOptions().clear();
            filter.getAttributes().clear();
            storeProductFilter.getAttributes().clear();
            storeProductFilter.getOptions().clear();
            // The category close button is not set here; setFilterData sets it when the fetch
            // responds.
            getFilterOptions();
        }
    }

    @Override
    public void itemsReturned(List<String> result, String resultType) {
        switch (resultType) {
            case "store":
                // Replaces the selection in full. Every store is unmarked, and only ids that match
                // a store in filter are marked and added to the request.
                binding.selectedStoresTv.setVisibility(result.size() > 0 ? View.VISIBLE : View.GONE);
                binding.storeCloseButton.setVisibility(result.size() > 0 ? View.VISIBLE : View.GONE);
                storeProductFilter.setStoreId("");
                storeProductFilter.setStoreIds(new ArrayList<>());
                for (Store store : filter.getStores()) store.setSelected(false);
                StringBuilder storeText = new StringBuilder();
                for (String id : result)
                    for (Store store : filter.getStores())
                        if (id.equals(store.getId())) {
                            storeText.append(store.getName()).append(", ");
                            store.setSelected(true);
                            storeProductFilter.addStoreId(store.getId());
                            break;
                        }
                // Names are joined with ", " and the last two characters are cut off, so stores A
                // and B give "A, B, " and then "A, B". Store and brand changes do not fetch again.
                binding.selectedStoresTv.setText(storeText.toString().isEmpty() ? "" : storeText.substring(0, storeText.length() - 2));
                break;
            case "brands":
                binding.selectedBrandsTv.setVisibility(result.size() > 0 ? View.VISIBLE : View.GONE);
                binding.brandCloseButton.setVisibility(result.size() > 0 ? View.VISIBLE : View.GONE);
                storeProductFilter.setBrandIds(new ArrayList<>());
                for (StoreBrand brand : filter.getBrands()) brand.setSelected(false);
                StringBuilder brandText = new StringBuilder();
                for (String id : result)
                    for (StoreBrand brand : filter.getBrands())
                        if (id.equals(String.valueOf(brand.getId()))) {
                            brandText.append(brand.getName()).append(", ");
                            brand.setSelected(true);
                            storeProductFilter.addBrandId(brand.getId());
                            break;
                        }
                binding.selectedBrandsTv.setText(brandText.toString().isEmpty() ? "" : brandText.substring(0, brandText.length() - 2));
                break;
            case "sort":
                // Sort has a single choice. The label and close button show only when the first id
                // is not the empty no-sort id.
                binding.selectedSortTv.setVisibility(result.size() > 0 && !result.get(0).equals("") ? View.VISIBLE : View.GONE);
                binding.sortCloseButton.setVisibility(result.size() > 0 && !result.get(0).equals("") ? View.VISIBLE : View.GONE);
                // With an empty result the request sort becomes "" and no item stays selected.
                storeProductFilter.setFilter("");
                for (ListItem item : sortItems) item.setSelected(false);
                for (String id : result)
                    for (ListItem item : sortItems)
                        if (id.equals(item.getId())) {
                            binding.selectedSortTv.setText(item.getName());
                            storeProductFilter.setFilter(item.getId());
                            item.setSelected(true);
                            break;
                        }
                break;
            case "options":
                // Only the group recorded in currentOptionsId is reset and re-marked; returned ids
                // are matched against each value's getValueId.
                storeProductFilter.setOptions(new ArrayList<>());
                for (Option opt : options)
                    if (opt.getId() == currentOptionsId)
                        for (OptionValue value : opt.getValues()) value.setSelected(false);
                for (String id : result)
                    for (Option opt : options)
                        if (opt.getId() == currentOptionsId) {
                            for (OptionValue value : opt.getValues())
                                if (id.equals(String.valueOf(value.getValueId()))) {
                                    value.setSelected(true);
                                    break;
                                }
                            break;
                        }
                currentOptionsId = 0;
                // The request options are rebuilt from all groups after the list was emptied
                // above, so selections in other groups are kept.
                storeProductFilter.addOptions(options);
                optionAdapter.notifyDataSetChanged();
                getFilterOptions();
                break;
            case "attributes":
                // Same steps as options. Attribute values are matched by getId, and the group
                // comes from currentAttributesId.
                storeProductFilter.setAttributes(new ArrayList<>());
                for (Attribute attr : attributes)
                    if (attr.getId() == currentAttributesId)
                        for (AttributeValue value : attr.getValues()) value.setSelected(false);
                for (String id : result)
                    for (Attribute attr : attributes)
                        if (attr.getId() == currentAttributesId) {
                            for (AttributeValue value : attr.getValues())
                                if (id.equals(String.valueOf(value.getId()))) {
                                    value.setSelected(true);
                                    break;
                                }
                            break;
                        }
                currentAttributesId = 0;
                storeProductFilter.addAttributes(attributes);
                attributeAdapter.notifyDataSetChanged();
                getFilterOptions();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilterListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void priceRangeReturned(int downSide, int upSide) {
        // The label and close button show when either bound is above zero.
        binding.selectedPriceRangeTv.setVisibility((downSide + upSide) > 0 ? View.VISIBLE : View.GONE);
        StringBuilder priceText = new StringBuilder();
        // A bound of zero is left out. (100, 0) shows only the label for 100, and (0, 500) shows "
        // - " followed by the label for 500.
        if (downSide > 0) priceText.append(AppUtils.getPriceLabel(downSide));
        if (upSide > 0) priceText.append(" - ").append(AppUtils.getPriceLabel(upSide));
        binding.selectedPriceRangeTv.setText(priceText);
        // The range is stored even at (0, 0); that is how the close button clears the price. No
        // new fetch follows.
        storeProductFilter.setPriceRange(new PriceRange(downSide, upSide));
        binding.priceCloseButton.setVisibility((downSide + upSide) > 0 ? View.VISIBLE : View.GONE);
    }

    private void getFilterOptions() {
        // Without a connection a toast is shown and nothing is sent, so the screen keeps its
        // current values and the progress bar is never shown.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            DialogUtils.showNoNetworkToast(mBaseActivity);
            return;
        }
        AnimUtils.slideView(binding.verticalProgressbar, 0, 15);
        // The current storeProductFilter is sent to the category or store filter endpoint, chosen
        // by listType.
        NetworkUtil.enqueueCall((listType == ProductListType.CATEGORY ? mApis2.getCategoryFilters(storeProductFilter) : mApis2.getStoreFilters(storeProductFilter)), new Callback<ObjectResponse<Filter>>() {
            @Override
            public void onResponse(Call<ObjectResponse<Filter>> call, Response<ObjectResponse<Filter>> response) {
                // Callbacks can arrive after the fragment is removed; returning early keeps them
                // away from a null binding.
                if (!isAdded()) return;
                if (response.body() != null && response.body().statusSuccess()) {
                    filter = response.body().getResult();
                    // A successful reply with no result is turned into an empty Filter, so every
                    // row and list hides.
                    if (filter == null) filter = new Filter();
                    // The first response fills defaultCategoryList. Later ones have their
                    // categories swapped for it, so narrowing other selections never shrinks the
                    // category row.
                    if (defaultCategoryList.size() > 0) {
                        filter.getCategories().clear();
                        filter.setCategories(defaultCategoryList);
                    } else {
                        defaultCategoryList.addAll(filter.getCategories());
                    }
                }
                AnimUtils.slideView(binding.verticalProgressbar, 15, 0);
                // Runs even on an unsuccessful or empty body, so the screen is drawn again from
                // the previous filter.
                setFilterData();
            }

            @Override
            public void onFailure(Call<ObjectResponse<Filter>> call, Throwable t) {
                // On failure filter is left as it was and only the progress bar is hidden.
                if (isAdded()) {
                    DialogUtils.showErrorToast(mBaseActivity, t);
                    AnimUtils.slideView(binding.verticalProgressbar, 15, 0);
                }
            }
        });
    }

    /**
     * Entry point for the host. binding and both adapters must already exist, since it writes to
     * views and setFilterData refreshes the adapters. The selection is held by reference, so edits
     * made here appear in the caller's object.
     */
    public void setReturnStoreProductFilter(int listType, Filter filter, StoreProductFilter storeProductFilter, ReturnStoreProductFilter returnStoreProductFilter) {
        this.filter = filter;
        this.storeProductFilter = storeProductFilter;
        this.returnStoreProductFilter = returnStoreProductFilter;
        this.listType = listType;
        binding.nestedscrollview.setVisibility(View.VISIBLE);
        // For other list types defaultCategoryId keeps its earlier value, 0 on a new fragment.
        if (listType == ProductListType.CATEGORY) defaultCategoryId = storeProductFilter.getCategoryId();
        defaultCategoryList.clear();
        defaultCategoryList.addAll(filter.getCategories());
        // Draws the passed values at once, then replaces them with the server's answer when it
        // arrives.
        setFilterData();
        getFilterOptions();
    }

    private void setFilterData() {
        // Rows are shown only when the filter has values for them; the close buttons follow what
        // the request already holds.
        if (filter == null) filter = new Filter();
        binding.categoriesView.setVisibility(filter.getCategories().size() > 0 ? View.VISIBLE : View.GONE);
        // A named category shows its label and close button. Otherwise the close button still
        // shows for an unnamed category other than the default: with default 5, current 5 keeps it
        // hidden and current 8 shows it.
        if (storeProductFilter.getCategoryId() > 0 && !storeProductFilter.getCategoryName().equals("")) {
            binding.selectedCategoryTv.setText(storeProductFilter.getCategoryName());
            binding.selectedCategoryTv.setVisibility(View.VISIBLE);
            binding.categoryCloseButton.setVisibility(View.VISIBLE);
        } else {
            binding.selectedCategoryTv.setText("");
            binding.selectedCategoryTv.setVisibility(View.GONE);
            binding.categoryCloseButton.setVisibility((storeProductFilter.getCategoryId() != defaultCategoryId && storeProductFilter.getCategoryId() > 0) ? View.VISIBLE : View.GONE);
        }
        binding.brandsView.setVisibility(filter.getBrands().size() > 0 ? View.VISIBLE : View.GONE);
        binding.brandCloseButton.setVisibility(storeProductFilter.getBrandIds().size() > 0 ? View.VISIBLE : View.GONE);
        binding.storesView.setVisibility(filter.getStores().size() > 0 ? View.VISIBLE : View.GONE);
        binding.storeCloseButton.setVisibility(storeProductFilter.getStoreIds().size() > 0 ? View.VISIBLE : View.GONE);
        binding.priceCloseButton.setVisibility(storeProductFilter.getPriceRange().getSum() > 0 ? View.VISIBLE : View.GONE);
        binding.sortCloseButton.setVisibility(storeProductFilter.getFilter().equals("") ? View.GONE : View.VISIBLE);
        // Collects the groups that had at least one selected value before the lists are replaced.
        // The labeled block ends the value loop at the first selected value, so each group is
        // added once.
        List<Option> previousOptions = new ArrayList<>();
        if (options.size() > 0)
            for (Option option : options)
                f:
                {
                    for (OptionValue optValue : option.getValues())
                        if (optValue.isSelected()) {
                            previousOptions.add(option);
                            break f;
                        }
                }
        List<Attribute> previousAttributes = new ArrayList<>();
        // Attribute groups are collected only when the new filter also has attributes.
        if (filter.getAttributes().size() > 0 && attributes.size() > 0)
            for (Attribute attr : attributes)
                f:
                {
                    for (AttributeValue attrValue : attr.getValues())
                        if (attrValue.isSelected()) {
                            previousAttributes.add(attr);
                            break f;
                        }
                }
        // The adapters hold these same list objects, so they are cleared and refilled rather than
        // reassigned.
        options.clear();
        options.addAll(filter.getOptions());
        binding.optionsRecyclerview.setVisibility(options.size() > 0 || previousOptions.size() > 0 ? View.VISIBLE : View.GONE);
        // If the server returns no options, the old selected groups are put back so the choices
        // stay visible. Otherwise selected values are copied onto groups with the same id, and
        // groups the server no longer lists are dropped.
        if (previousOptions.size() > 0)
            if (options.size() == 0) options.addAll(previousOptions);
            else
                for (Option prevOpt : previousOptions)
                    for (Option opt : options)
                        if (prevOpt.getId() == opt.getId()) {
                            opt.setSelectedValues(prevOpt.getSelectedValues());
                            break;
                        }
        optionAdapter.notifyDataSetChanged();
        attributes.clear();
        attributes.addAll(filter.getAttributes());
        // Unlike options, the attributes list shows only when the new filter has attributes.
        binding.attributesRecyclerview.setVisibility(attributes.size() > 0 ? View.VISIBLE : View.GONE);
        if (previousAttributes.size() > 0)
            if (attributes.size() == 0) attributes.addAll(previousAttributes);
            else
                for (Attribute prevAttr : previousAttributes)
                    for (Attribute attr : attributes)
                        if (prevAttr.getId() == attr.getId()) {
                            // Copies the previous group's values onto the matching new group,
                            // found by id.
                            attr.setSelectedValues(prevAttr.getValues());
                            break;
                        }
        attributeAdapter.notifyDataSetChanged();
        // Hides the progress bar again, since this method also runs when no fetch was made.
        AnimUtils.slideView(binding.verticalProgressbar, 15, 0);
    }
}
