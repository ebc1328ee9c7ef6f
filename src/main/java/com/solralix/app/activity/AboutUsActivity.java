/*
 * Shows the contact details held in settings and an HTML "about" page below them. The page text
 * comes first from the local database through an Rx subscription. Only when that lookup errors
 * does getAboutUs fetch it from the API. Phone, email and Instagram taps each show a confirmation
 * dialog before handing off to another app. The subscription is kept in a field and disposed in
 * onDestroy.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityAboutUsBinding;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsActivity extends BaseToolBarActivity {

    private ActivityAboutUsBinding binding;

    /**
     * Subscription to the cached page lookup started in initializeUi; kept so onDestroy can
     * dispose it and the result no longer reaches this screen's views.
     */
    private Disposable disposable;

    /**
     * Network fallback for the "ABOUT_US" page, reached only from the database subscription's
     * error handler. When offline it shows a toast and returns, so the description stays empty.
     */
    private void getAboutUs() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyword", "ABOUT_US");
        Call<ObjectResponse<PageItem>> call = mApis.getPage(map);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<PageItem>>() {
            @Override
            public void onResponse(Call<ObjectResponse<PageItem>> call, Response<ObjectResponse<PageItem>> response) {
                // Retrofit can deliver the callback after the screen is gone; returning here keeps
                // it from touching destroyed views.
                if (isDestroyed()) {
                    return;
                }
                // A missing body or a non-success status leaves the description blank and shows
                // nothing to the user.
                if (response.body() != null && response.body().statusSuccess()) {
                    setPageDescription(response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<PageItem>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtils.showErrorToast(AboutUsActivity.this, t);
            }
        });
    }

    /**
     * Asks for confirmation before opening the dialer with the given number; an empty number from
     * settings makes the tap do nothing.
     */
    private void openDialer(String value) {
        if (value.equals("")) {
            return;
        }
        DialogUtils.showYesNoDialog(this, getString(R.string.warning), getString(R.string.want_call, value), new DialogUtils.DialogListener() {
            @Override
            public void onOkClick() {
                AppUtils.openDialer(AboutUsActivity.this, value);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Picks the page text for the language stored in preferences and renders its HTML into styled
     * text. API 24 and later need the overload that takes a mode flag; older devices only have the
     * one-argument form.
     */
    private void setPageDescription(PageItem pageItem) {
        String pageHtml = pageItem.getPage(mPreference.getLanguage());
        Spanned pageText;
        if (API_LEVEL >= Build.VERSION_CODES.N) {
            pageText = Html.fromHtml(pageHtml, Html.FROM_HTML_MODE_LEGACY);
        } else {
            pageText = Html.fromHtml(pageHtml);
        }
        binding.descriptionTv.setText(pageText);
    }

    @Override
    public void initializeUi() {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.feedback));
        binding.phoneNumberTv.setText(settings.getPhoneNumber());
        binding.mobileNumberTv.setText(settings.getMobileNumber());
        binding.emailTv.setText(settings.getEmail());
        binding.instagramTv.setText(settings.getInstagram());
        // Starts with an empty description and a hidden progress view until cached or network
        // content arrives.
        binding.descriptionTv.setText("");
        binding.contentProgress.setVisibility(View.GONE);
        binding.phoneNumberTv.setOnClickListener(view -> openDialer(settings.getPhoneNumber()));
        binding.mobileNumberTv.setOnClickListener(view -> openDialer(settings.getMobileNumber()));
        binding.emailTv.setOnClickListener(view -> DialogUtils.showYesNoDialog(AboutUsActivity.this, getString(R.string.confirmation), getString(R.string.you_redirect, "E-mail"), new DialogUtils.DialogListener() {
            @Override
            public void onOkClick() {
                Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                // Builds a mailto URI with empty subject and body, so the mail app opens with only
                // the recipient filled in.
                emailIntent.setData(Uri.parse("mailto:" + settings.getEmail() + "?subject=" + "" + "&body=" + ""));
                startActivity(emailIntent);
            }

            @Override
            public void onCancelClick() {

            }
        }));
        binding.instagramTv.setOnClickListener(view -> {
            DialogUtils.showYesNoDialog(AboutUsActivity.this, getString(R.string.confirmation), getString(R.string.you_redirect, "Instagram"), new DialogUtils.DialogListener() {
                @Override
                public void onOkClick() {
                    AppUtils.openInstagram(AboutUsActivity.this, settings.getInstagram());
                }

                @Override
                public void onCancelClick() {

                }
            });
        });
        // Show the cached page first; fall back to the network when loading it fails
        disposable = mDbViewModel.getPageItem("ABOUT_US")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageItem -> setPageDescription(pageItem),
                        throwable -> getAboutUs());
    }

    /**
     * Disposes the database subscription so a late emission cannot call setPageDescription on a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
