/*
 * A selectable option that holds display text, a generic code and a selected flag.
 * TextSelectorRecyclerAdapter reads these public fields directly when binding.
 */
package com.sw.base.ui.adapter.recyclerviewadapter.selector;

public class TextOptionImpl<C> implements IOption {
    public CharSequence displayText;
    public C code;
    /**
     * Public and set by the constructor, so callers can preselect options before handing them to
     * putData.
     */
    public boolean selected = false;

    public TextOptionImpl(CharSequence displayText, C code, boolean selected) {
        this.displayText = displayText;
        this.code = code;
        this.selected = selected;
    }

    public CharSequence getDisplayText() {
        return displayText;
    }

    public C getCode() {
        return code;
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
