/*
 * Ids naming bindable properties: 0 stands for all, 1 for host.
 */
package com.sw.part.footprint;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;
}
