/*
 * Bindable ids; _all (0) means every property changed, as onFieldChange checks.
 */
package com.selritro.singletv;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int valid = 2;

  public static final int viewModel = 3;
}
