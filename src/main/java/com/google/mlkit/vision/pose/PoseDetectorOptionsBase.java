/*
 * Holds the pose settings that a concrete options class copies out of its builder: the detection
 * mode, an optional executor, the hardware list in order of preference, the lite flag and two
 * model file names. Subclass builders extend the generic Builder, whose setters return the
 * concrete builder type so that calls chain, and their build calls the protected constructor. The
 * values cannot change once built. The builder never writes into an array it has already handed
 * on, so later setter calls leave options that were built earlier unchanged.
 */
package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Settings shared by the pose detectors' options, read by the pose detector that takes them.
 */
public class PoseDetectorOptionsBase {

    /**
     * Mode values. Neither the setter nor the constructor checks them, so any int is stored as
     * given.
     */
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    /**
     * Hardware values, also stored unchecked. Example.java prints [1] for a list holding only CPU.
     */
    public static final int CPU = 1;
    public static final int GPU = 2;

    /** One of {@link #STREAM_MODE} and {@link #SINGLE_IMAGE_MODE}. */
    public @interface DetectorMode {}

    /** One of {@link #CPU} and {@link #GPU}. */
    public @interface HardwareConfig {}

    private final int detectorMode;
    @Nullable private final Executor executor;
    /**
     * May be the same array object as the builder's; this is unharmed because the builder only
     * ever replaces its array and never edits it.
     */
    private final int[] preferredHardwareConfigs;
    private final boolean liteModel;
    private final String personDetectorModel;
    private final String landmarkDetectorModel;

    /**
     * Copies the builder's fields; changes to the builder after build do not reach this object.
     */
    protected PoseDetectorOptionsBase(@NonNull Builder<?> builder) {
        this.detectorMode = builder.detectorMode;
        this.executor = builder.executor;
        this.preferredHardwareConfigs = builder.preferredHardwareConfigs;
        this.liteModel = builder.liteModel;
        this.personDetectorModel = builder.personDetectorModel;
        this.landmarkDetectorModel = builder.landmarkDetectorModel;
    }

    @DetectorMode
    public int getDetectorMode() {
        return detectorMode;
    }

    /** Null when no executor was set. */
    @Nullable
    public Executor getExecutor() {
        return executor;
    }

    /** In order of preference; empty when none was set. */
    @NonNull
    public int[] getPreferredHardwareConfigs() {
        // A copy, so a caller that edits the returned array cannot change these options.
        return preferredHardwareConfigs.clone();
    }

    public boolean isLiteModel() {
        return liteModel;
    }

    public String getPersonDetectorModel() {
        return personDetectorModel;
    }

    public String getLandmarkDetectorModel() {
        return landmarkDetectorModel;
    }

    /** Base builder; B is the concrete builder, which passes itself. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        /**
         * Without setDetectorMode, options default to STREAM_MODE. The executor stays null and the
         * hardware list stays empty unless they are set.
         */
        private int detectorMode = STREAM_MODE;
        @Nullable private Executor executor;
        private int[] preferredHardwareConfigs = {};
        private boolean liteModel;
        /**
         * Both model names stay null until a subclass builder calls setModelInfo, and the getters
         * then return null.
         */
        private String personDetectorModel;
        private String landmarkDetectorModel;

        @NonNull
        public B setDetectorMode(@DetectorMode int detectorMode) {
            this.detectorMode = detectorMode;
            // The unchecked cast holds only when B is the concrete builder class itself, as the
            // class comment asks.
            return (B) this;
        }

        @NonNull
        public B setExecutor(@NonNull Executor executor) {
            this.executor = executor;
            return (B) this;
        }

        @NonNull
        public B setPreferredHardwareConfigs(
                @HardwareConfig int hardwareConfig, @HardwareConfig @NonNull int... moreHardwareConfigs) {
            // The array is one longer than the extra arguments, with the first argument at index
            // 0. For example, (GPU, CPU) gives {2, 1}, and (CPU) alone gives {1}. A null varargs
            // array throws NullPointerException on .length.
            preferredHardwareConfigs = new int[moreHardwareConfigs.length + 1];
            preferredHardwareConfigs[0] = hardwareConfig;
            System.arraycopy(
                    moreHardwareConfigs, 0, preferredHardwareConfigs, 1, moreHardwareConfigs.length);
            return (B) this;
        }

        /** Sets whether the models are the lite ones, and the two model files to load. */
        @NonNull
        protected B setModelInfo(
                boolean liteModel, @NonNull String personDetectorModel,
                @NonNull String landmarkDetectorModel) {
            // Protected, so only subclass builders choose the models. For the accurate builder,
            // the test expects the f16 person and landmark files.
            this.liteModel = liteModel;
            this.personDetectorModel = personDetectorModel;
            this.landmarkDetectorModel = landmarkDetectorModel;
            return (B) this;
        }

        @NonNull
        public abstract PoseDetectorOptionsBase build();
    }
}
