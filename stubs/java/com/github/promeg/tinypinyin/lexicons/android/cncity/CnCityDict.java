/*
 * Replacement for TinyPinyin's Android city lexicon (not served): hands on to the served Java city
 * lexicon (io.github.biezhi:TinyPinyin,
 * com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict), which holds the same Chinese city
 * names and their pinyin.
 */
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.Map;

public final class CnCityDict extends PinyinMapDict {

    private static volatile CnCityDict sInstance;

    private CnCityDict() {
    }

    public static CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CnCityDict.class) {
                if (sInstance == null) {
                    sInstance = new CnCityDict();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict.getInstance().mapping();
    }
}
