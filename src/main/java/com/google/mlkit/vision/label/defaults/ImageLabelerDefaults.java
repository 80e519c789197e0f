/*
 * Declares an empty package-private final class with no members.
 */
package com.google.mlkit.vision.label.defaults;

final class ImageLabelerDefaults {}
