/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): liveness actions.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth
}
