/*
 * Draws one line of black sans-serif text on a white 480 by 100 image. It passes the pixels to a
 * recognizer from BundledLatinTextRecognizerCreator and expects exactly that string back.
 */
package com.google.mlkit.vision.text.bundled.latin;

import static org.junit.Assert.assertEquals;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class BundledLatinTextRecognizerCreatorTest {
  @Test
  public void recognizerReadsALineOfLatinText() throws Exception {
    BufferedImage picture = new BufferedImage(480, 100, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = picture.createGraphics();
    graphics.setColor(Color.WHITE);
    // The fill is needed because a new TYPE_INT_RGB image starts all black, and black text would
    // not show against it.
    graphics.fillRect(0, 0, 480, 100);
    graphics.setColor(Color.BLACK);
    graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
    // A baseline at y 65 with a 40-point font keeps the glyphs within the 100 rows.
    graphics.drawString("Quick brown fox", 20, 65);
    graphics.dispose();
    MobileVisionBase<String> recognizer = new BundledLatinTextRecognizerCreator().newTextRecognizer();
    // A scansize of 480, the width, packs the rows back to back, as InputImage expects.
    int[] argb = picture.getRGB(0, 0, 480, 100, null, 0, 480);
    // An exact compare, so the result must carry no surrounding whitespace or line break.
    assertEquals(
        "Quick brown fox", recognizer.processBase(InputImage.fromArgb(argb, 480, 100)).getResult());
  }
}
