/*
 * Turns a detection function and an executor into a closable detector. processBase submits the
 * function for one image to the executor and returns a Task that holds the pending result. close
 * clears the function, so every later processBase returns an already failed task.
 */
package com.google.mlkit.vision.common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.function.Function;

import javax.annotation.Nullable;

/** A detector: runs its detection work on an image, on its executor, until it is closed. */
public class MobileVisionBase<DetectionResultT> implements Closeable {
  /**
   * Fixed at construction; close leaves it running, so a caller-supplied executor stays the
   * caller's to shut down.
   */
  private final Executor executor;
  /** Null once the detector is closed. */
  @Nullable private volatile Function<InputImage, DetectionResultT> work;

  /** The detection runs on the common pool when executor is null, so a program can end. */
  public MobileVisionBase(
      @NonNull Function<InputImage, DetectionResultT> work, @Nullable Executor executor) {
    this.work = work;
    this.executor = executor == null ? ForkJoinPool.commonPool() : executor;
  }

  /** Runs the detection on {@code image}; the task fails once this detector is closed. */
  @NonNull
  public Task<DetectionResultT> processBase(@NonNull InputImage image) {
    // The volatile field is read once, so a close that lands between the null check and the submit
    // cannot leave the lambda holding null.
    Function<InputImage, DetectionResultT> current = work;
    if (current == null) {
      return new Task<>(
          CompletableFuture.failedFuture(new IllegalStateException("The detector is closed.")));
    }
    // The image is passed on unchanged; anything the function throws only surfaces when the task's
    // result is read, as a CompletionException from join.
    return new Task<>(CompletableFuture.supplyAsync(() -> current.apply(image), executor));
  }

  /** Releases the detection work. */
  @Override
  public void close() {
    // Work that was already submitted keeps its own reference and still finishes. A second close
    // only sets null again.
    work = null;
  }
}
