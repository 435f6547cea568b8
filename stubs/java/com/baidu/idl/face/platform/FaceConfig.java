/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): the liveness actions asked
 * for.
 */
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    private List<LivenessTypeEnum> mLivenessTypeList;

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return mLivenessTypeList;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        mLivenessTypeList = livenessTypeList;
    }
}
