// Labels each image given and reads its text, then shows an accurate pose detector's options.
import com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.latin.ModuleDescriptor;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;
import com.google.mlkit.vision.pose.accurate.AccuratePoseDetectorOptions;
import com.google.mlkit.vision.text.bundled.latin.BundledLatinTextRecognizerCreator;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class Example {
  public static void main(String[] args) throws Exception {
    // The module id and version are printed once, before any detector is made.
    System.out.println(
        "Text module " + ModuleDescriptor.MODULE_ID + ", version " + ModuleDescriptor.MODULE_VERSION);
    // The default options keep labels that score at least 0.5, as ImageLabelingTest checks.
    ImageLabeler labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS);
    // A recognizer made this way runs on the common pool, because its creator passes a null
    // executor.
    MobileVisionBase<String> recognizer = new BundledLatinTextRecognizerCreator().newTextRecognizer();
    for (String path : args) {
      // ImageIO.read gives null when no reader knows the file's format, and getWidth then throws
      // NullPointerException; a missing file throws IOException instead.
      BufferedImage picture = ImageIO.read(new File(path));
      int width = picture.getWidth();
      int height = picture.getHeight();
      // With a scansize equal to the width, getRGB returns width*height sRGB ARGB ints row by row,
      // the layout that InputImage expects.
      InputImage image =
          InputImage.fromArgb(picture.getRGB(0, 0, width, height, null, 0, width), width, height);
      System.out.println(path + ":");
      // getResult waits for the labeling task; a failed detection surfaces here as a
      // CompletionException.
      for (ImageLabel label : labeler.process(image).getResult()) {
        System.out.printf(
            "  label %s, confidence %.3f, index %d%n",
            label.getText(), label.getConfidence(), label.getIndex());
      }
      // The same image object is passed to both detectors, which only read its pixels.
      System.out.println("  text: " + recognizer.processBase(image).getResult());
    }
    // Closed only after the loop, since processBase on a closed detector returns a task that has
    // already failed.
    labeler.close();
    recognizer.close();

    // These options are only built and printed; no pose detector is created from them.
    AccuratePoseDetectorOptions pose = new AccuratePoseDetectorOptions.Builder()
        .setDetectorMode(PoseDetectorOptionsBase.SINGLE_IMAGE_MODE)
        .setPreferredHardwareConfigs(PoseDetectorOptionsBase.CPU)
        .build();
    // The mode prints as 2 and the hardware list as [1]; the model names come from the accurate
    // builder.
    System.out.println("Pose options: mode " + pose.getDetectorMode() + ", hardware "
        + Arrays.toString(pose.getPreferredHardwareConfigs()) + ", lite " + pose.isLiteModel()
        + ", models " + pose.getPersonDetectorModel() + ", " + pose.getLandmarkDetectorModel());
  }
}
