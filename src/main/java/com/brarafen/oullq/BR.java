/*
 * Fixed int ids, one per binding-variable name. _all is 0, and the other names follow in
 * alphabetical order from 1 to 9.
 */
package com.brarafen.oullq;

/** Binding-variable ids of the app's layouts (see DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  public static final int _all = 0;
  public static final int bookMarkViewModel = 1;
  public static final int downloadViewModel = 2;
  public static final int guideViewModel = 3;
  public static final int historyViewModel = 4;
  public static final int homeViewModel = 5;
  public static final int mainViewModel = 6;
  public static final int mineViewModel = 7;
  public static final int webview = 8;
  public static final int windowViewModel = 9;
}
