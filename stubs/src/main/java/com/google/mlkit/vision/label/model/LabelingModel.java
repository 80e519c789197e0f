// Stand-in for the on-device image labeling model, which can't be had here: it scores the colour
// labels Red, Green and Blue, each by the mean of its channel over all the pixels, divided by 255.
package com.google.mlkit.vision.label.model;

import com.google.mlkit.vision.common.InputImage;

public final class LabelingModel {
  /** The model's labels, in its order: a label's index is its place here. */
  public static final String[] LABELS = {"Red", "Green", "Blue"};

  /** Returns the confidence of each label, in the order of {@link #LABELS}. */
  public static float[] run(InputImage image) {
    long[] sums = new long[LABELS.length];
    for (int pixel : image.getArgb()) {
      sums[0] += (pixel >> 16) & 0xff;
      sums[1] += (pixel >> 8) & 0xff;
      sums[2] += pixel & 0xff;
    }
    float[] confidences = new float[LABELS.length];
    for (int i = 0; i < LABELS.length; i++) {
      confidences[i] = (float) (sums[i] / (255.0 * image.getArgb().length));
    }
    return confidences;
  }

  private LabelingModel() {}
}
