package com.ch999.order;

/**
 * The data-binding variable ids of this module's bound layouts: 0 stands for every variable, tags
 * is the tag of an evaluation flex item.
 */
public class BR {
  public static final int _all = 0;

  public static final int tags = 1;
}
