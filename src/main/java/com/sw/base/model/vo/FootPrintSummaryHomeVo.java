/*
 * Read-only view of a footprint summary for display. Its text getters take a Context and return
 * CharSequence, so each implementation can build display text from that context.
 */
package com.sw.base.model.vo;

import android.content.Context;

import com.sw.base.model.dto.AlbumPhoto;

import java.util.List;

public interface FootPrintSummaryHomeVo {

    String getId();

    String getCoverLink();

    String getHeaderLink();

    CharSequence getTitle(Context ctx);

    boolean featured();

    boolean together();

    String getPrice();

    CharSequence getNickname(Context ctx);

    CharSequence getDate(Context ctx);

    CharSequence getDuration(Context ctx);

    CharSequence getScenicLine(Context ctx);

    CharSequence getPlatCount(Context ctx);

    String getAscriptionUserId();
    List<AlbumPhoto> getAlbum();

}
