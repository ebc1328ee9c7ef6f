/*
 * Shows a banner dialog. The image comes from a URL argument via Glide, with a message below it
 * and an OK button. The dialog cannot be cancelled at first: a failed load makes it cancelable
 * right away, while a successful load starts, after 500 ms, a countdown of "delay" seconds. When
 * the countdown ends, it hides the timer, fades in OK and allows cancelling. Tapping the image
 * reports to the ReturnSelector with "popup" and dismisses, and dismissal cancels any running
 * countdown.
 */
package com.solralix.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.R;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.utils.AnimUtils;

public class BannerDialogFragment extends DialogFragment {

    /**
     * Used both for Glide and as an Activity in the load listeners, so it must be an Activity
     * context.
     */
    private Context mContext;

    private ReturnSelector returnSelector;
    /**
     * Stays null until the image has loaded and the 500 ms pause has passed, hence the null check
     * in onDismiss.
     */
    private CountDownTimer countDownTimer;

    /**
     * Kept for the system to recreate the dialog. It leaves mContext and returnSelector null until
     * onAttach fills them in.
     */
    public BannerDialogFragment() {
        setStyle(STYLE_NO_TITLE, R.style.AppDialogThemeHalf);
    }

    /**
     * Create it through newInstance. Strings and the delay go in the arguments Bundle, while the
     * context and callback are kept in fields.
     */
    private BannerDialogFragment(Context context, ReturnSelector returnSelector) {
        this.mContext = context;
        this.returnSelector = returnSelector;
        setStyle(STYLE_NO_TITLE, R.style.AppDialogThemeHalf);
    }

    /**
     * delay is in seconds and is stored in the arguments so it survives recreation.
     */
    public static BannerDialogFragment newInstance(Context context, String imageUrl, String message, ReturnSelector returnSelector, int delay) {
        BannerDialogFragment dialog = new BannerDialogFragment(context, returnSelector);
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("message", message);
        args.putInt("delay", delay);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_banner, container, false);

        ImageView bannerBackground = view.findViewById(R.id.dialog_banner_iv);
        TextView dialogMessage = view.findViewById(R.id.dialog_message_tv);
        TextView timer = view.findViewById(R.id.timer_tv);
        Button okButton = view.findViewById(R.id.ok_button);
        ProgressBar contentProgress = view.findViewById(R.id.content_progress);
        ProgressBar progressBarTimer = view.findViewById(R.id.progressBarTimer);
        // Falls back to 2 seconds when the argument is missing.
        int timerMaxSeconds = getArguments().getInt("delay", 2);
        timer.setText(String.valueOf(timerMaxSeconds));
        // Read with a default of 0. newInstance stores no "bannerId" key, so dialogs built through
        // it report 0 to the selector.
        int bannerId = getArguments().getInt("bannerId", 0);
        // Blocks both back presses and outside taps until the image fails to load or the countdown
        // finishes.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        Glide.with(mContext)
                .load(getArguments().getString("imageUrl"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Skips view and dialog changes once the hosting activity is finishing.
                        if (!((Activity) mContext).isFinishing()) {
                            contentProgress.setVisibility(View.GONE);
                            if (getDialog() != null) {
                                getDialog().setCancelable(true);
                                getDialog().setCanceledOnTouchOutside(true);
                            }
                        }
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!((Activity) mContext).isFinishing()) {
                            contentProgress.setVisibility(View.GONE);
                            // The Handler uses the current thread's looper, which is the main
                            // thread for Glide callbacks. The isAdded check stops the countdown
                            // from starting if the dialog was dismissed during the 500 ms wait.
                            new Handler().postDelayed(() -> {
                                if (!isAdded()) return;
                                // Runs for delay × 1000 ms and ticks every 50 ms, which keeps the
                                // progress bar smooth.
                                countDownTimer = new CountDownTimer(1000L * timerMaxSeconds, 50) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With delay 3 and 2950 ms left, 2950/1000+1 gives 3, and
                                        // with 950 ms left it gives 1. Progress is
                                        // millis/delay/10, so 3000 ms maps to 100 and 1500 ms to
                                        // 50, falling toward 0.
                                        long remainingSecs = millisUntilFinished / 1000 + 1;
                                        int progressVal = (int) (millisUntilFinished / timerMaxSeconds / 10);

                                        progressBarTimer.setProgress(progressVal);
                                        timer.setText(String.valueOf(remainingSecs));

                                    }

                                    @Override
                                    public void onFinish() {
                                        // Makes the dialog cancelable only after the full wait,
                                        // matching the failure path in onLoadFailed.
                                        timer.setVisibility(View.GONE);
                                        progressBarTimer.setVisibility(View.GONE);
                                        AnimUtils.fadeIn(okButton);
                                        if (getDialog() != null) {
                                            getDialog().setCancelable(true);
                                            getDialog().setCanceledOnTouchOutside(true);
                                        }
                                    }
                                }.start();
                            }, 500);
                        }
                        return false;
                    }
                })
                .centerCrop()
                .placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(bannerBackground);


        dialogMessage.setText(getArguments().getString("message"));

        okButton.setOnClickListener(v -> dismiss());

        // An image tap works even before the countdown ends, so the banner can be followed without
        // waiting for OK.
        bannerBackground.setOnClickListener(v -> {
            returnSelector.itemReturned(bannerId, "", "popup");
            dismiss();
        });
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A dialog rebuilt by the system takes its context here and its callback from the home
        // fragment that shows it.
        if (mContext == null) {
            mContext = context;
        }
        // The cast requires the parent fragment to implement ReturnSelector, which is how a
        // recreated dialog gets its callback back.
        if (returnSelector == null) {
            returnSelector = (ReturnSelector) getParentFragment();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling prevents onTick or onFinish from touching views after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, because the dialog window exists only after the dialog has been created.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        }
    }
}
