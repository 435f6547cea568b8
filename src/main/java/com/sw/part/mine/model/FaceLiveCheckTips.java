/*
 * Maps a face-detection or liveness status to the Chinese prompt shown to the user, returning an
 * empty string for null or for any status that has no prompt.
 */
package com.sw.part.mine.model;

import com.baidu.idl.face.platform.FaceStatusNewEnum;

public class FaceLiveCheckTips {

    public static String getTipsByStatus(FaceStatusNewEnum code) {
        // Null is handled before the switch because switching on a null enum would throw a
        // NullPointerException.
        if (code == null) {
            return "";
        }
        switch (code) {
            // A missing face and a face outside the preview frame share the same prompt, asking
            // the user to move their face into the frame.
            case DetectRemindCodeNoFaceDetected:
            case DetectRemindCodeBeyondPreviewFrame:
                return "请将正脸移入取景框";
            case DetectRemindCodePoorIllumination:
                return "请使环境光更亮些";
            case DetectRemindCodeImageBlured:
                return "请握稳手机,视线正对屏幕";
            case DetectRemindCodeOcclusionLeftEye:
                return "左眼有遮挡";
            case DetectRemindCodeOcclusionRightEye:
                return "右眼有遮挡";
            case DetectRemindCodeOcclusionNose:
                return "鼻子有遮挡";
            case DetectRemindCodeOcclusionMouth:
                return "嘴部有遮挡";
            case DetectRemindCodeOcclusionLeftContour:
                return "左脸颊有遮挡";
            case DetectRemindCodeOcclusionRightContour:
                return "右脸颊有遮挡";
            case DetectRemindCodeOcclusionChinContour:
                return "下巴有遮挡";
            // Pitch and yaw prompts give the opposite correction: a face beyond the upward pitch
            // range is told to lower the head slightly, and one beyond the left yaw range is told
            // to turn right.
            case DetectRemindCodePitchOutofUpRange:
                return "请略微低头";
            case DetectRemindCodePitchOutofDownRange:
                return "请略微抬头";
            case DetectRemindCodeYawOutofLeftRange:
                return "请略微向右转头";
            case DetectRemindCodeYawOutofRightRange:
                return "请略微向左转头";
            case DetectRemindCodeTooFar:
                return "请将脸部靠近一些";
            case DetectRemindCodeTooClose:
                return "请将脸部离远一些";
            case DetectRemindCodeLeftEyeClosed:
                return "左眼未睁开";
            case DetectRemindCodeRightEyeClosed:
                return "右眼未睁开";
            // Liveness action cases name the movement the user must do next, such as blinking or
            // opening the mouth.
            case FaceLivenessActionTypeLiveEye:
                return "眨眨眼";
            case FaceLivenessActionTypeLiveMouth:
                return "张张嘴";
            case FaceLivenessActionTypeLivePitchUp:
                return "缓慢抬头";
            case FaceLivenessActionTypeLivePitchDown:
                return "缓慢低头";
            case FaceLivenessActionTypeLiveYawLeft:
                return "向左缓慢转头";
            case FaceLivenessActionTypeLiveYawRight:
                return "向右缓慢转头";
            case FaceLivenessActionTypeLiveYaw:
                return "左右摇头";
            // A completed action and OK both ask the user to keep facing the camera.
            case FaceLivenessActionComplete:
            case OK:
                return "请保持正脸";
            case DetectRemindCodeTimeout:
                return "检测超时";
            default:
                break;
        }
        return "";
    }
}
