/*
 * Callback contract with one method taking a finishExpand flag.
 */
package com.sw.part.home.fragment;

public
interface ExpandConsumer {
    void onFinishExpand(boolean finishExpand);
}
