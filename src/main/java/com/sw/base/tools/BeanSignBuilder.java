/*
 * Accumulates field values into one string that serves as a bean's signature. Callers chain append
 * calls in a fixed field order and read the result with sign or toString.
 */
package com.sw.base.tools;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * bean签名生成工具
 */
public final class BeanSignBuilder {

    public final StringBuilder mSignBuilder = new StringBuilder();

    public BeanSignBuilder append(String field) {
        return append(field, true);
    }

    /**
     * With isEmpty true, a null or empty field adds nothing. With false, StringBuilder appends a
     * null String as the text null.
     */
    public BeanSignBuilder append(String field, boolean isEmpty) {
        if (isEmpty) {
            if (TextUtils.isEmpty(field)) {
                mSignBuilder.append("");
            } else {
                mSignBuilder.append(field);
            }
        } else {
            mSignBuilder.append(field);
        }

        return this;
    }

    public BeanSignBuilder append(int field) {
        mSignBuilder.append(field);
        return this;
    }

    public BeanSignBuilder append(float field) {
        mSignBuilder.append(field);
        return this;
    }

    /**
     * A null Object is appended as the text null.
     */
    public BeanSignBuilder append(Object field) {
        mSignBuilder.append(field);
        return this;
    }

    public <T extends Signable<? super T>> BeanSignBuilder append(List<T> signables) {

        // A null list adds nothing.
        if (signables == null) return this;

        // Sorting a copy leaves the caller's list untouched and makes the signature independent of
        // list order. Each element's own sign is then concatenated.
        List<T> copy = new ArrayList<>(signables);
        Collections.sort(copy);

        for (T signable : copy) {
            mSignBuilder.append(signable.getSign());
        }
        return this;
    }

    @Override
    public String toString() {
        return mSignBuilder.toString();
    }

    public String sign() {
        return mSignBuilder.toString();
    }
}
