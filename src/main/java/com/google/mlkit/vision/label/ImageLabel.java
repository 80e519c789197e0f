package com.google.mlkit.vision.label;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_label_common.zzd;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Represents a detected image label.
 */
@Immutable
public class ImageLabel {
  private final String text;
  private final float confidence;
  private final int index;

  /**
   * Initializes a label, which can be returned through the {@link ImageLabeler}.
   *
   * @param text a string describing the image content, for example, "sky", "beach", "walking".
   * @param confidence the overall confidence of the result, clamped to the range [0,1].
   * @param index the index of the label.
   */
  @KeepForSdk
  public ImageLabel(@Nullable String text, float confidence, int index) {
    // The text passes through zzd.zza before it is stored. getText returns the stored value.
    this.text = zzd.zza(text);
    // Float.compare orders -0.0f below 0f, so -0.0f becomes 0f.
    confidence = Float.compare(confidence, 0f) < 0 ? 0f : confidence;
    // Float.compare places NaN above every value, so NaN becomes 1f. For example, 1.7f becomes 1f
    // and 0.42f stays 0.42f.
    confidence = Float.compare(confidence, 1f) > 0 ? 1f : confidence;
    this.confidence = confidence;
    this.index = index;
  }

  /**
   * Gets the description of the detected label.
   */
  @NonNull
  public String getText() {
    return text;
  }

  /** Gets the overall confidence of the result. Range [0.0,1.0]. */
  public float getConfidence() {
    return confidence;
  }

  /**
   * Gets the index of the detected label.
   */
  public int getIndex() {
    return index;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof ImageLabel)) {
      return false;
    }

    ImageLabel other = (ImageLabel) obj;
    // Float.compare keeps equality consistent with the boxed Float hash below, which uses the
    // float's bit pattern.
    return Objects.equal(text, other.getText())
        && Float.compare(confidence, other.getConfidence()) == 0
        && index == other.getIndex();
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(text, confidence, index);
  }
}
