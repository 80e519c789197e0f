// Stand-in for the outside interface androidx.lifecycle.LifecycleObserver: a marker.
package androidx.lifecycle;

public interface LifecycleObserver {}
