/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): told the outcome of the
 * licence check (the stand-in always refuses: initFailure).
 */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
