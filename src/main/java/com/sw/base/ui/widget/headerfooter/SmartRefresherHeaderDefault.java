package com.sw.base.ui.widget.headerfooter;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The app's default pull-to-refresh header: the classic arrow, text and last update time.
 */
public class SmartRefresherHeaderDefault extends ClassicsHeader {

    public SmartRefresherHeaderDefault(Context context) {
        this(context, null);
    }

    public SmartRefresherHeaderDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
