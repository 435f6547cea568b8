package com.sw.part.footprint.model.dto;

/**
 * 违约预算信息
 */
public class BreakContractInfoBeforeFinishDTO {

    //        withholdingPercent	string	预扣款比例 0.1表示10%
    public String withholdingPercent;
    //        withholdingAmount	string	预扣款 ,单位元
    public String withholdingAmount;
    //        buyerInAmount	string	买家入账 ,单位元
    public String buyerInAmount;
    //        sellerInAmount	string	卖家入账 ,单位元
    public String sellerInAmount;
    //        platInAmount	string	平台入账 ,单位元
    public String platInAmount;



}
