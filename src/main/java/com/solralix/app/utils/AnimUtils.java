package com.solralix.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.solralix.app.R;

/**
 * Static view animation helpers. Each one changes the view it is given, so call them from the UI
 * thread.
 */
public class AnimUtils {


    /**
     * Fades-in a view
     *
     * @param view to be animated
     */
    public static void fadeIn(final View view) {
        fadeIn(view, 250);
    }

    /**
     * Fades-in a view
     *
     * @param view     to be animated
     * @param duration decides how fast the animation is
     */
    public static void fadeIn(final View view, int duration) {

        // An already visible view is skipped, so a second call does not restart from alpha 0. A
        // view that is VISIBLE but has alpha 0 therefore stays unseen.
        if (view.getVisibility() == View.VISIBLE)
            return;

        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animation.setDuration(duration);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The view is made visible only once the animator runs, when alpha is already
                // being driven from 0.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.start();
    }

    public static void fadeInAndZoom(View view) {
        fadeInAndZoom(view, 250);
    }

    public static void fadeInAndZoom(View view, int duration) {
        // Starts from a hidden, zero-size state and grows from the default centre pivot. There is
        // no visibility check here, so a visible view replays the effect.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);
        view.setScaleX(0);
        view.setScaleY(0);
        view.animate()
                .alpha(1f)
                .scaleX(1)
                .scaleY(1)
                .setDuration(duration)
                .start();
    }

    /**
     * Fade-out a view wit 250ms
     *
     * @param view View to be Fade-out
     */
    public static void fadeOut(final View view) {
        fadeOut(view, 250);
    }

    /**
     * Fades-out a view
     *
     * @param view     to be animated
     * @param duration decides how fast the animation is
     */
    public static void fadeOut(final View view, int duration) {
        // Only GONE views are skipped. An INVISIBLE view still animates and ends up GONE.
        if (view.getVisibility() == View.GONE)
            return;

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Animator.cancel() also calls onAnimationEnd, so a cancelled fade still leaves
                // the view GONE.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Fade-out a view while zooming it
     *
     * @param view View to be Fade-out
     */
    public static void fadeOutAndZoom(final View view) {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setStartOffset(0);
        fadeOut.setDuration(250);

        // Scales from 0 to 2 around the view's centre while alpha goes from 1 to 0. Both last 250
        // ms.
        Animation zoomOut = new ScaleAnimation(0.0f, 2.0f, 0.0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOut.setDuration(250);
        zoomOut.setStartOffset(0);

        // false keeps each child's own interpolator instead of sharing one.
        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillEnabled(true);
        animationSet.addAnimation(zoomOut);
        animationSet.addAnimation(fadeOut);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                animationSet.cancel();
            }
        });

        view.startAnimation(animationSet);
    }

    /**
     * Rotate a view
     *
     * @param from From rotation
     * @param to   to
     */
    public static void rotateView(View view, int from, int to) {
        // Pivots on the view's centre. fillAfter keeps the view at the to angle after the 250 ms.
        RotateAnimation rotate = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.setRepeatCount(0);
        rotate.setFillAfter(true);
        rotate.setDuration(250);
        view.startAnimation(rotate);
    }

    /**
     * Take view to focus and shake it
     *
     * @param view a View to perform two actions
     *             1. Requests Focus on View
     *             2. Shakes View
     */
    public static void setError(View view) {
        view.requestFocus();
        shake(view, 500);
    }

    /**
     * Package-private. Sets the error text as well as focusing and shaking the view.
     */
    static void setError(TextView view, String text) {
        view.requestFocus();
        view.setError(text);
        shake(view, 500);
    }

    /**
     * Shake a view
     *
     * @param view     View to shake
     * @param duration Duration of animation in Milli Seconds
     */
    public static void shake(View view, int duration) {
        // Pixel offsets that shrink (25, 15, 6) and end at 0, so the view comes to rest in its
        // original place.
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                .setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Slides a view between two different heights
     *
     * @param view   to be sliding
     * @param height starting height
     * @param endY   ending height
     */
    public static void slideView(final View view, int height, int endY) {
        // Animates layoutParams.height from height to endY over 350 ms. requestLayout runs on
        // every frame so each new height is applied.
        ValueAnimator animation = ValueAnimator.ofInt(height, endY).setDuration(350);
        animation.addUpdateListener(valueAnimator -> {
            view.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
            view.requestLayout();
        });
        // When expanding, the view is shown first so the growth can be seen. Collapsing to exactly
        // 0 hides it at the end. Collapsing to a non-zero height leaves visibility as it is.
        if (endY > height) {
            view.setVisibility(View.VISIBLE);
        } else if (endY == 0 && endY < height) {
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    super.onAnimationEnd(animation);
                }
            });
        }
        AnimatorSet set = new AnimatorSet();
        // The set's interpolator also applies to the single animator it plays.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.play(animation);
        set.start();
    }

    public static void zoomIn(Context context, ImageView view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        view.startAnimation(animation);
    }
}
