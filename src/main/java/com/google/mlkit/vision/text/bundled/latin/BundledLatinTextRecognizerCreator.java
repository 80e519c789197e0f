/*
 * Supplies a fixed Latin-script config label to the shared bundled text recognizer creator, which
 * this class extends and which provides the rest of its behaviour.
 */
package com.google.mlkit.vision.text.bundled.latin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.DynamiteApi;
import com.google.mlkit.vision.text.bundled.common.BundledTextRecognizerCreator;

/**
 * A latin text recognizer bundled alongside the app.
 */
@DynamiteApi
@KeepForSdk
public class BundledLatinTextRecognizerCreator extends BundledTextRecognizerCreator {

  /**
   * Declared final, so no further subclass can return a different label.
   */
  @Override
  @RecentlyNonNull
  protected final String getVkpConfigLabel() {
    return "latin_script_tflite";
  }
}
