/*
 * Keeps the home screen's banners, popup banners and story groups in step with the server for one
 * of two API sets chosen by isStore, and hands display to subclass hooks. Each fetch returns
 * quietly when offline or when the call fails; on success it replaces that kind of stored row by
 * delete-then-insert, then calls a show hook on the UI thread. For popups, one eligible slider is
 * picked and its image preloaded with Glide, and only then is a dialog shown whose reply comes
 * back through itemReturned. Results from the story screen mark story groups as seen. settings
 * must be set before any fetch callback or image load runs.
 */
package com.solralix.app.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.solralix.app.R;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.fragment.BannerDialogFragment;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.StoryGroup;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.PreferenceUtil;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ReturnSelector so the popup dialog can report back through itemReturned.
 */
public abstract class ParentHomeFragment extends ParentFragment implements ReturnSelector {

    //Store and Location Params
    protected Settings settings;
    protected String currentLang;
    /**
     * Lower bound used when clamping the position returned from the story screen.
     */
    protected int storyStartPosition = 0;
    /**
     * Checked against a popup slider's region list; a popup with regions is shown only when this
     * code is among them.
     */
    protected String selectedRegionCode = "";

    //Data Sets
    protected final ArrayList<StoryGroup> storyGroups = new ArrayList<>();
    /**
     * Refilled by getBanners, which clears it first and then writes the same objects to the
     * database before showBanners runs.
     */
    protected final ArrayList<Slider> banners = new ArrayList<>();

    //Popup
    private Slider popupSlider = new Slider();
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created; subclasses launch the story screen with it.
     */
    protected final ActivityResultLauncher<Intent> storyLauncher;

    /**
     * Called on the UI thread after fresh banners are stored.
     */
    public abstract void showBanners();
    /**
     * Called after each story group is marked seen, so a subclass can refresh its list.
     */
    public abstract void updateStoryGroups();

    /**
     * Called on the UI thread after fresh story groups are stored and their sync date saved.
     */
    public abstract void showStoryGroups();

