/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): a captured image as Base64
 * text.
 */
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private String mBase64;

    public String getBase64() {
        return mBase64;
    }

    public void setBase64(String base64) {
        mBase64 = base64;
    }
}
