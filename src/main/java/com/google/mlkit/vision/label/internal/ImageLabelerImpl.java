/*
 * Implements the labeler by building one detector from the options at construction, then sending
 * every process call to that detector's processBase and every close call to its close. Instances
 * come only from the static factory because the constructor is private. close also runs on the
 * lifecycle ON_DESTROY event once the labeler is registered as an observer.
 */
package com.google.mlkit.vision.label.internal;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabelerOptionsBase;

import java.io.IOException;
import java.util.List;

/**
 * An image labeling API implementation.
 *
 * <p>This class runs the detection and return labeled results for an image, using a detector
 * created from the given options.
 */
public class ImageLabelerImpl implements ImageLabeler {
  private final MobileVisionBase<List<ImageLabel>> detector;

  @NonNull
  public static ImageLabelerImpl create(@NonNull ImageLabelerOptionsBase options) {
    // The null check runs before construction, so null options fail here with this message rather
    // than inside the detector creator.
    Preconditions.checkNotNull(options, "options cannot be null");
    return new ImageLabelerImpl(options);
  }

  private ImageLabelerImpl(@NonNull ImageLabelerOptionsBase options) {
    detector = MultiFlavorDetectorCreator.getInstance()
        .create(options);
  }

  @NonNull
  @Override
  public Task<List<ImageLabel>> process(@NonNull InputImage image) {
    return detector.processBase(image);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Override
  public void close() throws IOException {
    detector.close();
  }
}
