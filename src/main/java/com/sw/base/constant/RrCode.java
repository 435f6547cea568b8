/*
 * Groups result codes under Result and request codes under Request; Request currently declares
 * none.
 */
package com.sw.base.constant;

/**
 * RrCode描述了应用内的Result Code（结果码）和Request Code(请求码)，
 * 结果码定义放入Result，请求码定义放入Request。
 *
 **/
public interface RrCode {

    interface Result {
        /**
         * 结束
         */
        int CODE_FINISH = 1001;
    }

    interface Request {
    }
}
