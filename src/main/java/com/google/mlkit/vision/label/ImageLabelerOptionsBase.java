package com.google.mlkit.vision.label;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/** Configures options for the image labeler API. */
@Immutable
public class ImageLabelerOptionsBase
    implements MultiFlavorDetectorCreator.DetectorOptions<List<ImageLabel>> {
  private final float confidenceThreshold;
  @Nullable private final Executor executor;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof ImageLabelerOptionsBase)) {
      return false;
    }
    ImageLabelerOptionsBase other = (ImageLabelerOptionsBase) obj;
    // The exact class must match, so options of two subclasses with the same threshold are not
    // equal. This keeps equals symmetric.
    return this.getClass().equals(other.getClass())
        && Float.compare(confidenceThreshold, other.confidenceThreshold) == 0;
  }

  @Override
  public int hashCode() {
    // The class is included so the hash agrees with equals.
    return Objects.hashCode(getClass(), confidenceThreshold);
  }

  /** Base builder to build the options object. */
  @KeepForSdk
  protected abstract static class Builder<B extends Builder<B>> {
    /**
     * -1f marks a threshold that was never set. The setter cannot produce it because it lies
     * outside [0, 1].
     */
    private float confidenceThreshold = -1f;

    @Nullable private Executor executor;

    /**
     * Sets the confidence score threshold. Should be in the range [0, 1].
     *
     * @param confidenceThreshold The confidence threshold.
     * @throws IllegalArgumentException if {@code confidenceThreshold} is not in range [0.0, 1.0].
     */
    @NonNull
    @KeepForSdk
    public B setConfidenceThreshold(float confidenceThreshold) {
      // Float.compare rejects NaN, because NaN compares above 1f, and rejects -0.0f, because it
      // compares below 0f. The bounds 0f and 1f themselves are accepted.
      Preconditions.checkArgument(
          Float.compare(confidenceThreshold, 0f) >= 0
              && Float.compare(confidenceThreshold, 1f) <= 0,
          "Confidence Threshold should be in range [0.0f, 1.0f].");
      this.confidenceThreshold = confidenceThreshold;

      // This cast holds only when each concrete builder passes itself as B, as in Foo.Builder
      // extends Builder<Foo.Builder>.
      @SuppressWarnings("unchecked")
      B rval = (B) this;
      return rval;
    }

    /**
     * Sets the executor that the detection runs on.
     *
     * @param executor The executor.
     */
    @NonNull
    @KeepForSdk
    public B setExecutor(@NonNull Executor executor) {
      this.executor = executor;
      @SuppressWarnings("unchecked")
      B rval = (B) this;
      return rval;
    }

    @KeepForSdk
    protected abstract ImageLabelerOptionsBase build();
  }

  /**
   * Gets the confidence score threshold. Returns the label confidence score value set via {@link
   * Builder#setConfidenceThreshold(float)}.
   *
   * @return The confidence score threshold.
   */
  @KeepForSdk
  public float getConfidenceThreshold() {
    return confidenceThreshold;
  }

  /**
   * Gets the executor set via {@link Builder#setExecutor(Executor)}, or null when none was set.
   */
  @Nullable
  @KeepForSdk
  public Executor getExecutor() {
    return executor;
  }

  @KeepForSdk
  protected ImageLabelerOptionsBase(Builder<?> builder) {
    // The threshold is copied when the options are built. Later setter calls on the builder do not
    // affect this object.
    this.confidenceThreshold = builder.confidenceThreshold;
    this.executor = builder.executor;
  }
}
