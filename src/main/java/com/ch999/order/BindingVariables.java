package com.ch999.order;

/**
 * The variable a data-bound list row takes its item under: the evaluation tag rows bind their
 * item as {@link BR#tags}.
 */
public final class BindingVariables {
  public static final int item = BR.tags;

  private BindingVariables() {
  }
}
