// Stand-in for the outside class com.google.android.gms.common.internal.Objects: the called
// members, handed on to java.util.Objects.
package com.google.android.gms.common.internal;

public final class Objects {
  public static boolean equal(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static int hashCode(Object... objects) {
    return java.util.Arrays.hashCode(objects);
  }

  private Objects() {}
}
