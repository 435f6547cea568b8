/*
 * Treats a number as a mobile number when it is non-empty and exactly 11 characters long.
 */
package com.sw.base.tools;

import android.text.TextUtils;

public final class TextPatternChecker {

    public static boolean checkMobileNumber(String number) {
        if (TextUtils.isEmpty(number))
            return false;
        if (number.length() == 11)
            return true;
        return false;
    }
}
