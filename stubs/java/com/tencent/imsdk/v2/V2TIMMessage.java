/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): one
 * message: text, image or custom content, its sender and time (seconds). Made by
 * StandInImServer.textMessage / imageMessage / customMessage.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;
    String msgID;
    String sender;
    long timestamp;
    boolean self;

    V2TIMMessage(int elemType, V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.elemType = elemType;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public int getElemType() {
        return elemType;
    }

    /** Null unless a text message. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Null unless a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + msgID + ", from " + sender + ", type " + elemType
                + (textElem != null ? ", " + textElem.getText() : "") + '}';
    }
}
