/*
 * Plays one story group as a timed slideshow of banner images inside a pager page. initializeUi
 * reads the group, index and store flag from the arguments set by newInstance. It then either uses
 * banners already in the group or fetches them through getGroupImages, and both paths end in
 * setImage, which the stories progress view also calls on each step. Center taps toggle pause, the
 * side views step back or forward, and vertical drags move the host through NextContract, closing
 * the screen once a drag passes a third of the host height. The paused and imageLoading flags are
 * shared by the touch handler, click listeners, image loader and finish listener, so automatic
 * advancing to the next group waits on both.
 */
package com.solralix.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.solralix.app.R;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.NextContract;
import com.solralix.app.databinding.ImageStoryViewPagerItemBinding;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.StoryGroup;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerStoryPageFragment extends ParentFragment {
    private final ArrayList<String> bannerItemImages = new ArrayList<>();
    /**
     * Built once and reused for every load, so each banner cross-fades in over the one before it.
     */
    private final DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
    /**
     * Handles pause toggling and drag-to-dismiss on the center view. It returns true for every
     * event, so the center view consumes the whole gesture.
     */
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw screen Y is used because the host itself is moved by setY, so a view-relative
            // coordinate would shift under the finger during a drag.
            int actionY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The finger start and the host offset become the baseline that ACTION_MOVE
                    // measures drag distance against.
                    previousFingerPosition = actionY;
                    baseLayoutPosition = nextContract.getY();
                    // Every press toggles pause, so a drag also starts by pausing or resuming the
                    // slideshow.
                    if (paused) {
                        binding.storiesView.resume();
                        paused = false;
                        binding.pauseIv.setImageResource(R.drawable.ic_play);
                        AnimUtils.fadeOutAndZoom(binding.pauseIv);
                    } else {
                        binding.storiesView.pause();
                        paused = true;
                        binding.pauseIv.setImageResource(R.drawable.ic_pause);
                        AnimUtils.fadeInAndZoom(binding.pauseIv);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A release that did not reach the dismiss threshold snaps the host back to
                    // offset 0.
                    if (isScrollingUp) {
                        nextContract.setY(0);
                        isScrollingUp = false;
                    }
                    if (isScrollingDown) {
                        nextContract.setY(0);
                        isScrollingDown = false;
                    }
                    nextContract.requestLayout();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isAdded()) {
                        int currPosition = nextContract.getY();
                        // Raw Y got smaller, so the finger is moving up.
                        if (previousFingerPosition > actionY) {
                            if (!isScrollingUp)
                                isScrollingUp = true;
                            // Moving up lowers currPosition below the base. With base 0 and a
                            // height of 1200, the screen closes once the host is more than 400
                            // above its start.
                            int positionDifference = baseLayoutPosition - currPosition;
                            if (positionDifference > (defaultViewHeight / 3)) {
                                mBaseActivity.onBackPressed();
                                return true;
                            }
                            // Moves the host by the finger travel since the last event; that delta
                            // is negative when moving up.
                            int nextY = nextContract.getY() + (actionY - previousFingerPosition);
                            nextContract.setY(nextY);
                        } else {
                            if (!isScrollingDown)
                                isScrollingDown = true;
                            // Moving down makes base minus current negative, so the absolute value
                            // is compared against the same one-third threshold.
                            int positionDifference = Math.abs(baseLayoutPosition - currPosition);
                            if (positionDifference > (defaultViewHeight / 3)) {
                                mBaseActivity.onBackPressed();
                                return true;
                            }
                            int nextY = nextContract.getY() + (actionY - previousFingerPosition);
                            nextContract.setY(nextY);
                            nextContract.requestLayout();
                        }
                        // The reference is updated after each move so the next delta is
                        // incremental and not cumulative.
                        previousFingerPosition = actionY;
                    }
                    break;
            }
            // Calling performClick keeps click and accessibility handling consistent with this
            // custom touch handling.
            v.performClick();
            return true;
        }
    };
    private ImageStoryViewPagerItemBinding binding;
    /**
     * Stays -1 until setImage first runs with a non-empty image list.
     */
    private int currentPosition = -1;
    private int groupPosition = -1;
    private boolean imageLoading = false;
    private boolean paused = false;
    private boolean isStore = false;
    private NextContract nextContract = null;
    private StoryGroup storyGroup = new StoryGroup();
    private int previousFingerPosition = 0;
    private int baseLayoutPosition = 0;
    private int defaultViewHeight = 0;
    private boolean isScrollingUp = false;
    private boolean isScrollingDown = false;

    /**
     * Values go into the arguments Bundle so they are restored if the system recreates the
     * fragment.
     */
    public static BannerStoryPageFragment newInstance(StoryGroup storyGroup, int groupPosition, boolean isStore) {
        Bundle args = new Bundle();
        args.putParcelable("storyGroup", storyGroup);
        args.putInt("groupPosition", groupPosition);
        args.putBoolean("isStore", isStore);

        BannerStoryPageFragment fragment = new BannerStoryPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void getGroupImages() {
        // Without a connection the page cannot load its banners, so it backs out instead of
        // waiting.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            mBaseActivity.onBackPressed();
            return;
        }
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("story-banner-group-id", storyGroup.getId());

        // isStore chooses which of the two API instances serves the request.
        NetworkUtil.enqueueCall(binding.contentProgress, (isStore ? mApis2 : mApis).getStoryBannerItems(queryMap), new Callback<ObjectResponse<Map<String, ArrayList<Slider>>>>() {
            @Override
            public void onResponse(@NonNull Call<ObjectResponse<Map<String, ArrayList<Slider>>>> call, @NonNull Response<ObjectResponse<Map<String, ArrayList<Slider>>>> response) {
                // The response can arrive after the fragment is detached, so the UI is only
                // touched while it is still added.
                if (isAdded() && response.body() != null && response.body().statusSuccess()) {
                    Map<String, ArrayList<Slider>> storyBannersMap = response.body().getResult();
                    // Clearing first means a repeated load replaces the banners instead of
                    // appending duplicates.
                    storyGroup.clearStoryBanners();
                    if (storyBannersMap != null) {
                        // only the first entry's banners are used
                        for (Map.Entry<String, ArrayList<Slider>> imagesEntry : storyBannersMap.entrySet()) {
                            storyGroup.addStoryBanners(imagesEntry.getValue());
                            break;
                        }
                    }
                    // Marks the group as loaded even when it is empty. This makes setImage show
                    // the per-banner button and onResume resume playback instead of pausing it.
                    storyGroup.setHasItems(true);
                    bannerItemImages.clear();
                    bannerItemImages.addAll(storyGroup.getStoryBannerImages(currLanguage));
                    // A group with no images is skipped by moving straight on to the next group.
                    if (bannerItemImages.size() == 0) {
                        if (mBaseActivity != null) {
                            nextContract.onNextClick();
                        }
                    } else {
                        // Replaces the placeholder count of 1 that initializeUi set before the
                        // images were known.
                        binding.storiesView.setProgressStepsCount(bannerItemImages.size());
                        AnimUtils.fadeOut(binding.loadingView);
                        setImage(0);
                        binding.storiesView.resume();
                    }
                } else if (isAdded()) {
                    mBaseActivity.onBackPressed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<Map<String, ArrayList<Slider>>>> call, @NonNull Throwable t) {
                if (isAdded())
                    mBaseActivity.onBackPressed();
            }
        });
    }

    /**
     * Shows the banner at the given index. The progress view calls it on every step, and it
     * returns early while no images are present.
     */
    private void setImage(int position) {
        if (!isAdded() || bannerItemImages.size() == 0) {
            return;
        }
        currentPosition = position;
        if (storyGroup.hasItems()) {
            // The same index is used for getStoryBanners() and bannerItemImages, so the two lists
            // must line up. Banners of type "static" get no button.
            binding.showMoreButton.setVisibility(storyGroup.getStoryBanners().get(position).getType().equals("static") ? View.GONE : View.VISIBLE);
            binding.showMoreButton.setText(storyGroup.getStoryBanners().get(position).getText().getByLang(currLanguage));
        } else
            binding.showMoreButton.setVisibility(View.INVISIBLE);
        binding.imageLoadProgressbar.setVisibility(View.VISIBLE);
        // While this is true, the finish listener will not advance to the next group.
        imageLoading = true;
        // Images are not cached on disk, and a failed load shows the app logo.
        RequestBuilder<Drawable> builder = Glide.with(this).load(bannerItemImages.get(position).replace("story_banners", "story_banner")).
                diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.imageLoadProgressbar.setVisibility(View.GONE);
                        imageLoading = false;
                        // Returning false lets Glide go on to apply the error drawable to the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFormMemory) {
                        binding.imageLoadProgressbar.setVisibility(View.GONE);
                        imageLoading = false;
                        // Returning false lets Glide set the image itself, using the cross-fade
                        // transition.
                        return false;
                    }
                }).error(R.drawable.ic_app_logo).fitCenter();
        builder.into(binding.imageView);

    }

    @Override
    public void initializeUi() {
        // Arguments are read first because every step below depends on storyGroup, groupPosition
        // and isStore.
        if (getArguments() != null) {
            storyGroup = getArguments().getParcelable("storyGroup");
            groupPosition = getArguments().getInt("groupPosition");
            isStore = getArguments().getBoolean("isStore");
        }

        // The host activity has to implement NextContract, or this cast fails.
        nextContract = (NextContract) mBaseActivity;

        // For a group that arrived without banners this adds nothing, so setImage does nothing
        // until the fetch fills the list.
        bannerItemImages.addAll(storyGroup.getStoryBannerImages(currLanguage));

        binding.titleTv.setVisibility(View.INVISIBLE);
        binding.descriptionTv.setVisibility(View.INVISIBLE);
        binding.showMoreButton.setVisibility(View.INVISIBLE);
        // The button stays invisible until setImage has set currentPosition, so the lookup does
        // not run while the index is -1.
        binding.showMoreButton.setOnClickListener(v -> nextContract.onDetailClick(groupPosition, storyGroup.getStoryBanners().get(currentPosition)));

        binding.storiesView.setSingleDisplayTime(mBaseActivity.settings.getStoryBannerDelay());
        // At least one step is set so the progress view has a bar before the images are known; 0
        // images gives 1 step.
        binding.storiesView.setProgressStepsCount(Math.max(bannerItemImages.size(), 1));

        binding.storiesView.setListener(this::setImage);
        // Advancing waits until playback is not paused and the current image has finished loading.
        binding.storiesView.setFinishListener(() -> {
            if (!paused && !imageLoading && mBaseActivity != null) {
                nextContract.onNextClick();
            }
        });
        // A back tap while paused only resumes playback and does not step back.
        binding.reverseView.setOnClickListener((v) -> {
            if (paused) {
                binding.pauseIv.setImageResource(R.drawable.ic_play);
                AnimUtils.fadeOutAndZoom(binding.pauseIv);
                binding.storiesView.resume();
                paused = false;
            } else {
                binding.storiesView.reverse();
            }
        });

        binding.skipView.setOnClickListener((v) -> {
            if (paused) {
                binding.pauseIv.setImageResource(R.drawable.ic_play);
                AnimUtils.fadeOutAndZoom(binding.pauseIv);
                binding.storiesView.resume();
                paused = false;
            } else if (currentPosition < storyGroup.getStoryBanners().size() - 1) {
                binding.storiesView.skip();
            } else {
                nextContract.onNextClick();
            }
        });
        // The host height is read once and sets the one-third drag threshold; for example, 1200
        // gives 400.
        defaultViewHeight = nextContract.getHeight();

        binding.centerView.setOnTouchListener(onTouchListener);
        // A group already marked loaded but holding no banners is skipped at once.
        if (storyGroup.hasItems()) {
            if (storyGroup.getStoryBanners().size() == 0 && mBaseActivity != null) {
                nextContract.onNextClick();
            }
        }
        if (!storyGroup.hasItems()) {
            getGroupImages();
        }
        // Shows the first banner when banners are already present; otherwise it returns early and
        // the fetch calls it later.
        setImage(0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageStoryViewPagerItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is no longer referenced.
        binding = null;
    }

    @Override
    public void onPause() {
        // Stops the step timer while the page is off screen, so it does not advance in the
        // background.
        binding.storiesView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Returning to the page always clears a user pause and restarts playback. A group still
        // being fetched stays paused until its images arrive.
        if (storyGroup.hasItems()) {
            if (paused) {
                paused = false;
                binding.pauseIv.setImageResource(R.drawable.ic_play);
                AnimUtils.fadeOutAndZoom(binding.pauseIv);
            }
            binding.storiesView.resume();

        } else {
            binding.storiesView.pause();
        }
        super.onResume();
    }

}
