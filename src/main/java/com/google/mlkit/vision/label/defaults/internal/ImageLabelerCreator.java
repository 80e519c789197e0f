/*
 * Builds the default labeler's detector. Each image goes through LabelingModel.run, and every
 * confidence at or above the options' threshold becomes an ImageLabel with the model's label name
 * and index. The work runs on the executor taken from the options, or on the common pool when that
 * is null.
 */
package com.google.mlkit.vision.label.defaults.internal;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.google.mlkit.vision.label.model.LabelingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the default labeler's detector, registered as a service for {@link
 * MultiFlavorDetectorCreator}.
 */
public class ImageLabelerCreator
    implements MultiFlavorDetectorCreator.DetectorCreator<ImageLabelerOptions, List<ImageLabel>> {

  @NonNull
  @Override
  public Class<ImageLabelerOptions> getOptionsClass() {
    return ImageLabelerOptions.class;
  }

  /**
   * The detector runs the labeling model on the options' executor and keeps, in the model's order,
   * each label whose confidence is at least the options' threshold.
   */
  @NonNull
  @Override
  public MobileVisionBase<List<ImageLabel>> create(@NonNull ImageLabelerOptions options) {
    // Read once, when the detector is created, not once per image.
    float threshold = options.getConfidenceThreshold();
    return new MobileVisionBase<>(
        image -> {
          float[] confidences = LabelingModel.run(image);
          List<ImageLabel> labels = new ArrayList<>();
          for (int i = 0; i < confidences.length; i++) {
            // The >= keeps a label that scores exactly the threshold. With the default 0.5, one
            // red and one blue pixel give Red 0.5 and Blue 0.5, which are both kept, while Green
            // at 0 is dropped.
            if (confidences[i] >= threshold) {
              // The index i is the label's place in LABELS. run returns one confidence per entry
              // of LABELS, so the two arrays line up.
              labels.add(new ImageLabel(LabelingModel.LABELS[i], confidences[i], i));
            }
          }
          return labels;
        },
        options.getExecutor());
  }
}
