/*
 * Shows one store's detail screen. It reads the Store from the fragment arguments and fills the
 * header from it: name, image, description and contact buttons. It then asks the server for the
 * store's sliders and categories. On success it sorts and shows the sliders and, unless the view
 * was restored from saved state, pushes a product list fragment with the fetched categories into
 * the content container. The toolbar search opens a search activity through a launcher created in
 * the constructor, and the keyword it returns opens a product list scoped to this store.
 */
package com.solralix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.R;
import com.solralix.app.activity.FeedbackActivity;
import com.solralix.app.activity.SearchSimpleActivity;
import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.activity.StoreProductsListActivity;
import com.solralix.app.activity.WebActivity;
import com.solralix.app.adapter.SliderAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentStoreDetailBinding;
import com.solralix.app.model.general.ParamsItem;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreDetailFragment extends ParentFragment {
    /**
     * Created in the constructor because activity-result launchers must be registered before the
     * fragment is created; it is launched later from the toolbar search item.
     */
    private final ActivityResultLauncher<Intent> searchLauncher;
    private FragmentStoreDetailBinding binding;
    /**
     * Copy of the store's params, used only to decide which contact buttons are visible.
     */
    private final List<ParamsItem> paramsItems = new ArrayList<>();
    /**
     * Replaced in initializeUi by the Store from the arguments; getStore later overwrites its
     * sliders and categories in place.
     */
    private Store store = new Store();
    /**
     * Shared with sliderAdapter, which receives it in its constructor and through setItemList.
     * onItemSelect and onPageSelected index into it, so it must stay in the order the adapter
     * shows.
     */
    private final List<Slider> slidersList = new ArrayList<>();
    private SliderAdapter sliderAdapter;
    /**
     * Set in onViewStateRestored when the saved-state marker is present, and read by the getStore
     * callback to skip pushing the product list again.
     */
    private boolean restored = false;

    public StoreDetailFragment() {
        searchLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled search, or one with no result intent, does nothing.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Intent data = result.getData();
                        final String keyword = data.getStringExtra("keyword");
                        Intent i = new Intent(mBaseActivity, StoreProductsListActivity.class);
                        i.putExtra("keyword", keyword);
                        i.putExtra("title", getString(R.string.search) + " - " + keyword);
                        // listType 3 is also the value the "search" slider type sends, so both
                        // paths open the same kind of list.
                        i.putExtra("listType", 3);
                        i.putExtra("productSource", "SEARCH");
                        // Scopes the keyword search to this store.
                        i.putExtra("storeId", store.getId());
                        startActivity(i);
                    }
                });
    }

    /**
     * The store is parcelled into the arguments so it survives fragment recreation; initializeUi
     * reads it back under the same "store" key.
     */
    public static StoreDetailFragment newInstance(Store store) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("store", store);
        StoreDetailFragment fragment = new StoreDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches the sliders and categories for the current store id. With no connection it shows a
     * snackbar and returns without any retry. The toolbar progress view is handed to enqueueCall.
     */
    private void getStore() {
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            AppUtils.showNoNetworkSnackbar(mBaseActivity, binding.backView);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("store-id", store.getId());
        NetworkUtil.enqueueCall(binding.toolBar.toolbarProgress, mApis2.getStore(map), new Callback<ObjectResponse<Store>>() {
            @Override
            public void onResponse(@NonNull Call<ObjectResponse<Store>> call, @NonNull Response<ObjectResponse<Store>> response) {
                // The response can arrive after the view is destroyed, when binding is null, so
                // every view access sits behind this check. A null body is ignored without any
                // message.
                if (isAdded() && binding != null && response.body() != null) {
                    if (response.body().statusSuccess()) {
                        // A null result is treated as an empty store, so setSliders hides the
                        // slider section and the product list still gets pushed with an empty
                        // category list.
                        if (response.body().getResult() == null) {
                            store.setSliders(new ArrayList<>());
                            store.setCategories(new ArrayList<>());
                        } else {
                            // Only sliders and categories come from this response; name, image,
                            // params and description keep the values from the arguments.
                            store.setSliders(response.body().getResult().getSliders());
                            store.setCategories(response.body().getResult().getCategories());
                        }
                        setSliders();
                        // After a saved-state restore the product list is not pushed a second
                        // time.
                        if (restored) return;
                        // This Intent is never started; it only carries extras into
                        // StoreProductsListFragment.newInstance. listType 5 with "STORE" matches
                        // what the "store" slider type sends.
                        Intent intent = new Intent();
                        intent.putExtra("storeId", store.getId());
                        intent.putExtra("hideToolbar", true);
                        intent.putExtra("categoryList", store.getCategories());
                        intent.putExtra("listType", 5);
                        intent.putExtra("productSource", "STORE");
                        pushFragment(StoreProductsListFragment.newInstance(intent), R.id.store_detail_content,
                                "productList");
                    } else {
                        // A response whose status is not a success shows only a generic error
                        // toast, and no product list is pushed.
                        DialogUtils.showToast(mBaseActivity, getString(R.string.error_occured));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<Store>> call, @NonNull Throwable t) {
                // Skips the toast when the fragment is no longer attached, since mBaseActivity may
                // not be usable then.
                if (!isAdded()) {
                    return;
                }
                AppUtils.showFailureToast(mBaseActivity, t);
            }
        });
    }

    /**
     * Copies the store's sliders into slidersList, sorts them by ascending priority (priorities 3,
     * 1, 2 become 1, 2, 3), and shows them from the first page. An empty list hides the whole
     * slider section.
     */
    private void setSliders() {
        if (store.getSliders().size() > 0) {
            slidersList.clear();
            slidersList.addAll(store.getSliders());
            // sorting items by sort priority
            Collections.sort(slidersList, (o1, o2) -> (o1.getPriority() - o2.getPriority()));

            sliderAdapter.setItemList(slidersList);
            binding.pageIndicatorView.setPageCount(slidersList.size());
            // Reset to the first index together with the pager so that indicator and pages start
            // aligned after new data.
            binding.pageIndicatorView.setSelectedIndex(0);
            binding.storeImagesViewpager.reset();
            binding.slidersLayout.setVisibility(View.VISIBLE);
        } else {
            binding.slidersLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the screen from the argument Store and starts the network request last. Missing
     * arguments, an unreadable parcel or a null store each close the screen through onBackPressed
     * before any view is set up.
     */
    @Override
    public void initializeUi() {
        if (getArguments() == null) {
            mBaseActivity.onBackPressed();
            return;
        }
        try {
            store = getArguments().getParcelable("store");
        } catch (BadParcelableException e) {
            mBaseActivity.onBackPressed();
            return;
        }
        if (store == null) {
            mBaseActivity.onBackPressed();
            return;
        }
        setupToolbar(binding.toolBar.toolBar, store.getName());
        binding.toolBar.toolBar.inflateMenu(R.menu.menu_search);
        binding.toolBar.toolBar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.app_bar_search) {
                Intent intent = new Intent(mBaseActivity, SearchSimpleActivity.class);
                searchLauncher.launch(intent);
                mBaseActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
            }
            // Returns false for every item, so the click is never reported as consumed.
            return false;
        });
        // Maps a tapped slider to a screen by its type: category (listType 1), store (5), search
        // (3) and custom (4) open the product list, product opens product detail and url opens a
        // web page. Any other type returns without starting anything.
        sliderAdapter = new SliderAdapter(mBaseActivity, slidersList) {
            @Override
            public void onItemSelect(int position) {
                Slider slider = slidersList.get(position);
                Intent intent = new Intent(mBaseActivity, StoreProductsListActivity.class);
                intent.putExtra("productSource", "STORE");
                switch (slider.getType()) {
                    case "category":
                        intent.putExtra("categoryId", slider.getReference_value());
                        intent.putExtra("storeId", slider.getStore_filter());
                        intent.putExtra("title", "");
                        intent.putExtra("listType", 1);
                        intent.putExtra("filterBy", slider.getFilter_by());
                        break;
                    case "product":
                        // Replaces the intent, which drops the productSource extra put earlier, so
                        // it is added again below; the url case does not add it.
                        intent = new Intent(mBaseActivity, StoreProductDetailActivity.class);
                        intent.putExtra("productCode", slider.getReference_value());
                        intent.putExtra("showRelated", true);
                        intent.putExtra("productSource", "STORE");
                        break;
                    case "url":
                        intent = new Intent(mBaseActivity, WebActivity.class);
                        String url;
                        // Only the language "tm" selects the tm URL; every other language gets the
                        // ru URL.
                        if (mBaseActivity.getmPreference().getLanguage().equals("tm")) {
                            url = slider.getUrl_tm();
                        } else {
                            url = slider.getUrl_ru();
                        }
                        intent.putExtra("url", url);
                        intent.putExtra("title", "");
                        intent.putExtra("confirmText", slider.getName());
                        break;
                    case "store":
                        intent.putExtra("categoryId", slider.getCategory_filter());
                        intent.putExtra("storeId", slider.getReference_value());
                        intent.putExtra("title", "");
                        intent.putExtra("listType", 5);
                        intent.putExtra("filterBy", slider.getFilter_by());
                        break;
                    case "search":
                        intent.putExtra("keyword", slider.getReference_value());
                        intent.putExtra("categoryId", slider.getCategory_filter());
                        intent.putExtra("storeId", slider.getStore_filter());
                        intent.putExtra("title", "");
                        intent.putExtra("listType", 3);
                        intent.putExtra("filterBy", slider.getFilter_by());
                        break;
                    case "custom":
                        intent.putExtra("customId", slider.getReference_value());
                        intent.putExtra("listType", 4);
                        break;
                    default:
                        return;
                }
                startActivity(intent);
            }
        };
        binding.storeImagesViewpager.setAdapter(sliderAdapter);
        binding.storeImagesViewpager.setPadding(0, 0, 0, 0);
        binding.storeImagesViewpager.setPageMargin(0);
        binding.storeImagesViewpager.reset();
        binding.pageIndicatorView.setupWithViewPager(binding.storeImagesViewpager);
        binding.pageIndicatorView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shifts the selected page down by one, clamps it at 0, then wraps by the slider
                // count. With 3 sliders, position 4 gives 3 and then index 0, and position 0 gives
                // -1 and then 0. With no sliders the modulo throws ArithmeticException, which the
                // empty catch swallows.
                position--;
                if (position < 0) {
                    position = 0;
                }
                try {
                    binding.pageIndicatorView.setSelectedIndex(position % slidersList.size());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.storeNameTv.setText(store.getName());
        // Holds a single indicator page until setSliders sets the real count from the server data.
        binding.pageIndicatorView.setPageCount(1);
        // Loads the store image as a bitmap with disk caching turned off. Both listener methods
        // hide the progress bar and return false, so Glide still places the bitmap or the error
        // placeholder itself.
        Glide.with(mBaseActivity)
                .asBitmap()
                .load(store.getImage())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Glide can call back after onDestroyView has cleared binding, hence the
                        // check.
                        if (isAdded() && binding != null) {
                            binding.imageProgressbar.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (isAdded() && binding != null) {
                            binding.imageProgressbar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .into(binding.storeIv);
        // All three buttons start hidden, and each is shown only if a param with its exact key
        // exists. Repeated keys just show the same button again, and unknown keys are ignored.
        binding.phoneButton.setVisibility(View.GONE);
        binding.instagramButton.setVisibility(View.GONE);
        binding.imoButton.setVisibility(View.GONE);
        // With no params the click listeners are never attached; the buttons stay hidden in that
        // case.
        if (store.getParams().size() > 0) {
            paramsItems.clear();
            paramsItems.addAll(store.getParams());
            for (ParamsItem item : paramsItems) {
                switch (item.getKey()) {
                    case "PHONE":
                        binding.phoneButton.setVisibility(View.VISIBLE);
                        break;
                    case "IMO":
                        binding.imoButton.setVisibility(View.VISIBLE);
                        break;
                    case "INSTAGRAM":
                        binding.instagramButton.setVisibility(View.VISIBLE);
                        break;
                }
            }
            binding.phoneButton.setOnClickListener(v -> {
                // The number is read when the button is tapped, not when the screen is built, and
                // it is passed both to the confirmation text and to the dialer.
                String number = store.getParamValue("PHONE");
                DialogUtils.showYesNoDialog(mBaseActivity, getString(R.string.warning), getString(R.string.want_call, number), new DialogUtils.DialogListener() {
                    @Override
                    public void onOkClick() {
                        AppUtils.openDialer(mBaseActivity, number);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
            });
            binding.imoButton.setOnClickListener(v -> {
                // IMO uses the same call-confirmation dialog and opens the phone dialer with the
                // IMO param value.
                String number = store.getParamValue("IMO");
                DialogUtils.showYesNoDialog(mBaseActivity, getString(R.string.warning), getString(R.string.want_call, number), new DialogUtils.DialogListener() {
                    @Override
                    public void onOkClick() {
                        AppUtils.openDialer(mBaseActivity, number);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
            });
            binding.instagramButton.setOnClickListener(v -> DialogUtils.showYesNoDialog(mBaseActivity, getString(R.string.confirmation), getString(R.string.you_redirect, "Instagram"),
                    new DialogUtils.DialogListener() {
                        @Override
                        public void onOkClick() {
                            AppUtils.openInstagram(mBaseActivity, store.getParamValue("INSTAGRAM"));
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    }));
        }
        binding.contactButton.setOnClickListener(v -> {
            Intent intent = new Intent(mBaseActivity, FeedbackActivity.class);
            intent.putExtra("storeId", store.getId());
            intent.putExtra("storeName", store.getName());
            startActivity(intent);
        });
        // One bottom sheet is built for each initializeUi call with the current store, then shown
        // through the child fragment manager under the tag "bottom" each time the button is
        // tapped.
        StoreParamsBottomSheetFragment storeParamsBottomSheetFragment = new StoreParamsBottomSheetFragment(mBaseActivity, currLanguage);
        storeParamsBottomSheetFragment.setStoreData(store);
        binding.othersButton.setOnClickListener(v ->
                storeParamsBottomSheetFragment.show(getChildFragmentManager(), "bottom"));
        // An empty description hides the text view instead of leaving a blank gap.
        if (store.getDescription().isEmpty()) {
            binding.descriptionTv.setVisibility(View.GONE);
        } else {
            binding.descriptionTv.setText(store.getDescription());
            binding.descriptionTv.setVisibility(View.VISIBLE);
        }
        // Called last so that every view the callback touches already has its adapter and
        // listeners.
        getStore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializeUi reads binding throughout, so it depends on this inflation having happened
        // first.
        binding = FragmentStoreDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the late network and Glide callbacks see null and skip their view updates.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marker read in onViewStateRestored; its presence means the fragment is being recreated
        // rather than shown for the first time.
        outState.putBoolean("saved", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("saved")) {
            restored = true;
        }
    }
}
