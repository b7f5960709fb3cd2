package com.ch999.user;

/**
 * The data-binding variable ids of this module's bound layouts: 0 stands for every variable,
 * viewModel is the recharge page's view model.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
