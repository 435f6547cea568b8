/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): the
 * older API's listener of received messages.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    /** True when handled (later listeners are then not told). */
    boolean onNewMessages(List<TIMMessage> msgs);
}
