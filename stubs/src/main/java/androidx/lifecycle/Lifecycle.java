// Stand-in for the outside class androidx.lifecycle.Lifecycle: only the event that is called.
package androidx.lifecycle;

public abstract class Lifecycle {
  /**
   * Holds only ON_DESTROY, unlike the library's Event, which also has ON_CREATE, ON_START,
   * ON_RESUME, ON_PAUSE, ON_STOP and ON_ANY.
   */
  public enum Event {
    ON_DESTROY
  }
}
