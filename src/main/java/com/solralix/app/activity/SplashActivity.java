/*
 * Runs the startup flow: it checks the user's region, fetches store settings, brings the local
 * brand, page item and category tables up to date, and then opens the store or home screen. Each
 * step starts the next one from its network callback, in this order: getRegions, getSettings,
 * getBrands, getContents, getCategories and finishApp. A step is skipped when its stored sync date
 * is positive and at least the server timestamp in settings. Any failure goes through
 * showErrorDialog, whose retry restarts the chain at getRegions. A first open is sent through
 * language and region selection via itemReturned before settings are fetched.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solralix.app.BuildConfig;
import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.databinding.ActivitySplashBinding;
import com.solralix.app.fragment.LanguageSelectFragment;
import com.solralix.app.fragment.ListDialogFragment;
import com.solralix.app.fragment.RegionSelectFragment;
import com.solralix.app.fragment.UpdateFragment;
import com.solralix.app.helper.LocaleHelper;
import com.solralix.app.model.general.BasicListItem;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.BrandGroup;
import com.solralix.app.model.general.BrandInside;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.PageItemInside;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.response.ArrayListResponse;
import com.solralix.app.model.response.BrandResponse;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.model.response.PageItemResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class that represents Splash Activity
 */
public class SplashActivity extends BaseActivity implements ReturnSelector {

    private ActivitySplashBinding binding;
    /**
     * Set to true once a settings request starts, so the count observers in initializeUi stop
     * resetting sync dates while the delete-all steps briefly empty the tables. Nothing here sets
     * it back to false.
     */
    private boolean isLoading = false;
    /**
     * Becomes true after the first successful region response; onResume then reruns the whole
     * chain each time the activity returns to the foreground.
     */
    private boolean regionsCalled = false;
    /**
     * Starts as an empty Intent, so finishApp has something to read even if no launch intent is
     * stored; initializeUi and onNewIntent replace it.
     */
    private Intent intent = new Intent();

