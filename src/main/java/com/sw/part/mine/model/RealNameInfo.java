/*
 * Real-name verification record with a name, an ID card number and a face-auth integer.
 */
package com.sw.part.mine.model;

public class RealNameInfo {
    public String id;
    /**姓名*/
    public String name;
    public int faceAuth;
    /**身份证号码*/
    public String idCardNo;
}
