/*
 * A payment option shown in a selector list. It holds an icon, a label and a pay-way code, plus a
 * selected flag that the IOption contract reads and writes.
 */
package com.sw.part.footprint.model;

import android.graphics.drawable.Drawable;

import com.sw.base.ui.adapter.recyclerviewadapter.selector.IOption;

public class PayWayBean implements IOption {
    /**
     * Values compared against payWayCode. The constructor accepts any int and does not check it
     * against these.
     */
    public static final int ALI_PAY = 0;
    public static final int WE_CHAR_PAY = 1;

    private boolean selected;

    private Drawable mIcon;

    private CharSequence text;

    private int payWayCode;


    public PayWayBean(Drawable icon, CharSequence text,int payWayCode,boolean selected){
        this.mIcon=icon;
        this.text=text;
        this.payWayCode=payWayCode;
        this.selected=selected;
    }

    @Override
    public boolean selected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public CharSequence getText() {
        return text;
    }

    public int getPayWayCode() {
        return payWayCode;
    }
}
