package com.sw.part.home.contract;

/**
 * refreshEventSender is the page (typically the fragment) reporting the event, typed as Object;
 * implementations compare it by identity with the page they show.
 */
public interface IRefresher {
    void finishRefresh(Object refreshEventSender);

    void setRefreshEnable(Object refreshEventSender, boolean enable);

    void finishLoadMore(Object refreshEventSender);

    void setLoadMoreEnable(Object refreshEventSender, boolean enable);
}
