package com.google.mlkit.vision.label;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.label.internal.ImageLabelerImpl;

/** The entry point for labeling images. */
public class ImageLabeling {
  /**
   * Gets an {@link ImageLabeler} instance configured with the given options.
   */
  @NonNull
  public static ImageLabeler getClient(@NonNull ImageLabelerOptionsBase options) {
    // Null is rejected here with a message, before any detector is created.
    Preconditions.checkNotNull(options, "options cannot be null");
    return ImageLabelerImpl.create(options);
  }

  /**
   * The private constructor prevents instantiation, so only the static getClient is used.
   */
  private ImageLabeling() {}
}
