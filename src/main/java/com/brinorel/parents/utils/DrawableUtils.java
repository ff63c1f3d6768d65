package com.brinorel.parents.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Calendar day markers: one filled circle per attendance type, each in its own colour. The label
 * is not drawn (every caller passes "").
 */
public class DrawableUtils {

    private static final int MARKER_SIZE_DP = 10;

    public static Drawable getCircleDrawableForPresent(Context context, String label) {
        return getCircle(context, Color.parseColor("#43A047"));
    }

    public static Drawable getCircleDrawableForAbsent(Context context, String label) {
        return getCircle(context, Color.parseColor("#E53935"));
    }

    /**
     * Absent with an excuse, i.e. on leave.
     */
    public static Drawable getCircleDrawableForAbsentWithEXC(Context context, String label) {
        return getCircle(context, Color.parseColor("#FB8C00"));
    }

    public static Drawable getCircleDrawableForLate(Context context, String label) {
        return getCircle(context, Color.parseColor("#1E88E5"));
    }

    private static Drawable getCircle(Context context, int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        int size = Tools.dpToPx(context, MARKER_SIZE_DP);
        circle.setSize(size, size);
        return circle;
    }
}
