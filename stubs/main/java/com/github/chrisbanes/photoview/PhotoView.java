// Stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library is served by no
// registry reachable here). An image view that a two-finger pinch zooms between 1x and 3x.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
                        setScaleX(scale);
                        setScaleY(scale);
                        return true;
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
