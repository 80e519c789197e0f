package com.google.mlkit.vision.pose.accurate;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;

import java.util.concurrent.Executor;

/**
 * Options for configuring an accurate pose detector.
 */
public class AccuratePoseDetectorOptions extends PoseDetectorOptionsBase {

    // A private constructor which is called only from the builder.
    private AccuratePoseDetectorOptions(Builder builder) {
        // Settings come only from the builder, so instances exist only via build().
        super(builder);
    }

    /**
     * Builder for {@link AccuratePoseDetectorOptions}.
     */
    public static class Builder extends PoseDetectorOptionsBase.Builder<Builder> {

        /**
         * Sets the detector mode for pose detector.
         */
        @NonNull
        @Override
        public Builder setDetectorMode(@DetectorMode int detectorMode) {
            // Delegates unchanged; the generic base already returns this Builder for chaining.
            return super.setDetectorMode(detectorMode);
        }

        /**
         * Sets the executor that the detector can use.
         */
        @NonNull
        @Override
        public Builder setExecutor(@NonNull Executor executor) {
            return super.setExecutor(executor);
        }

        /**
         * Sets the list of preferred hardware configs that will be used by the pose detector.
         */
        @NonNull
        @Override
        public Builder setPreferredHardwareConfigs(
                @HardwareConfig int hardwareConfig, @HardwareConfig @NonNull int... moreHardwareConfigs) {
            // The first config is a separate parameter, so at least one preference is always
            // passed; the varargs may be empty.
            return super.setPreferredHardwareConfigs(hardwareConfig, moreHardwareConfigs);
        }

        /**
         * Build an {@link AccuratePoseDetectorOptions} given the current settings.
         */
        @NonNull
        @Override
        public AccuratePoseDetectorOptions build() {
            // Uses the person detector and full landmark detector models.
            super.setModelInfo(
                    false,
                    "mlkit_pose/pose_person_detector_f16.tflite",
                    "mlkit_pose/pose_landmark_detector_full_f16_inf.tflite");
            // The model paths are set just before construction so the new options see them, and
            // any model info set earlier on this builder is replaced.
            return new AccuratePoseDetectorOptions(this);
        }
    }
}
