/*
 * Maps each options class to the DetectorCreator that serves it and builds a detector from an
 * options object. The creators are loaded once, through ServiceLoader, when the class is
 * initialised and its single INSTANCE is built. Lookup uses the options' exact runtime class, so a
 * subclass of registered options finds no creator.
 */
package com.google.mlkit.vision.common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Creates a detector from its options, through the creator registered for the options' class with
 * {@link ServiceLoader}.
 */
public class MultiFlavorDetectorCreator {
  /**
   * Built eagerly, so service loading runs on first use of the class, and an exception thrown by
   * any creator fails class initialisation.
   */
  private static final MultiFlavorDetectorCreator INSTANCE = new MultiFlavorDetectorCreator();

  /** Options of one detector flavor. */
  public interface DetectorOptions<DetectionResultT> {}

  /** Creates the detectors for one options class; registered as a service. */
  public interface DetectorCreator<
      OptionsT extends DetectorOptions<DetectionResultT>, DetectionResultT> {
    @NonNull
    Class<OptionsT> getOptionsClass();

    @NonNull
    MobileVisionBase<DetectionResultT> create(@NonNull OptionsT options);
  }

  /**
   * Filled only in the constructor and only read afterwards.
   */
  private final Map<Class<?>, DetectorCreator<?, ?>> creators = new HashMap<>();

  private MultiFlavorDetectorCreator() {
    for (DetectorCreator<?, ?> creator : ServiceLoader.load(DetectorCreator.class)) {
      // When two creators report the same options class, the one loaded later replaces the earlier
      // one.
      creators.put(creator.getOptionsClass(), creator);
    }
  }

  @NonNull
  public static MultiFlavorDetectorCreator getInstance() {
    return INSTANCE;
  }

  /** Fails when no creator is registered for the options' class. */
  @NonNull
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <DetectionResultT> MobileVisionBase<DetectionResultT> create(
      @NonNull DetectorOptions<DetectionResultT> options) {
    // A raw type lets the typed options go to creator.create without a cast. getClass means an
    // options subclass that has no creator of its own fails here, even if its parent class has
    // one.
    DetectorCreator creator = creators.get(options.getClass());
    Preconditions.checkArgument(
        creator != null, "No detector creator is registered for " + options.getClass().getName());
    return creator.create(options);
  }
}
