package com.brinorel.parents.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads an image with Picasso, showing the placeholder while it loads and when it can't.
 */
public class PicasoUtil {

    /**
     * Picasso refuses an empty or blank path, so such a url just shows the placeholder.
     */
    public void loadImagePicaso(Context context, String url, ImageView target, int placeholderResId) {
        Picasso.with(context)
                .load(url == null || url.trim().isEmpty() ? null : url)
                .placeholder(placeholderResId)
                .into(target);
    }
}
