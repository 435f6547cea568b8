package com.sw.part.home.contract;

/**
 * refreshLayout is typed as Object, so implementations must cast it to the layout type they
 * support.
 */
public interface IRefresher {
    void finishRefresh(Object refreshLayout);

    void setRefreshEnable(Object refreshLayout, boolean enable);

    void finishLoadMore(Object refreshLayout);

    void setLoadMoreEnable(Object refreshLayout, boolean enable);
}
