/*
 * Page side of refresh control: trigger refresh or load-more and report whether each is enabled.
 */
package com.sw.part.home.contract;

public interface IRefreshTarget {
    void refresh();

    void loadMore();

    boolean getRefreshEnable();

    boolean getLoadMoreEnable();
}
