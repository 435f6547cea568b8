/*
 * Three footprint list categories; FootprintListFragment carries one in its arguments.
 */
package com.sw.part.footprint.fragment;

public enum FootprintClassify {
    MINE,
    FAVORITES,
    PURCHASED
}
