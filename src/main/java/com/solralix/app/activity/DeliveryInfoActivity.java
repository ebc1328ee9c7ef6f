/*
 * Shows the DELIVERY_AND_PAYMENT page as formatted HTML under a toolbar. On startup it subscribes
 * to the stored page item from mDbViewModel. Only if that stream errors does it request the page
 * from the API. Both paths end in setPageDescription, which picks the text for the saved language
 * and renders it. The subscription is kept in a field so onDestroy can dispose of it.
 */
package com.solralix.app.activity;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityDeliveryInfoBinding;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryInfoActivity extends BaseToolBarActivity {

    private ActivityDeliveryInfoBinding binding;
    private Disposable disposable;

    @Override
    public void initializeUi() {

        binding = ActivityDeliveryInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(getString(R.string.delivery_info));

        // Starts with empty text and a hidden progress view; contentProgress is later handed to
        // NetworkUtil.enqueueCall along with the network request.
        binding.descriptionTv.setText("");
        binding.contentProgress.setVisibility(View.GONE);

        // show the cached page first, fall back to the network on error
        disposable = mDbViewModel.getPageItem("DELIVERY_AND_PAYMENT") //
                .observeOn(AndroidSchedulers.mainThread()) //
                .subscribe(this::setPageDescription, t -> {
                    // Reached only when the local stream errors; a successful emission goes
                    // straight to setPageDescription with no request sent.
                    getDeliveryInfo();
                });
    }

    private void getDeliveryInfo() {

        // With no connection a toast is shown and the description stays empty.
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("keyword", "DELIVERY_AND_PAYMENT");

        NetworkUtil.enqueueCall(binding.contentProgress, mApis.getPage(map), new Callback<ObjectResponse<PageItem>>() {
            @Override
            public void onResponse(Call<ObjectResponse<PageItem>> call, Response<ObjectResponse<PageItem>> response) {
                // Nothing is touched once the activity is destroyed or the body is null, and a
                // response without a success status is dropped without any message.
                if (isDestroyed() || response.body() == null)
                    return;

                if (response.body().statusSuccess()) {
                    setPageDescription(response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<PageItem>> call, Throwable t) {
                if (isDestroyed()) return;

                DialogUtils.showErrorToast(DeliveryInfoActivity.this, t);
            }
        });
    }

    private void setPageDescription(PageItem pageItem) {
        // The page holds text per language, and the one matching the language saved in preferences
        // is used.
        String pageHtml = pageItem.getPage(mPreference.getLanguage());

        Spanned result;
        // From API 24 (N), the one-argument Html.fromHtml is deprecated, and FROM_HTML_MODE_LEGACY
        // gives the same result through the newer overload.
        if (BaseActivity.API_LEVEL >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(pageHtml, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(pageHtml);
        }
        binding.descriptionTv.setText(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops a late emission from reaching setPageDescription after the views are
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
