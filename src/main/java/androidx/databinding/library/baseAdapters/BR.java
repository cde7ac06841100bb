package androidx.databinding.library.baseAdapters;

/**
 * Property ids for data binding; the values are the ones in com.dratetec.cardinal.BR, since an
 * app has one set of ids for every BR class.
 */
public class BR {
  public static final int _all = 0;

  public static final int headerItem = 10;

  public static final int trip = 6;

  public static final int viewModel = 31;
}
