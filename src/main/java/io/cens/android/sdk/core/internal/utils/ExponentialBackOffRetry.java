/*
 * Supplies retry logic for an RxJava retryWhen-style operator. Each error from the source is
 * either passed on or turned into a one-shot timer posted on the given handler, and the timer's
 * emission triggers a resubscription. A CensioException with status 400 to 499 ends retrying at
 * once. Other errors retry with delays that grow exponentially until the error count reaches
 * maxRetries.
 */
package io.cens.android.sdk.core.internal.utils;

import io.cens.android.romero.RomeroHandler;
import io.cens.android.sdk.core.error.CensioException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * A Retry Observable Function that implements an exponential back-off
 * retry policy given the Observable that it was called on is of the Error information.
 */
public class ExponentialBackOffRetry implements Func1<Observable<? extends Throwable>, Observable<?>> {
  public static final int DEFAULT_RETRY_DELAY_MS = 10000;
  private final long retryDelayMs;
  private final int maxRetries;
  private final RomeroHandler handler;

  /**
   * Errors counted by this instance; it is never reset, so it keeps counting across every retry
   * sequence run through the same instance.
   */
  private int retryCount;

  public ExponentialBackOffRetry(int maxRetries, RomeroHandler handler) {
    this(DEFAULT_RETRY_DELAY_MS, maxRetries, handler);
  }

  public ExponentialBackOffRetry(long retryDelayMs, int maxRetries, RomeroHandler handler) {
    this.retryDelayMs = retryDelayMs;
    this.maxRetries = maxRetries;
    this.handler = handler;
    retryCount = 0;
  }

  private long getExponentialBackOffDelayMs() {
    // Runs after retryCount is incremented, so with the 10000 ms default the first retry waits
    // (2^1 - 1) x 10000 = 10000 ms, the second 30000 ms and the third 70000 ms.
    return (long)(Math.pow(2, retryCount) - 1) * retryDelayMs;
  }

  @Override
  public Observable<?> call(Observable<? extends Throwable> attempts) {
    return attempts.flatMap(new Func1<Throwable, Observable<?>>() {
      @Override
      public Observable<?> call(Throwable throwable) {
        boolean retry = true;

        if (throwable instanceof CensioException) {
          CensioException censioException = ((CensioException)throwable);
          int status = censioException.getStatus();

          if (status >= 400 && status < 500) {
            // 400 level error detected.
            Logger.e("ExponentialBackOffRetry", "Client error detected.");
            retry = false;
          }
        }

        // The increment comes before the check, so maxRetries 3 allows two retries: counts 1 and 2
        // retry, and count 3 passes the error on. A client error short-circuits the condition, so
        // it skips the increment.
        if (retry && ++retryCount < maxRetries) {
          return Observable.create(new OnSubscribePostDelayed(
              getExponentialBackOffDelayMs(), handler));
        } else {
          return Observable.error(throwable);
        }
      }
    });
  }

  private static class OnSubscribePostDelayed implements Observable.OnSubscribe<Long> {
    private final long delayMs;
    private final RomeroHandler handler;

    public OnSubscribePostDelayed(long delayMs, RomeroHandler handler) {
      this.delayMs = delayMs;
      this.handler = handler;
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Skipping the emission after unsubscription keeps a retry from firing once nobody is
          // listening.
          if (!subscriber.isUnsubscribed()) {
            Logger.d("ExponentialBackOffRetry", "Retrying.");
            subscriber.onNext(0L);
            subscriber.onCompleted();
          }
        }
      }, delayMs);
    }
  }
}