    public ParentHomeFragment() {
        storyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an OK result that carries a "position" extra changes anything; other
                    // results are ignored.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().hasExtra("position")) {
                        int position = result.getData().getIntExtra("position", -1);

                        // make sure the index isn't beyond the bounds of the list
                        position = Math.min(position, storyGroups.size() - 1);
                        // Clamps the index: min caps it at the last group, and max, applied
                        // second, raises it to storyStartPosition. Example: 5 groups, start 0,
                        // returned 9 gives min(9,4)=4, then max(4,0)=4, so groups 0 to 4 become
                        // seen.
                        position = Math.max(position, storyStartPosition);
                        // make current and all previous story groups seen
                        for (int i = 0; i <= position; i++) {
                            // Every group from index 0 is marked, not just those from
                            // storyStartPosition, and updateStoryGroups runs once per marked
                            // group.
                            storyGroups.get(i).setSelected(true);
                            updateStoryGroups();
                        }

                        // A banner tapped inside the story screen is routed like any other
                        // selection, tagged "STORY".
                        Slider slider = result.getData().getParcelableExtra("selectedBanner");
                        if (slider != null) {
                            sliderSelected(slider, "STORY");
                        }
                    }
                }
        );
    }



    /**
     * Only a replyText of "popup" acts; returnId and onOrOff are not used.
     */
    @Override
    public void itemReturned(int returnId, String onOrOff, String replyText) {
        //This should only be the Popup... Check to see where it should go
        if(replyText.equals("popup")) {
            // popupSlider is the slider chosen by the latest showPopupBanner call.
            sliderSelected(popupSlider, "POPUP");
        }
    }
    /**
     * fromWhere tells the subclass where the selection came from, such as "STORY" or "POPUP".
     */
    protected abstract void sliderSelected(Slider slider, String fromWhere);

    /**
     * Method which grabs the slider banners and prepares them for the database
     * We pass isStore so that we know which API and data to use
     */
    protected void getBanners(boolean isStore) {
        // When offline nothing is fetched, showBanners is not called, and the banners already
        // stored stay as they are.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            return;
        }
        // isStore picks mApis2 rather than mApis, and the same flag later picks which stored rows
        // and sync date are replaced.
        NetworkUtil.enqueueCall(isStore ? mApis2.getBanners() : mApis.getBanners(), new Callback<ObjectResponse<Map<String, Slider>>>() {
            @Override
            public void onResponse(Call<ObjectResponse<Map<String, Slider>>> call, Response<ObjectResponse<Map<String, Slider>>> response) {
                // isAdded guards against the fragment having been detached while the request was
                // in flight.
                if (isAdded() && response.body() != null && response.body().statusSuccess() && response.body().getResult() != null) {
                    Map<String, Slider> slidersById = response.body().getResult();
                    banners.clear();
                    if (slidersById != null) {
                        for (Map.Entry<String, Slider> entry : slidersById.entrySet()) {
                            Slider slider = entry.getValue();
                            // The map key becomes the id, and the "banner" type plus store flag
                            // let deleteSliders remove exactly this set next time.
                            slider.setId(entry.getKey());
                            slider.setDataType("banner");
                            slider.setStore(isStore);
                            slider.prepareForDb();
                            banners.add(slider);
                        }
                    }

                    //Now save this to the Database
                    Completable.fromAction(() -> mBaseActivity.mDbViewModel.deleteSliders(isStore, "banner")) //Step 0
                            .observeOn(AndroidSchedulers.mainThread()) //Step 1
                            .subscribeOn(Schedulers.newThread()) //Step 2
                            .andThen(Completable.fromAction(() -> {//Step 3
                                // Because observeOn(mainThread) comes before andThen, the delete
                                // runs on the new thread and this insert and the sync-date write
                                // then run on the main thread.
                                if(mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    mBaseActivity.mDbViewModel.insertSliders(banners);
                                    PreferenceUtil prefs = mBaseActivity.getmPreference();
                                    // The sync date comes from settings, store or general,
                                    // matching isStore.
                                    prefs.setBannersSyncDate(isStore ? settings.getStoreBannersTimeStamp() : settings.getBannersTimeStamp(), isStore);
                                }
                            }))
                            .delay(300, TimeUnit.MILLISECONDS) //Step 4
                            .doOnComplete(() -> { //Step 5
                                if(mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    // delay emits on RxJava's computation scheduler, so the hook
                                    // is posted back to the UI thread.
                                    mBaseActivity.runOnUiThread(() -> showBanners());
                                }
                            }).subscribe(); //Finally call Execute
                }
            }

            // Failures are dropped: no retry, and stored banners are left untouched.
            @Override
            public void onFailure(Call<ObjectResponse<Map<String, Slider>>> call, Throwable t) {
            }
        });
    }


    /**
     * currSliders are the popups stored before this fetch and must not be null; they only supply
     * the showDay values to carry over.
     */
    protected void getPopupBanners(boolean isStore, List<Slider> currSliders) {
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            return;
        }
        NetworkUtil.enqueueCall(isStore ? mApis2.getPopUpBanners() : mApis.getPopUpBanners(), new Callback<ObjectResponse<Map<String, Slider>>>() {
            @Override
            public void onResponse(Call<ObjectResponse<Map<String, Slider>>> call, Response<ObjectResponse<Map<String, Slider>>> response) {
                if (isAdded() && response.body() != null && response.body().statusSuccess() && response.body().getResult() != null) {
                    Map<String, Slider> slidersById = response.body().getResult();
                    List<Slider> sliders = new ArrayList<>();
                    if (slidersById != null) {
                        for (Map.Entry<String, Slider> entry : slidersById.entrySet()) {
                            Slider slider = entry.getValue();
                            slider.setId(entry.getKey());
                            slider.setDataType("popup");
                            slider.setStore(isStore);
                            slider.prepareForDb();
                            sliders.add(slider);

                            //We need to lookup the item so that we keep the showDay it already had
                            if (currSliders.size() > 0) {
                                for (Slider storedSlider : currSliders) {
                                    if (storedSlider.getId().equals(slider.getId())) {
                                        slider.setShowDay(storedSlider.getShowDay());
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Same delete-then-insert as getBanners, with an added 100 ms wait before the
                    // insert; no sync date is written here, because showPopupBanner writes it only
                    // once an image loads.
                    Completable.fromAction(() -> mBaseActivity.mDbViewModel.deleteSliders(isStore, "popup")) //Step 0
                            .observeOn(AndroidSchedulers.mainThread()) //Step 1
                            .subscribeOn(Schedulers.newThread()) //Step 2
                            .delay(100, TimeUnit.MILLISECONDS) //Step 3
                            .andThen(Completable.fromAction(() -> { //Step 4
                                if(mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    mBaseActivity.mDbViewModel.insertSliders(sliders);

                                }
                            }))
                            .delay(300, TimeUnit.MILLISECONDS) //Step 5
                            .doOnComplete(() -> { //Final Step
                                if(mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    // Decides from the freshly fetched list, not from what the
                                    // database holds.
                                    mBaseActivity.runOnUiThread(() -> showPopupBanner(sliders));
                                }
                            }).subscribe(); //Finally call Execute

                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<Map<String, Slider>>> call, Throwable t) { }
        });
    }

    protected void getStoryBannerGroups(boolean isStore) {
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            return;
        }

        NetworkUtil.enqueueCall(isStore ? mApis2.getStoryBanners() : mApis.getStoryBanners(), new Callback<ObjectResponse<Map<String, StoryGroup>>>() {
            @Override
            public void onResponse(Call<ObjectResponse<Map<String, StoryGroup>>> call, Response<ObjectResponse<Map<String, StoryGroup>>> response) {
                // Unlike the banner fetches there is no null-result check, so a null result yields
                // an empty list, the stored groups are deleted and nothing is inserted.
                if (isAdded() && response.body() != null && response.body().statusSuccess()) {
                    Map<String, StoryGroup> groupsById = response.body().getResult();
                    List<StoryGroup> groupList = new ArrayList<>();
                    if (groupsById != null) {
                        for (Map.Entry<String, StoryGroup> entry : groupsById.entrySet()) {
                            StoryGroup group = entry.getValue();
                            group.setId(entry.getKey());
                            group.prepareForDb();
                            group.setStore(isStore);
                            groupList.add(group);
                        }
                    }

                    Completable.fromAction(() -> mBaseActivity.mDbViewModel.deleteStoryGroups(isStore)) //Step 0
                            .observeOn(AndroidSchedulers.mainThread()) //Step 1
                            .subscribeOn(Schedulers.newThread()) //Step 2
                            .delay(300, TimeUnit.MILLISECONDS) //Step 3
                            .andThen(Completable.fromAction(() -> { //Step 4
                                if(mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    mBaseActivity.mDbViewModel.insertStoryGroups(groupList);
                                }
                            }))
                            .delay(300, TimeUnit.MILLISECONDS) //Step 5
                            .doOnComplete(() -> { //Final Step
                                if(mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    mBaseActivity.runOnUiThread(() -> {
                                        PreferenceUtil prefs = mBaseActivity.getmPreference();
                                        // The story sync date is saved on the UI thread just
                                        // before the subclass redraws.
                                        prefs.setStoryBannerSyncDate(isStore ? settings.getStoreStoryBannerGroupTimeStamp() : settings.getStoryBannerGroupTimeStamp(), isStore);
                                        showStoryGroups();
                                    });
                                }
                            }).subscribe(); //Finally call Execute
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<Map<String, StoryGroup>>> call, Throwable t) { }
        });
    }


    protected void showPopupBanner(List<Slider> sliders) {
        //Pick the first popup banner in its date range that wasn't already shown
        //  on the current day of the month
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Reset so an earlier choice is never reused when no slider qualifies this time.
        popupSlider = null;

        for(Slider candidate : sliders) {
            if(AppUtils.checkInDateRange(candidate.getStartDate(), candidate.getEndDate())) {
                // A showDay of 0 means never shown; otherwise only the day of the month is
                // compared. Example: shown on the 12th, it is skipped on any 12th and eligible on
                // the 13th.
                if(candidate.getShowDay() == 0 || candidate.getShowDay() != currentDay) {
                    popupSlider = candidate;
                    break;
                }
            }
        }

        if(popupSlider == null) return;

        // The region filter applies only when the id is non-empty and the region list is
        // non-empty; if the region does not match, no popup is shown at all and later candidates
        // are not tried.
        if(!popupSlider.getId().equals("") && !popupSlider.getRegions().isEmpty()) {
            if(!popupSlider.getRegions().contains(selectedRegionCode)) {
                return;
            }
        }

        // The image URL is chosen for currentLang.
        String url = popupSlider.getImage().getByLang(currentLang);
        // preload caches the image without a view, so the dialog opens only once the image has
        // loaded.
        Glide.with(mBaseActivity).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; no dialog, showDay or
                        // sync date is written.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The fragment may have been detached, or the activity may be finishing,
                        // by the time the image loads.
                        if (isAdded() && !mBaseActivity.isFinishing()) {
                            //We have been successful in showing the banner so save the date
                            mBaseActivity.getmPreference().setPopupSyncDate(getPopupSlider().isStore() ? settings.getStorePopupBannerTimeStamp() :
                                    settings.getPopupBannerTimeStamp(), getPopupSlider().isStore());
                            // showDay is written to the object and to the database so that the
                            // same day's later fetches, through currSliders, skip this popup.
                            getPopupSlider().setShowDay(currentDay);
                            mBaseActivity.mDbViewModel.updateShowDay(getPopupSlider().getId(), currentDay);

                            // Passes this fragment as the ReturnSelector and uses the popup delay
                            // from settings.
                            BannerDialogFragment
                                    .newInstance(mBaseActivity, url, getString(R.string.information), ParentHomeFragment.this, settings.getPopupBannerDelay())
                                    .show(getChildFragmentManager(), "Message");
                        }

                        // false lets Glide finish delivering the resource as usual.
                        return false;
                    }
                }).preload();
    }

    //Return the current popup slider
    private Slider getPopupSlider() {
        // Reads the field at call time, so listeners see whatever showPopupBanner last chose,
        // possibly null.
        return popupSlider;
    }
}
