/*
 * Replacement for the options picker's select listener (com.bigkoo.pickerview, not served): told
 * the chosen option's positions when the picker's confirm button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
