/*
 * Gives subclasses a single hook, the config label, and turns it into a text recognizer. Each
 * newTextRecognizer call builds a fresh TextPipeline from that label and wraps its run method in a
 * MobileVisionBase.
 */
package com.google.mlkit.vision.text.bundled.common;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.pipeline.TextPipeline;

/**
 * Creates text recognizers bundled alongside the app, each running the text pipeline that its
 * subclass names by config label.
 */
@KeepForSdk
public abstract class BundledTextRecognizerCreator {

  /** The config label that the text pipeline is loaded with. */
  @RecentlyNonNull
  protected abstract String getVkpConfigLabel();

  /** Creates a recognizer that gives the text it reads in an image. */
  @RecentlyNonNull
  @KeepForSdk
  public MobileVisionBase<String> newTextRecognizer() {
    // The label is read once per recognizer, and each recognizer gets its own pipeline, so closing
    // one leaves the others working.
    TextPipeline pipeline = new TextPipeline(getVkpConfigLabel());
    // The null executor sends recognition to the common pool.
    return new MobileVisionBase<>(pipeline::run, null);
  }
}
