// Stand-in for the native text pipeline that a bundled text recognizer loads by its config label:
// the reading is handed on to Debian's tesseract (apt-get install tesseract-ocr
// tesseract-ocr-script-latn).
package com.google.mlkit.vision.text.pipeline;

import com.google.mlkit.vision.common.InputImage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.imageio.ImageIO;

public final class TextPipeline {
  /** Tesseract's name of the script, such as Latin. */
  private final String script;

  /** The config label's first word names the script: latin_script_tflite reads Latin. */
  public TextPipeline(String configLabel) {
    String word = configLabel.split("_", 2)[0];
    script = word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
  }

  /** Returns the text read in the image, trimmed; fails with tesseract's error output. */
  public String run(InputImage image) {
    File png = null;
    try {
      png = File.createTempFile("text", ".png");
      BufferedImage pixels =
          new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
      pixels.setRGB(0, 0, image.getWidth(), image.getHeight(), image.getArgb(), 0, image.getWidth());
      ImageIO.write(pixels, "png", png);
      Process tesseract =
          new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", script).start();
      String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      String errors = new String(tesseract.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
      if (tesseract.waitFor() != 0) {
        throw new IllegalStateException(errors);
      }
      return text.trim();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    } finally {
      if (png != null) {
        png.delete();
      }
    }
  }
}
