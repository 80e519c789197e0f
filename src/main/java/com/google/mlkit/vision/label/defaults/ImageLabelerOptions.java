/*
 * Holds options for the default image labeler, built only through the nested builder, whose
 * constructor starts the confidence threshold at 0.5. The overriding setters delegate to the base
 * builder and return this Builder type so chained calls keep it, and build passes the builder to a
 * private constructor that hands it to the base class.
 */
package com.google.mlkit.vision.label.defaults;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.label.ImageLabelerOptionsBase;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;

/** Options for the default image labeler. */
@Immutable
public class ImageLabelerOptions extends ImageLabelerOptionsBase {

  /** Builder for {@link ImageLabelerOptions}. */
  public static class Builder extends ImageLabelerOptionsBase.Builder<Builder> {

    public Builder() {
      // Default confidence threshold is 0.5.
      setConfidenceThreshold(0.5F);
    }

    @Override
    @NonNull
    public Builder setConfidenceThreshold(float confidenceThreshold) {
      return super.setConfidenceThreshold(confidenceThreshold);
    }

    @Override
    @NonNull
    public Builder setExecutor(@NonNull Executor executor) {
      return super.setExecutor(executor);
    }

    @NonNull
    @Override
    public ImageLabelerOptions build() {
      return new ImageLabelerOptions(this);
    }
  }

  private ImageLabelerOptions(Builder builder) {
    super(builder);
  }

  /**
   * Uses only the builder's defaults, so the threshold is 0.5.
   */
  public static final ImageLabelerOptions DEFAULT_OPTIONS = new Builder().build();
}
