package io.cens.android.sdk.core.internal.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Utilities for messaging between threads.
 */
public final class MessagingUtils {
  /**
   * Validates the current handler is running on the correct thread, as
   * specified by the sync {@link Looper}.
   *
   * @param syncHandler The handler that must be in sync to its {@link Looper}
   */
  public static void checkHandler(Handler syncHandler) {
    // Must be called on a thread with a Looper, since Looper.myLooper() is null elsewhere.
    long targetId = Looper.myLooper().getThread().getId();
    long syncId = syncHandler.getLooper().getThread().getId();

    if (targetId != syncId) {
      throw new IllegalThreadStateException("Not running on correct thread.");
    }
  }

  /**
   * Initializes an {@link Executor} that uses the handler to execute on.
   *
   * @param handler The handler that will execute the {@link Runnable}
   * @return {@link Executor} representing the {@link Handler}
   */
  public static Executor createExecutor(final Handler handler) {
    return new Executor() {
      @Override
      public void execute(Runnable command) {
        // Always posts, even from the handler's own thread, so commands never run inline.
        handler.post(command);
      }
    };
  }

  public static Handler createHandler(String threadName) {
    HandlerThread dataHandleThread = new HandlerThread(threadName);
    // The thread must be started first; getLooper() waits until its looper is ready.
    dataHandleThread.start();
    return new Handler(dataHandleThread.getLooper());
  }

  /**
   * Asynchronously disposes of a handler thread.
   *
   * @param handler The handler for the thread to dispose of.
   */
  public static void disposeHandler(final Handler handler) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        Looper looper = handler.getLooper();
        // Runs on the handler thread, so work queued before this runnable finishes first. quit()
        // then drops anything still pending, including delayed messages.
        if (looper == Looper.myLooper() && looper.getThread().isAlive()) {
          looper.quit();
        }
      }
    });
  }

  public static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      // An interruption just ends the sleep early.
    }
  }
}
