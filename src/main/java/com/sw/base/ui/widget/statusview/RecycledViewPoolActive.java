/*
 * A RecyclerView view pool whose clear() only calls the base pool's clear and adds no behaviour.
 */
package com.sw.base.ui.widget.statusview;

import androidx.recyclerview.widget.RecyclerView;

public class RecycledViewPoolActive extends RecyclerView.RecycledViewPool {
    @Override
    public void clear() {
        super.clear();
    }
}
