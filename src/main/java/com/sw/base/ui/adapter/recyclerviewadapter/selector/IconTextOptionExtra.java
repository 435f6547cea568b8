/*
 * Immutable icon, text and generic code for one selectable row, plus a mutable selected flag that
 * the selector adapter toggles and the icon-text adapter reads when binding.
 */
package com.sw.base.ui.adapter.recyclerviewadapter.selector;

import android.graphics.drawable.Drawable;

public class IconTextOptionExtra<C> implements IOption{
    private Drawable mIcon;
    private CharSequence mText;
    private C mCode;
    /**
     * Starts false because the constructor takes no initial state; only setSelected changes it.
     */
    private boolean selected;

    public IconTextOptionExtra(Drawable icon, CharSequence text,C code) {
        mIcon = icon;
        mText = text;
        mCode = code;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public CharSequence getText() {
        return mText;
    }

    public C getCode() {
        return mCode;
    }

    @Override
    public boolean selected() {
        return selected;
    }

    @Override
    public void setSelected(boolean b) {
        selected = b;
    }


}
