/*
 * Gson target for the WeChat pay order JSON; the package key maps to packageValue because package
 * is a Java keyword.
 */
package com.sw.base.pay.wechat;

import com.google.gson.annotations.SerializedName;

public class WeCharPayReqDTO {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String paySign;
    public String return_code;
    public String result_code;
    public String trade_type;
}
