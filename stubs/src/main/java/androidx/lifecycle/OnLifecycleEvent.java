// Stand-in for the outside annotation androidx.lifecycle.OnLifecycleEvent: names the lifecycle
// event that calls the annotated method.
package androidx.lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnLifecycleEvent {
  Lifecycle.Event value();
}
