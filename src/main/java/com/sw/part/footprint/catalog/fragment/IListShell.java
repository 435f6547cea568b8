/*
 * Lets a host query completeness, refresh, or load more of a shell's list.
 */
package com.sw.part.footprint.catalog.fragment;

public interface IListShell {

    boolean dataComplete();
    void refreshList();
    void loadMoreList();
}
