/*
 * Passes the possibly-null text unchanged to a single static call and returns that call's result.
 */
package com.google.android.gms.internal.mlkit_vision_label_common;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class zzd {
  public static String zza(@NullableDecl String originalText) {
    return zza.zza(originalText);
  }
}
