// Stand-in for com.genius.multiprogressbar.MultiProgressBar (the library is served by no registry
// reachable here). A row of progress steps that fill one after another, each in the single display
// time (seconds); moving to a step tells the listener, the end of the last step the finish listener.
// It starts paused on step 0.
package com.genius.multiprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class MultiProgressBar extends View {

    public interface ProgressStepChangeListener {
        void onProgressStepChange(int newStep);
    }

    public interface ProgressFinishListener {
        void onProgressFinished();
    }

    private final Paint paint = new Paint();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stepEnd = this::skip;
    private ProgressStepChangeListener listener;
    private ProgressFinishListener finishListener;
    private int stepsCount = 1;
    private long displayTime = 5000;
    private int step;
    private long elapsed;
    private long startedAt = -1;

    /**
     * In this stub the AttributeSet is only passed on to View, so the step count, display time and
     * fixed light gray and white colors come from the field defaults and the setters alone; the
     * library reads its own attributes from the layout XML.
     */
    public MultiProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ProgressStepChangeListener listener) {
        this.listener = listener;
    }

    public void setFinishListener(ProgressFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setSingleDisplayTime(int seconds) {
        displayTime = seconds * 1000L;
    }

    public void setProgressStepsCount(int stepsCount) {
        this.stepsCount = stepsCount;
        goTo(0);
    }

    public void pause() {
        if (startedAt >= 0) {
            elapsed += SystemClock.uptimeMillis() - startedAt;
            startedAt = -1;
            handler.removeCallbacks(stepEnd);
        }
    }

    public void resume() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(stepEnd, Math.max(0, displayTime - elapsed));
            invalidate();
        }
    }

    public void skip() {
        if (step < stepsCount - 1) {
            goTo(step + 1);
            listener.onProgressStepChange(step);
        } else {
            pause();
            finishListener.onProgressFinished();
        }
    }

    public void reverse() {
        goTo(Math.max(0, step - 1));
        listener.onProgressStepChange(step);
    }

    private void goTo(int newStep) {
        boolean running = startedAt >= 0;
        pause();
        step = newStep;
        elapsed = 0;
        if (running) {
            resume();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize((int) (4 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long done = elapsed + (startedAt >= 0 ? SystemClock.uptimeMillis() - startedAt : 0);
        float width = (float) getWidth() / stepsCount;
        for (int i = 0; i < stepsCount; i++) {
            float part = i < step ? 1 : i > step ? 0 : Math.min(1f, (float) done / displayTime);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(i * width + 2, 0, (i + 1) * width - 2, getHeight(), paint);
            paint.setColor(Color.WHITE);
            canvas.drawRect(i * width + 2, 0, i * width + 2 + (width - 4) * part, getHeight(), paint);
        }
        if (startedAt >= 0) {
            postInvalidateOnAnimation();
        }
    }
}
