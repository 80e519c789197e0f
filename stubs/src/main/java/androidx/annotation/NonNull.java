// Stand-in for the outside annotation androidx.annotation.NonNull: a marker with no behaviour.
package androidx.annotation;

public @interface NonNull {}
