package com.brinorel.parents.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * View helpers: the expand arrow, dp conversion and plain image loading.
 */
public class Tools {

    /**
     * Turns the arrow to 180 and returns true when it stands at 0; otherwise turns it back to 0
     * and returns false.
     */
    public static boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Loads the image as it is, without resizing. Picasso refuses an empty or blank path, so a
     * null, empty or blank url loads nothing and clears the view.
     */
    public static void displayImageOriginal(Context context, ImageView imageView, String url) {
        Picasso.with(context).load(url == null || url.trim().isEmpty() ? null : url).into(imageView);
    }
}