    /*
     * Method to synchronize brands with store
     * and show data update progress to user
     * */
    private void getBrands() {
        if (!NetworkUtil.isConnected(this)) {
            showErrorDialog();
            return;
        }
        // Both conditions are needed: a stored date of 0, set by the count observers when the
        // table is empty, forces a download even if the server timestamp is also 0.
        if (mPreference.getBrandSyncDate() > 0 && mPreference.getBrandSyncDate() >= settings.getBrandTimeStamp()) {
            getContents();
            return;
        }
        NetworkUtil.enqueueCall(mApis.getBrands(), new Callback<BrandResponse<BrandInside>>() {
            @Override
            public void onResponse(Call<BrandResponse<BrandInside>> call, Response<BrandResponse<BrandInside>> response) {
                if (response.body() != null && response.body().statusSuccess()) {
                    // Progress runs in fixed stages: 20 when an update is required, 40 after
                    // brands, 60 after contents, 80 to 100 across categories.
                    binding.verticalProgressbar.setProgress(40);
                    BrandInside brandInside = response.body().getResult();
                    // The delete runs when subscribed, and the insert loop in doOnComplete comes
                    // after observeOn, so it runs on the io scheduler. The sync date and
                    // getContents below run straight after subscribe and do not wait for the
                    // inserts.
                    Completable.fromAction(() -> mDbViewModel.deleteAllBrands())
                            .observeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                for (BrandGroup brandGroup :
                                        brandInside.getValues()) {
                                    for (int i = 0; i < brandGroup.getBrands().size(); i++) {
                                        Brand brand = brandGroup.getBrands().get(i);
                                        // Each brand row carries its group's category id, name and
                                        // priority, because the flat rows stored in the database
                                        // keep no group.
                                        brand.setCategoryId(brandGroup.getCategoryId());
                                        brand.setCategoryName(brandGroup.getName());
                                        brand.setCategoryPriority(brandGroup.getPriority());
                                        mDbViewModel.insert(brand);
                                    }
                                }
                            }).subscribe();
                    mPreference.setBrandSyncDate(settings.getBrandTimeStamp());
                    getContents();

                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BrandResponse<BrandInside>> call, Throwable t) {
                showErrorDialog();
            }
        });
    }

    /**
     * Method to synchronize categories with store
     * */
    private void getCategories() {
        if (!NetworkUtil.isConnected(this)) {
            showErrorDialog();
            return;
        }
        // Unlike the other steps, an up-to-date category table ends the flow directly through
        // finishApp, which skips selectLanguage even on a first open.
        if (mPreference.getCategorySyncDate() > 0 && mPreference.getCategorySyncDate() >= settings.getCategoryTimeStamp()) {
            finishApp(false);
            return;
        }
        NetworkUtil.enqueueCall(mApis.getCategories(), new Callback<ListResponse<Category>>() {
            @Override
            public void onResponse(Call<ListResponse<Category>> call, Response<ListResponse<Category>> response) {
                if (response.body() != null && response.body().statusSuccess()) {
                    binding.verticalProgressbar.setProgress(80);
                    // Copied into a new list so the lambdas below capture a list that only this
                    // request owns.
                    ArrayList<Category> categories = new ArrayList<>(response.body().getResult());
                    ArrayList<Category> itemsToInsert = new ArrayList<>();
                    Completable.fromAction(() -> mDbViewModel.deleteAllCategories())
                            .observeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .delay(200, TimeUnit.MILLISECONDS)
                            .andThen(Completable.fromAction(() -> {
                                // Progress goes up by one per top-level category and starts at 80,
                                // so three roots set 80, 81 and 82 before the jump to 100.
                                int progress = 80;
                                for (Category item :
                                        categories) {
                                    // Flattens at most three levels into one list, linked by
                                    // parent id, with an empty id for roots. One root with two
                                    // children that each have one child gives five rows. Deeper
                                    // levels are not read.
                                    item.setParentId("");
                                    item.setLangItems();
                                    itemsToInsert.add(item);
                                    binding.verticalProgressbar.setProgress(progress++);
                                    for (Category child :
                                            item.getChildren()) {
                                        child.setParentId(item.getId());
                                        child.setLangItems();
                                        itemsToInsert.add(child);
                                        for (Category grandchild :
                                                child.getChildren()) {
                                            grandchild.setParentId(child.getId());
                                            grandchild.setLangItems();
                                            itemsToInsert.add(grandchild);
                                        }
                                    }
                                }
                                // Inserted in one batch after the walk, so every parent id set
                                // above is already in place.
                                mDbViewModel.insertCategories(itemsToInsert);
                            })).delay(200, TimeUnit.MILLISECONDS)
                            .andThen(Completable.fromAction(() -> {
                                binding.verticalProgressbar.setProgress(100);
                                mPreference.setCategorySyncDate(settings.getCategoryTimeStamp());
                                // The preferences are updated only after the inserts, so a failed
                                // insert leaves the old sync date and the next start downloads
                                // again.
                                mPreference.setSplashShown(true);
                                // On a first open the language dialog follows, and its answer goes
                                // to itemReturned; otherwise the app moves on.
                                if (mPreference.isFirstOpen()) {
                                    selectLanguage();
                                } else {
                                    finishApp(false);
                                }
                            })).subscribe();
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<Category>> call, Throwable t) {
                showErrorDialog();
            }
        });
    }

    /**
     * Method to synchronize page items with store
     * */
    private void getContents() {
        if (!NetworkUtil.isConnected(this)) {
            showErrorDialog();
            return;
        }
        if (mPreference.getContentSyncDate() > 0 && mPreference.getContentSyncDate() >= settings.getContentTimeStamp()) {
            getCategories();

            return;
        }
        NetworkUtil.enqueueCall(mApis.getContents(), new Callback<PageItemResponse<PageItemInside>>() {
            @Override
            public void onResponse(Call<PageItemResponse<PageItemInside>> call, Response<PageItemResponse<PageItemInside>> response) {
                if (response.body() != null && response.body().statusSuccess()) {
                    binding.verticalProgressbar.setProgress(60);
                    PageItemInside pageItemInside = response.body().getResult();
                    // The delete runs first and the insert follows on the io scheduler, but the
                    // sync date and getCategories below do not wait for either.
                    Completable.fromAction(() -> mDbViewModel.deletePageItems())
                            .observeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> mDbViewModel.insert(pageItemInside.getValues())).subscribe();
                    mPreference.setContentSyncDate(settings.getContentTimeStamp());
                    getCategories();
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PageItemResponse<PageItemInside>> call, Throwable t) {
                showErrorDialog();
            }
        });

    }

    /*
     * Method to get regions from API
     * and check against the selected region by user
     * */
    private void getRegions() {
        // Shown here as well because a retry from showErrorDialog comes back through this method
        // after the animation was hidden.
        binding.progressAnimation.setVisibility(View.VISIBLE);
        // Sent before the connectivity check and fire-and-forget on the second API; its result
        // only lands in preferences, and nothing in the chain waits for it.
        getStoreRegions();
        if (!NetworkUtil.isConnected(this)) {
            showErrorDialog();
            return;
        }
        NetworkUtil.enqueueCall(mApis.getRegions(), new Callback<ArrayListResponse<RegionItem>>() {
            @Override
            public void onResponse(Call<ArrayListResponse<RegionItem>> call, Response<ArrayListResponse<RegionItem>> response) {
                if (response.body() != null && response.body().statusSuccess()) {
                    regionsCalled = true;
                    ArrayList<RegionItem> regions = response.body().getResult();
                    // Stored so RegionSelectFragment, opened from itemReturned, can list them
                    // without another request.
                    mPreference.setRegions(regions);
                    // If no region matches the stored code, for example an empty code on a first
                    // open, the loop ends without changing the first-open flag.
                    String selectedRegion = mPreference.getRegionCode();
                    for (RegionItem regionItem :
                            regions) {
                        if (regionItem.getCode().equals(selectedRegion)) {
                            // an inactive selected region forces the selection flow again
                            if (!regionItem.isActive()) {
                                mPreference.setFirstOpen(true);
                            }
                            break;
                        }
                    }
                    if (!mPreference.isFirstOpen()) {
                        getSettings();
                    } else {
                        // Slides the content panel to two thirds of the screen height to show
                        // language selection; itemReturned slides it back once a region is picked.
                        AnimUtils.slideView(binding.contentView, 0, (int) (AppUtils.getPxHeight(SplashActivity.this) / 1.5));
                        pushFragment(new LanguageSelectFragment(), R.id.content_view, "language", R.anim.fade_in);
                        binding.progressAnimation.setVisibility(View.GONE);
                        binding.contentProgress.setVisibility(View.GONE);
                        binding.verticalProgressbar.setVisibility(View.GONE);
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ArrayListResponse<RegionItem>> call, Throwable t) {
                showErrorDialog();
            }
        });
    }

    /*
     * Method to get store settings from API
     * and check the minimum supported app version
     * */
    private void getSettings() {
        if (!NetworkUtil.isConnected(this)) {
            showErrorDialog();
            return;
        }
        // Set before the request so the count observers ignore the empty tables that the coming
        // sync creates.
        isLoading = true;
        NetworkUtil.enqueueCall(mApis.getAppSettings(), new Callback<ObjectResponse<Settings>>() {
            @Override
            public void onResponse(Call<ObjectResponse<Settings>> call, Response<ObjectResponse<Settings>> response) {
                if (response.body() != null && response.body().statusSuccess()) {
                    // Stored in the inherited settings field, which getBrands, getContents and
                    // getCategories read for their timestamps, so this response must arrive before
                    // any of them run.
                    settings = response.body().getResult();
                    mPreference.setSettings(settings);
                    // A minimum version above this build's version code stops the flow at
                    // UpdateFragment with every progress view hidden; no sync step runs.
                    if (settings.getAndroidMinimumVersion() > BuildConfig.VERSION_CODE) {
                        binding.verticalProgressbar.setProgress(20);
                        pushFragment(new UpdateFragment(), R.id.content_view, "update", R.anim.fade_in);
                        binding.contentProgress.setVisibility(View.GONE);
                        binding.verticalProgressbar.setVisibility(View.GONE);
                        binding.progressAnimation.setVisibility(View.GONE);
                    } else {
                        getBrands();
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<Settings>> call, Throwable t) {
                // The callback can arrive after the activity is gone, so nothing is started or
                // shown then.
                if (SplashActivity.this.isDestroyed()) {
                    return;
                }
                // A failure whose message is exactly "403" sends the user to BlockedActivity and
                // closes the splash instead of offering a retry.
                if (t.getMessage() != null && t.getMessage().equals("403")) {
                    startActivity(new Intent(SplashActivity.this, BlockedActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Method to get regions for store from API
     * */
    private void getStoreRegions() {
        NetworkUtil.enqueueCall(mApis2.getRegions(), new Callback<ArrayListResponse<RegionItem>>() {
            @Override
            public void onResponse(Call<ArrayListResponse<RegionItem>> call, Response<ArrayListResponse<RegionItem>> response) {
                if (response.body() != null && response.body().statusSuccess()) {
                    ArrayList<RegionItem> storeRegions = response.body().getResult();
                    mPreference.setStoreRegions(storeRegions);
                }
            }

            @Override
            public void onFailure(Call<ArrayListResponse<RegionItem>> call, Throwable t) {

            }
        });
    }

    /**
     * Shows a dialog to select a preferred language
     * */
    private void selectLanguage() {
        ArrayList<BasicListItem> langs = new ArrayList<>();
        langs.add(new BasicListItem(1, getString(R.string.turkmen), R.drawable.turkmen));
        langs.add(new BasicListItem(2, getString(R.string.russian), R.drawable.russian));
        // The dialog preselects position 1 only when the stored language is "tm", and position 2
        // for any other value. It reports back through itemReturned with the source "lang".
        ListDialogFragment dialogFragment = ListDialogFragment.newInstance(this, getString(R.string.select_language), langs, mPreference.getLanguage().equals("tm") ? 1 : 2, "lang");
        dialogFragment.show(getSupportFragmentManager(), "Language");
        // Cleared as soon as the dialog is shown, so a later start does not prompt again even if
        // the dialog is dismissed.
        mPreference.setFirstOpen(false);
    }

    /*
     * Method to show error dialog when update is failed
     * and restart the update process on retry
     */
    private void showErrorDialog() {
        // Network callbacks can fire after the activity is destroyed, and a dialog cannot be shown
        // then.
        if (SplashActivity.this.isDestroyed()) {
            return;
        }
        binding.progressAnimation.setVisibility(View.GONE);
        DialogUtils.showOkCancelDialog(this, getString(R.string.warning),
                getString(R.string.msg_error_connection), getString(R.string.retry), new DialogUtils.DialogListener() {
                    @Override
                    public void onCancelClick() {
                        // Cancelling closes the splash without opening any next screen.
                        finishApp(true);
                    }

                    @Override
                    public void onOkClick() {
                        // Retry restarts from regions, not from the step that failed, so the sync
                        // dates decide which steps run again.
                        getRegions();
                    }
                });
    }

    /**
     * Finishes the splash activity by checking current section
     * */
    public void finishApp(boolean cancelled) {
        // With true, only finish runs. With false, the next screen is chosen and the launch
        // intent's extras are passed on.
        if (!cancelled) {
            mPreference.setSplashShown(true);
            if (intent != null && intent.getExtras() != null && (intent.hasExtra("section"))) {
                // The stored choice changes only when a "section" extra is present: "store" sets
                // it to true and any other value sets it to false.
                mPreference.setStoreHome(intent.getStringExtra("section").equals("store"));
            }
            Intent nextIntent = new Intent(this, mPreference.isStoreHome() ? StoreActivity.class : HomeActivity.class);
            if (intent != null && intent.getExtras() != null) {
                // The launch extras, including a "restart" flag that itemReturned may add, are
                // forwarded as one bundle under "extras".
                nextIntent.putExtra("extras", intent.getExtras());
            }
            nextIntent.putExtra("splash", true);
            startActivity(nextIntent);
        }
        finish();
    }

    /**
     * {@inheritDoc}
     *
     * initialize view elements and perform required actions for base view elements
     */
    @Override
    public void initializeUi() {
        // The theme is set before the layout is inflated so the views take its attributes.
        setTheme(R.style.AppThemeWhite);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.logoIv.setVisibility(View.INVISIBLE);
        AnimUtils.fadeInAndZoom(binding.logoIv, 450);
        // The cached home and store product lists are emptied on every start, so those screens
        // load fresh data.
        mPreference.setHomeProducts(new ArrayList<>());
        mPreference.setStoreProducts(new ArrayList<>());
        // An empty language means the app has never been set up; "tm" is stored as the default and
        // setup is forced.
        if (mPreference.getLanguage().equals("")) {
            mPreference.setFirstOpen(true);
            mPreference.setLanguage("tm");
        }

        // An empty table resets its sync date to 0, which makes the matching step download again.
        // For example, a cleared brand table sets the brand date to 0 and getBrands then
        // downloads.
        mDbViewModel.getCategoryCount().observe(this, integer -> {
            if (isLoading) {
                return;
            }
            if (integer == null || integer == 0) {
                mPreference.setCategorySyncDate(0);
            }
        });
        mDbViewModel.getBrandCount().observe(this, integer -> {
            if (isLoading) {
                return;
            }
            if (integer == null || integer == 0) {
                mPreference.setBrandSyncDate(0);
            }
        });
        mDbViewModel.getPageItemCount().observe(this, integer -> {
            if (isLoading) {
                return;
            }
            if (integer == null || integer == 0) {
                mPreference.setContentSyncDate(0);
            }
        });
        // A missing region code also forces the language and region selection flow.
        if (mPreference.getRegionCode().equals("")) {
            mPreference.setFirstOpen(true);
        }
        // The chain starts after 500 ms; the stored intent is set below this line, before that
        // time runs out.
        new Handler(Looper.getMainLooper()).postDelayed(() -> getRegions(), 500);
        binding.progressAnimation.setAnimation(R.raw.progressloading);
        if (getIntent() != null) {
            intent = getIntent();
        }
        checkTrackData(false);
    }

    @Override
    public void itemReturned(int position, String id, String source) {
        if (source.equals("language")) {
            // Position 1 stands for Turkmen. The locale is set to "tk" while the stored language
            // value is "tm", so the check compares against "tm".
            boolean turkmenSelected = position == 1;
            String lang = turkmenSelected ? "tk" : "ru";
            // The locale, language and restart flag change only when the choice differs from the
            // stored language; the region step opens either way.
            if (!mPreference.getLanguage().equals(turkmenSelected ? "tm" : "ru")) {
                LocaleHelper.setLocale(this, lang);
                mPreference.setLanguage(position == 1 ? "tm" : "ru");
                mPreference.setMainLang(position == 1);
                intent.putExtra("restart", true);
            }
            pushFragment(RegionSelectFragment.newInstance(mPreference.getRegions()), R.id.content_view, "regions", R.anim.slide_up);
        } else {
            // For a region pick, the id is stored as the region code, and the flow continues with
            // settings, not with regions again.
            this.mPreference.setRegionCode(id);
            mPreference.setFirstOpen(false);
            binding.verticalProgressbar.setVisibility(View.VISIBLE);
            binding.progressAnimation.setVisibility(View.VISIBLE);
            // Slides the content panel back to the top before the progress views show the sync.
            AnimUtils.slideView(binding.contentView, binding.contentView.getHeight(), 0);
            getSettings();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never simply closes the splash; the user must confirm, and confirming closes it
        // without opening a next screen.
        DialogUtils.showOkCancelDialog(this, getString(R.string.warning),
                getString(R.string.want_to_exit), getString(R.string.yes), new DialogUtils.DialogListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOkClick() {
                        finishApp(true);
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Later intents replace the stored one so finishApp forwards their extras and section; a
        // null intent keeps the old one.
        super.onNewIntent(intent);
        if (intent != null) {
            this.intent = intent;
        }
    }

    @Override
    protected void onResume() {
        // False on the first resume, so the initial run comes only from the delayed call in
        // initializeUi.
        if (regionsCalled) {
            getRegions();
        }
        super.onResume();
    }
}
