/*
 * Runs the labeler end to end through ImageLabeling.getClient on tiny ARGB images whose colours
 * give exact confidences. It also checks how options refuse bad thresholds and compare for
 * equality, and how ImageLabel normalises its text and confidence.
 */
package com.google.mlkit.vision.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ImageLabelingTest {
  /**
   * Opaque pure colours: RED has only its red channel at 255, and BLUE has only its blue channel
   * at 255.
   */
  private static final int RED = 0xffff0000;
  private static final int BLUE = 0xff0000ff;

  /** Options of another class, for which no detector creator is registered. */
  private static class OtherOptions extends ImageLabelerOptionsBase {
    OtherOptions() {
      super(new ImageLabelerOptions.Builder());
    }
  }

  @Test
  public void defaultLabelerGivesTheLabelsAtOrAboveTheThreshold() throws Exception {
    ImageLabeler labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS);
    // Two red pixels: Red is (255+255)/(2*255) = 1, while Green and Blue are 0, below 0.5, so a
    // single label comes back.
    assertEquals(
        List.of(new ImageLabel("Red", 1f, 0)),
        labeler.process(InputImage.fromArgb(new int[] {RED, RED}, 2, 1)).getResult());
    // Red then blue: Red and Blue are each 255/(2*255) = 0.5, equal to the threshold and so kept,
    // in index order 0 then 2.
    assertEquals(
        List.of(new ImageLabel("Red", 0.5f, 0), new ImageLabel("Blue", 0.5f, 2)),
        labeler.process(InputImage.fromArgb(new int[] {RED, BLUE}, 2, 1)).getResult());
    labeler.close();
  }

  @Test
  public void detectionRunsOnTheOptionsExecutorUntilClosed() throws Exception {
    AtomicInteger runs = new AtomicInteger();
    // Counts each submission and runs it inline, so the detection happens on the test thread
    // before getResult.
    Executor executor = command -> {
      runs.incrementAndGet();
      command.run();
    };
    ImageLabeler labeler = ImageLabeling.getClient(
        new ImageLabelerOptions.Builder().setConfidenceThreshold(0.9f).setExecutor(executor).build());
    InputImage image = InputImage.fromArgb(new int[] {BLUE}, 1, 1);
    // One blue pixel scores Blue 1, above the 0.9 threshold, with index 2.
    assertEquals(List.of(new ImageLabel("Blue", 1f, 2)), labeler.process(image).getResult());
    // One process call submits exactly one task to the executor.
    assertEquals(1, runs.get());
    labeler.close();
    // After close, processBase returns a failed future, and join wraps its IllegalStateException
    // in a CompletionException.
    assertThrows(CompletionException.class, () -> labeler.process(image).getResult());
  }

  @Test
  public void optionsRefuseThresholdsOutsideTheRangeAndCompareByClassAndThreshold() {
    assertEquals(0.5f, ImageLabelerOptions.DEFAULT_OPTIONS.getConfidenceThreshold(), 0f);
    // The test expects -0.0f to be refused along with NaN and 1.1f, even though -0.0f == 0f is
    // true in Java.
    for (float threshold : new float[] {Float.NaN, -0.0f, 1.1f}) {
      assertThrows(
          IllegalArgumentException.class,
          () -> new ImageLabelerOptions.Builder().setConfidenceThreshold(threshold));
    }
    // A builder with nothing set must equal DEFAULT_OPTIONS, whose threshold is 0.5.
    assertEquals(ImageLabelerOptions.DEFAULT_OPTIONS, new ImageLabelerOptions.Builder().build());
    assertNotEquals(
        ImageLabelerOptions.DEFAULT_OPTIONS,
        new ImageLabelerOptions.Builder().setConfidenceThreshold(0.6f).build());
    // Same threshold but a different class, so the two are expected to differ.
    assertNotEquals(ImageLabelerOptions.DEFAULT_OPTIONS, new OtherOptions());
    assertThrows(IllegalArgumentException.class, () -> ImageLabeling.getClient(new OtherOptions()));
  }

  @Test
  public void labelKeepsTextNonNullAndConfidenceInRange() {
    ImageLabel label = new ImageLabel("sky", 0.4f, 1);
    assertEquals("", new ImageLabel(null, 0.4f, 1).getText());
    // Asks for the bit pattern to be 0, meaning a confidence of -0.0f is stored as +0.0f; a plain
    // float compare could not tell the two apart.
    assertEquals(0, Float.floatToIntBits(new ImageLabel("sky", -0.0f, 1).getConfidence()));
    // NaN, like 1.7f on the next line, is expected to come back as 1.
    assertEquals(1f, new ImageLabel("sky", Float.NaN, 1).getConfidence(), 0f);
    assertEquals(1f, new ImageLabel("sky", 1.7f, 1).getConfidence(), 0f);
    // Equality and hashCode take in the text, the confidence and the index, as the unequal cases
    // below show.
    assertEquals(label, new ImageLabel("sky", 0.4f, 1));
    assertEquals(label.hashCode(), new ImageLabel("sky", 0.4f, 1).hashCode());
    assertNotEquals(label, new ImageLabel("sky", 0.4f, 2));
    assertNotEquals(label, new ImageLabel("sea", 0.4f, 1));
  }
}
