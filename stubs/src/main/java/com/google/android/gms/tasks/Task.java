// Stand-in for the outside class com.google.android.gms.tasks.Task: the pending result of work,
// made from a CompletableFuture.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public class Task<TResult> {
  private final CompletableFuture<TResult> future;

  public Task(CompletableFuture<TResult> future) {
    this.future = future;
  }

  /** Waits for the work's result; throws a CompletionException when the work failed. */
  public TResult getResult() {
    // Blocks until the work is done, unlike the library's Task, whose getResult throws
    // IllegalStateException while the task is unfinished.
    return future.join();
  }
}
