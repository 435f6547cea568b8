/*
 * Stand-in for Baidu's map search SDK (not served; a map server): an answer kind the stand-in never
 * gives (only nearby searches are answered).
 */
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
