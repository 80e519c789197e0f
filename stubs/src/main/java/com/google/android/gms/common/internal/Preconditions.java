// Stand-in for the outside class com.google.android.gms.common.internal.Preconditions: the called
// checks, each throwing with the message given.
package com.google.android.gms.common.internal;

public final class Preconditions {
  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  private Preconditions() {}
}
