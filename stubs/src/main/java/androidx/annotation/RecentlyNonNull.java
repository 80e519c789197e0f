// Stand-in for the outside annotation androidx.annotation.RecentlyNonNull: a marker with no behaviour.
package androidx.annotation;

public @interface RecentlyNonNull {}
