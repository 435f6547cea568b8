/*
 * One page of items, with a total count and a string field named mix; the list starts empty, not
 * null.
 */
package com.sw.base.network.model;

import java.util.ArrayList;
import java.util.List;

public class PageData<D> {

    public int total;
    public List<D> data = new ArrayList<>();
    public String mix;
}
