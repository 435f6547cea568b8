/*
 * Contract for a list option that stores its own selected flag, which the selector adapters read
 * and write.
 */
package com.sw.base.ui.adapter.recyclerviewadapter.selector;

public interface IOption {

    boolean selected();

    void setSelected(boolean b);

    
}
