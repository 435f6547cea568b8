/*
 * Shares field-name keys as constants; KEY_MOBILE holds the key "mobile".
 */
package com.sw.base.constant;

/**
 * Field中维护一个类中所有字段的名称，以避免某些场景下硬编码字段名称引发的错误。
 * <p>
 **/
public interface Field {
    String KEY_MOBILE = "mobile";
}
