package com.google.mlkit.vision.label;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * An interface to perform image labeling.
 *
 * <p>This class runs the detector and returns labels identified in an image.
 */
public interface ImageLabeler extends LifecycleObserver, Closeable {

  /**
   * Labels an image.
   *
   * @param image An {@link InputImage} object from a variety of sources.
   * @return A {@link Task} that resolves to a list of detected {@link ImageLabel} from {@code image}.
   */
  @NonNull
  Task<List<ImageLabel>> process(@NonNull InputImage image);

  /**
   * Releases the underlying resources of the detector.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close() throws IOException;
}
