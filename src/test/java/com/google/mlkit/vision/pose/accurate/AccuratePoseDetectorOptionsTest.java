/*
 * Checks that AccuratePoseDetectorOptions built from its builder give back the mode, the very same
 * executor object and the hardware list in the order it was set. It also checks that the accurate
 * builder fills in the paths of the person and landmark model files without being asked.
 */
package com.google.mlkit.vision.pose.accurate;

import static com.google.mlkit.vision.pose.PoseDetectorOptionsBase.CPU;
import static com.google.mlkit.vision.pose.PoseDetectorOptionsBase.GPU;
import static com.google.mlkit.vision.pose.PoseDetectorOptionsBase.SINGLE_IMAGE_MODE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Executor;

import org.junit.Test;

public class AccuratePoseDetectorOptionsTest {
  @Test
  public void builtOptionsGiveBackTheSettingsAndTheModelFiles() {
    // Runs each task inline; it only needs to be an object whose identity assertSame can check.
    Executor executor = Runnable::run;
    AccuratePoseDetectorOptions options = new AccuratePoseDetectorOptions.Builder()
        .setDetectorMode(SINGLE_IMAGE_MODE)
        .setExecutor(executor)
        .setPreferredHardwareConfigs(GPU, CPU)
        .build();
    assertEquals(SINGLE_IMAGE_MODE, options.getDetectorMode());
    assertSame(executor, options.getExecutor());
    // Order is kept: GPU then CPU comes back as {2, 1}, and the array returned is a fresh copy.
    assertArrayEquals(new int[] {GPU, CPU}, options.getPreferredHardwareConfigs());
    assertEquals("mlkit_pose/pose_person_detector_f16.tflite", options.getPersonDetectorModel());
    assertEquals(
        "mlkit_pose/pose_landmark_detector_full_f16_inf.tflite", options.getLandmarkDetectorModel());
  }
}
