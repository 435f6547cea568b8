/*
 * Prepares drawables for use as tinted, sized icons. Each overload mutates the drawable, wraps it
 * with DrawableCompat, applies a tint and sets bounds. The resource-based overloads load from the
 * application context held by Base and return null for a resource id of 0.
 */
package com.sw.base.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sw.base.Base;

public final class DrawableTools {


    public static Drawable transformDrawable(Drawable originDrawable, int tintColor, int width, int height) {
        if (originDrawable != null) {
            // mutate gives this drawable its own state, so the tint and bounds do not leak to
            // other drawables loaded from the same resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(originDrawable.mutate());
            wrappedDrawable.setTint(tintColor);
            wrappedDrawable.setBounds(0, 0, width, height);
            return wrappedDrawable;
        }
        return null;
    }

    public static Drawable transformDrawable(@DrawableRes int id, @ColorRes int tintColorId, float sizeDp) {
        if (id == 0) return null;
        Context context = Base.getInstance().getApplicationContext();
        Drawable originDrawable = ContextCompat.getDrawable(context, id);
        if (originDrawable == null) return null;

        Drawable wrappedDrawable = DrawableCompat.wrap(originDrawable.mutate());
        // A color id of 0 leaves the drawable untinted.
        if (tintColorId != 0) {
            wrappedDrawable.setTint(ContextCompat.getColor(context, tintColorId));
        }

        // Zero is a valid size that gives empty bounds. Only a negative size, as passed by the
        // two-argument color overload, keeps the intrinsic size.
        if (sizeDp >= 0) {
            int px = ScreenSizeTools.dpToPx(context, sizeDp);
            wrappedDrawable.setBounds(0, 0, px, px);
        } else {
            wrappedDrawable.setBounds(0, 0, wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight());
        }
        return wrappedDrawable;
    }

    public static Drawable transformDrawable(@DrawableRes int id, @ColorRes int tintColorId) {
        return transformDrawable(id, tintColorId, -1);
    }

    public static Drawable transformDrawable(@DrawableRes int id, float sizeDp) {
        return transformDrawable(id, 0, sizeDp);
    }

}
