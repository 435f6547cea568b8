/*
 * Holds the values of an appraisal summary and exposes them through AppraisePreviewVo. Every
 * getter returns its field unchanged except getLastAppraiseDate, which shortens the stored date
 * for display.
 */
package com.sw.part.footprint.model;

import android.text.TextUtils;

import com.sw.part.footprint.model.vo.AppraisePreviewVo;

public class AppraisePreview implements AppraisePreviewVo {
    public float   averScore;
    public int     appraiseCount;
    public String  lastAppraiseUserHeaderLink;
    public String  lastAppraiseUserNickname;
    public String  lastAppraiseDate;
    public float   lastAppraiseScore;

    @Override
    public float getAverScore() {
        return averScore;
    }

    @Override
    public int getAppraiseCount() {
        return appraiseCount;
    }

    @Override
    public String getLastAppraiseUserHeaderLink() {
        return lastAppraiseUserHeaderLink;
    }

    @Override
    public String getLastAppraiseUserNickname() {
        return lastAppraiseUserNickname;
    }

    @Override
    public String getLastAppraiseDate() {
        if (TextUtils.isEmpty(lastAppraiseDate)){
            return "";
        }

        // Keeps the part before the first space and then drops the year, so a value shaped
        // yyyy-MM-dd HH:mm becomes MM-dd. A date part with fewer than three dash pieces is
        // returned whole.
        String[] split = lastAppraiseDate.split(" ");
        if (split.length>0){
            String s = split[0];

            String[] split1 = s.split("-");
            if (split1.length<3){
                return split[0];
            } else {
                return  split1[1]+"-"+split1[2];
            }
        } else {
            // A string made only of spaces splits into an empty array, so it comes back unchanged.
            return lastAppraiseDate;
        }
    }

    @Override
    public float getLastAppraiseScore() {
        return lastAppraiseScore;
    }
}
