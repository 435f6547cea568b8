/*
 * Gives each site in a list a SiteTitle that carries a trip day number, so the list can be shown
 * under day headings. syncSiteList replaces or extends mSiteList, and resolveTitle builds one
 * title per new site, keeping mSiteTitles index-aligned with mSiteList. getTitle,
 * listTitlesDeduplication and book all rely on that pairing. Day numbers come from each site's
 * createTime, reduced to local midnight by getDayTimestamp.
 */
package com.sw.part.footprint.catalog;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.sw.part.footprint.catalog.model.SiteTitle;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SiteTitleResolveDelegate {

  private static final String TAG = "TitleResolveDelegate";

  /**
   * Returned by getTitle for an out-of-range index: timestamp 0, day 0 and firstTitle true; every
   * such call gets this same instance.
   */
  public static SiteTitle DEFAULT_TITLE;

  static {
    DEFAULT_TITLE = new SiteTitle();
    DEFAULT_TITLE.timestamp = 0;
    DEFAULT_TITLE.day = 0;
    DEFAULT_TITLE.firstTitle = true;
  }

  /**
   * Title i belongs to site i, so both lists must stay the same length for getTitle and book to
   * line up.
   */
  public final List<SiteTitle> mSiteTitles = new ArrayList<>();
  public final List<SiteDetailDTO> mSiteList = new ArrayList<>();

  public SiteTitle getTitle(int index) {
    if (index < 0) {
      Log.e(TAG, "TitleResolveDelegate.getTitle(int): position must >0 !");
      return DEFAULT_TITLE;
    }
    if (index >= mSiteList.size()) {
      Log.e(TAG, "TitleResolveDelegate.getTitle(int): position must > title count;are you guaranteed to synchronize data in adapter and delegate ?");
      return DEFAULT_TITLE;
    }
    return mSiteTitles.get(index);
  }

  /**
   * When appending, only the new sites are resolved, and the first of them is compared with the
   * last existing title, so numbering carries over. For example, if page one ends on day 3
   * (2019-12-02) and page two starts on 2019-12-02, that site gets day 3 and firstTitle false.
   */
  public void syncSiteList(boolean clear, List<SiteDetailDTO> data) {
    int startIndex = 0;
    if (clear) {
      mSiteList.clear();
      mSiteTitles.clear();
    } else {
      startIndex = mSiteList.size();
    }

    mSiteList.addAll(data);
    resolveTitle(startIndex);
  }

  public List<SiteTitle> listTitles() {
    // Returns the live list, not a copy, so a later syncSiteList changes what the caller holds.
    return mSiteTitles;
  }

  /**
   * Keeps the first title of each run of equal day values: days 1,1,2,1 give the titles for 1, 2
   * and the later 1, because only adjacent repeats are dropped.
   */
  public List<SiteTitle> listTitlesDeduplication() {
    List<SiteTitle> result = new ArrayList<>();
    int day = -1;
    for (SiteTitle title : mSiteTitles) {
      if (title.day != day) {
        day = title.day;
        result.add(title);
      }
    }
    return result;
  }

  /**
   * Groups consecutive sites that share a day into pairs of that day's first title and its sites;
   * days 1,1,3 give two groups, holding two sites and one.
   */
  public List<Pair<SiteTitle, ArrayList<SiteDetailDTO>>> book() {
    List<Pair<SiteTitle, ArrayList<SiteDetailDTO>>> days = new ArrayList<>();

    Pair<SiteTitle, ArrayList<SiteDetailDTO>> group = null;
    for (int i = 0; i < mSiteList.size(); i++) {
      SiteTitle title = mSiteTitles.get(i);
      if (group == null || group.first.day != title.day) {
        group = new Pair<>(title, new ArrayList<SiteDetailDTO>());
        days.add(group);
      }
      group.second.add(mSiteList.get(i));
    }

    return days;
  }

  /**
   * The do-while(false) lets each case break straight to the add at the end.
   */
  private void resolveTitle(int startIndex) {
    for (int i = startIndex; i < mSiteList.size(); i++) {
      SiteDetailDTO site = mSiteList.get(i);

      SiteTitle title = new SiteTitle();
      long ts = getDayTimestamp(site.createTime);
      title.timestamp = ts;
      do {
        if (mSiteTitles.isEmpty()) {
          title.day = 1;
          title.addCity(site.city);
          title.firstTitle = true;
          break;
        }

        //FIXME 时间解析异常
        if (ts < 0) {
          // A date that can't be parsed has no offset to measure, so it just starts the next day
          // number.
          SiteTitle last = mSiteTitles.get(mSiteTitles.size() - 1);
          title.day = last.day + 1;
          title.addCity(site.city);
          title.firstTitle = true;
          break;
        }

        SiteTitle last = mSiteTitles.get(mSiteTitles.size() - 1);
        // The same applies when the previous site's date was unparsable: this site starts the next
        // day.
        if (last.timestamp < 0) {
          title.day = last.day + 1;
          title.addCity(site.city);
          title.firstTitle = true;
          break;
        }

        // Offset in whole days between local midnights, rounded so a 23- or 25-hour day at a
        // daylight-saving change still counts as one. For example, 2019-11-30 to 2019-12-02 is
        // 172800000 / 86400000 = 2, giving last.day + 2. An earlier date gives a negative offset.
        int fixedDayOffset = (int) Math.round((ts - last.timestamp) / (double) (60 * 60 * 24 * 1000L));
        // Same calendar day as the previous site: the day number is kept, and firstTitle is false,
        // so only the first site of a day has firstTitle true.
        if (fixedDayOffset == 0) {
          title.day = last.day;
          title.quoteOtherCities(last);
          title.addCity(site.city);
          title.firstTitle = false;
          break;
        }
        title.day = last.day + fixedDayOffset;
        title.addCity(site.city);
        title.firstTitle = true;

      } while (false);

      mSiteTitles.add(title);
    }

  }


  /**
   * Returns local midnight of the date part in milliseconds and ignores the time of day. It
   * returns -1 for a blank string, for fewer than three dash-separated parts, or for non-numeric
   * parts, whose parse exception is caught.
   */
  public long getDayTimestamp(String createTime) {
    String trim = createTime.trim();
    if (TextUtils.isEmpty(trim)) {
      //FIXME 该出数据异常
      return -1;
    }
    // 2019-11-30 00:53:32
    String[] split = trim.split(" ");
    if (split.length < 1) {
      //FIXME 该出数据异常
      return -1;
    }

    String date = split[0];
    String[] ymd = date.split("-");
    if (ymd.length < 3) {
      //FIXME 该出数据异常
      return -1;
    }
    try {
      Calendar calendar = Calendar.getInstance();
      // Calendar months are zero-based
      calendar.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]), 0, 0, 0);
      // set() leaves the current milliseconds in place; clearing them makes equal dates give equal
      // timestamps, so day offsets come out exact.
      calendar.clear(Calendar.MILLISECOND);
      return calendar.getTimeInMillis();
    } catch (Throwable t) {

    }
    //FIXME 该出数据异常
    return -1;
  }
}
