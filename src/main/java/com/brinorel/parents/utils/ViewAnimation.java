/*
 * Animates a view's layout height, frame by frame. expand measures the natural height at the
 * parent's width, makes the view visible and grows it from 1 px. collapse shrinks it from its
 * current measured height and hides it on the last frame. Both request a new layout on every
 * frame. Only expand reports its end, through AnimListener.
 */
package com.brinorel.parents.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Expands a hidden section to its natural height and collapses it back to GONE.
 */
public class ViewAnimation {

    public interface AnimListener {
        void onFinish();
    }

    public static void expand(final View v, final AnimListener animListener) {
        Animation a = expandAction(v);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animListener.onFinish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(a);
    }

    private static Animation expandAction(final View v) {
        View parent = (View) v.getParent();
        // Measuring at exactly the parent's width with unbounded height gives wrapped text its
        // full height; the parent must already be laid out, or its width is 0.
        v.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // starts from 1 px: a height of 0 would not be laid out at all
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets WRAP_CONTENT rather than the measured number, so the section
                // can still resize when its content changes later.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that the view's bounds move during the animation.
                return true;
            }
        };

        // one ms per dp of height
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        return a;
    }

    public static void collapse(final View v) {
        // Relies on the last measure, so the view must have been laid out. The final shrunk height
        // stays in the layout params until the next expand resets it to 1.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // For example, 300 px at density 2 gives a duration of 150 ms.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }
}
