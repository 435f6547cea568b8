/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): told what the liveness
 * screen should show.
 */
package com.baidu.idl.face.platform;

public interface ILivenessViewCallback {

    void setCurrentLiveType(LivenessTypeEnum liveType);

    void viewReset();
}
