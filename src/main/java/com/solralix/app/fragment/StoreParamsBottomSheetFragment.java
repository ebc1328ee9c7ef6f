/*
 * A bottom sheet that lists a store's contact and information entries and acts on the one tapped.
 * The caller sets the store with setStoreData before the dialog is created, since onCreateDialog
 * builds the title from it and requests the store's extra pages. onStart rebuilds the shared
 * productParams list from the store's own params, a feedback entry and any pages already loaded.
 * The page request appends to the same list when it answers. The context passed in is cast to
 * BaseActivity, so it must be one.
 */
package com.solralix.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solralix.app.R;
import com.solralix.app.activity.FeedbackActivity;
import com.solralix.app.activity.WebActivity;
import com.solralix.app.adapter.ParamsItemAdapter;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.LayoutStoreParamsSheetBinding;
import com.solralix.app.model.general.ParamsItem;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.general.StorePageItem;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreParamsBottomSheetFragment extends BottomSheetDialogFragment {

    private final Context mContext;
    private final String currentLang;
    private LayoutStoreParamsSheetBinding binding;
    private final List<ParamsItem> productParams = new ArrayList<>();
    private ParamsItemAdapter paramsItemAdapter;
    /**
     * An empty Store until setStoreData replaces it.
     */
    private Store store = new Store();
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Pages fetched from the server for this store. They are kept across dialog recreations, so
     * after a successful reply they are not requested again.
     */
    private final ArrayList<StorePageItem> storePageItems = new ArrayList<>();

    public StoreParamsBottomSheetFragment(Context mContext, String currentLang) {
        this.mContext = mContext;
        this.currentLang = currentLang;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The layout is inflated here instead of in onCreateView and installed as the dialog's
        // content, so binding exists from the moment the dialog is built.
        binding = LayoutStoreParamsSheetBinding.inflate(LayoutInflater.from(getContext()));
        // The spacer's height is a quarter of the screen height in pixels; for example, 2000 px
        // gives 500.
        binding.extraSpace.setMinimumHeight(AppUtils.getPxHeight((BaseActivity) mContext) / 4);
        View view = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppDialogTheme2);
        builder.setView(view);
        dialog.setContentView(view);
        // The sheet behaviour belongs to the container that setContentView placed the view in,
        // hence the parent.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Swiping the sheet fully away dismisses the fragment rather than leaving a hidden
                // dialog.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        paramsItemAdapter = new ParamsItemAdapter(mContext, productParams) {
            @Override
            public void onItemSelected(int position) {
                ParamsItem paramsItem = productParams.get(position);
                // The key decides the action. PHONE and IMO both open the dialer with the value,
                // STORE_PAGE shows the item's value and description in a message dialog, and OTHER
                // opens feedback for this store. Any other key does nothing.
                switch (paramsItem.getKey()) {
                    case "WEBSITE": {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", paramsItem.getValue());
                        intent.putExtra("title", "");
                        startActivity(intent);
                        break;
                    }
                    case "PHONE":
                    case "IMO": {
                        AppUtils.openDialer(mContext, paramsItem.getValue());
                        break;
                    }
                    case "INSTAGRAM": {
                        AppUtils.openInstagram(mContext, paramsItem.getValue());
                        break;
                    }
                    case "STORE_PAGE": {
                        MessageDialogFragment.newInstance(mContext, paramsItem.getValue(), paramsItem.getDescription(), true).show(getChildFragmentManager(), "StorePageItem");
                        break;
                    }
                    case "OTHER": {
                        Intent intent = new Intent(mContext, FeedbackActivity.class);
                        intent.putExtra("storeId", store.getId());
                        intent.putExtra("storeName", store.getName());
                        startActivity(intent);

                        break;
                    }
                }
            }
        };

        binding.paramsRecyclerview.setAdapter(paramsItemAdapter);
        binding.paramsRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses whatever store is set at this moment, so setStoreData must come first.
        binding.toolbar.toolBar.setTitle(AppUtils.concatStrings(store.getName(), " - ", getString(R.string.information)));

        // Pages are fetched only while none are held. After a failed request the list stays empty,
        // and the next dialog tries again.
        if (storePageItems.size() == 0){
            getStorePages();
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.extraSpace.setMinimumHeight(AppUtils.getPxHeight((BaseActivity) mContext) / 4);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start collapses the sheet and rebuilds the list from scratch. The feedback entry
        // comes after the store's params and before the pages.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        productParams.clear();
        productParams.addAll(store.getParams());
        productParams.add(new ParamsItem("OTHER", getString(R.string.feedback)));
        for (StorePageItem storePageItem : storePageItems) {
            productParams.add(new ParamsItem("STORE_PAGE", storePageItem.getTitle().getByLang(currentLang), storePageItem.getValue().getByLang(currentLang)));
        }
        paramsItemAdapter.notifyDataSetChanged();
    }

    private void getStorePages() {
        Map<String, String> requestParams = new HashMap<>();
        // The request is keyed by the store id under "store-id".
        requestParams.put("store-id", store.getId());
        Call<ListResponse<StorePageItem>> modelCall = ((BaseActivity) mContext).getmApis2().getStorePages(requestParams);
        NetworkUtil.enqueueCall(binding.toolbar.toolbarProgress, modelCall, new Callback<ListResponse<StorePageItem>>() {
            @Override
            public void onResponse(Call<ListResponse<StorePageItem>> call,
                                   Response<ListResponse<StorePageItem>> response) {
                // Dropped if the fragment is no longer attached, since its views and context would
                // be stale.
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null && response.body().statusSuccess()) {
                    // The new pages are added to the shown list right away, because onStart may
                    // already have built that list without them.
                    storePageItems.addAll(response.body().getResult());

                    for (StorePageItem storePageItem : storePageItems) {
                        productParams.add(new ParamsItem("STORE_PAGE", storePageItem.getTitle().getByLang(currentLang), storePageItem.getValue().getByLang(currentLang)));
                    }
                    paramsItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<StorePageItem>> call, Throwable t) {
            }
        });
    }

    /**
     * Must be called before the sheet is shown, since onCreateDialog and onStart read this store.
     */
    public void setStoreData(Store store) {
        this.store = store;
    }
}
