/*
 * Holds one static helper that maps a null label text to the empty string; it keeps no state and
 * has no instances made here.
 */
package com.google.android.gms.internal.mlkit_vision_label_common;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class zza {
  /**
   * Returns "" for null, so that a label's text is never null, and any other string as it is.
   */
  public static String zza(@NullableDecl String string) {
    return string == null ? "" : string;
  }
}
