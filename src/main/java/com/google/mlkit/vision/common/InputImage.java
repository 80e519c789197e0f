/*
 * Wraps a caller's ARGB pixel array with its width and height so that detectors can read the
 * pixels. The array is kept and handed back as the same object, not copied, and its length is not
 * checked against width times height.
 */
package com.google.mlkit.vision.common;

import androidx.annotation.NonNull;

/** An image to run detection on: {@code width * height} ARGB pixels, row by row. */
public class InputImage {
  private final int[] argb;
  private final int width;
  private final int height;

  private InputImage(int[] argb, int width, int height) {
    this.argb = argb;
    this.width = width;
    this.height = height;
  }

  @NonNull
  public static InputImage fromArgb(@NonNull int[] argb, int width, int height) {
    return new InputImage(argb, width, height);
  }

  @NonNull
  public int[] getArgb() {
    return argb;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
