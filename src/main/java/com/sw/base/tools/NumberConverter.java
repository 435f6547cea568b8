/*
 * Spells a positive int in Chinese numerals, while zero and negatives give an empty string.
 */
package com.sw.base.tools;

public class NumberConverter {

    private static final String[] NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNIT = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};


    public static String integer2Chinese(int val) {
        StringBuilder sb = new StringBuilder();

        int radix = 10;
        int unitPos = 0;
        while (val > 0) {
            int v = val % radix;
            // Each digit gets its positional unit, so 1005 first builds 一千零百零十五.
            sb.insert(0, NUM[v] + UNIT[unitPos]);
            unitPos++;
            val /= radix;
        }

        // These replacements collapse runs of zeros, turning 一千零百零十五 into 一千零五. A leading 一 is
        // kept, so 10 gives 一十.
        return sb.toString().replaceAll("零[千百十]", "零").replaceAll("零+万", "万").replaceAll("零+亿", "亿").
                replaceAll("亿万", "亿零").replaceAll("零+", "零").replaceAll("零$", "");
    }
}
