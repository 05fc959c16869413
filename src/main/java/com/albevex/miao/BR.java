/*
 * Integer ids for binding property names, matching InnerBrLookup's id-to-name table.
 */
package com.albevex.miao;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
