/*
 * Integer ids for bindable variables; setVariable matches on these.
 */
package com.sw.base;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;
}
