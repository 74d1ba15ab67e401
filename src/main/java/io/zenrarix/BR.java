/*
 * Integer property ids compared by the bindings: _all is 0, data is 1.
 */
package io.zenrarix;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
