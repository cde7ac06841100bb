package com.dratetec.cardinal.foundation;

/**
 * Property ids for data binding; the values are the ones in com.dratetec.cardinal.BR, since an
 * app has one set of ids for every BR class.
 */
public class BR {
  public static final int _all = 0;

  public static final int loading = 34;

  public static final int viewModel = 31;
}
