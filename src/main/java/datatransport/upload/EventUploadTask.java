/*
 * Packs three untyped fields and a long so that one object can fill three callback roles, and each
 * role reads the fields as different types. As a scheduled-future factory, schedule wraps the
 * stored runnable or callable in a task tied to the delegating scheduler and the given handler,
 * then schedules it after time in the stored unit. As a critical section, execute records a failed
 * upload for the stored events and sets the context's next call time. As a deferred handler,
 * handle passes two strings, time and session data to the native component the provider returns.
 * Each method casts the fields to its own role's types, so only the role that matches the
 * constructor used can run.
 */
package datatransport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.snackbar.i;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import scheduling.DelegatingScheduler;
import scheduling.ScheduledFutureFactory;
import scheduling.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventUploadTask
    implements
SynchronizationGuard.CriticalSection,
    ScheduledFutureFactory,
Deferred.DeferredHandler
{

  /**
   * Serves as the delay for schedule, the session time for handle, or the amount execute adds to
   * the uploader's clock reading.
   */
  public final long time;
  // Selects how the generic fields are interpreted by schedule.
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;


  /**
   * Builds the scheduling and deferred-handler roles; for schedule, kind 1 treats the second field
   * as a Runnable and any other kind treats it as a Callable.
   */
  public EventUploadTask(
      final Object executorService,
      final Object runnable,
      final long time,
      final Object timeUnit,
      final int kind
  ) {
    this.kind = kind;
    this.first = executorService;
    this.second = runnable;
    this.time = time;
    this.third = timeUnit;
  }

  /**
   * Builds the critical-section role for execute: the uploader, the events that failed, and the
   * context whose next call time is pushed back.
   */
  public EventUploadTask(
      final Uploader storeTasks,
      final Iterable repositories,
      final TransportContext context,
      final long time
  ) {
    this.kind = 0x0;
    this.first = storeTasks;
    this.second = repositories;
    this.third = context;
    this.time = time;
  }


  @Override
  public ScheduledFuture schedule(final i autoDismissScheduler) {
    switch (this.kind) {
      case 0x1:
        final DelegatingScheduler executorService = (DelegatingScheduler) this.first;
        return executorService.scheduler.schedule(
            new ScheduledRunnable(executorService, (Runnable) this.second, autoDismissScheduler, 0x1),
            this.time,
            (TimeUnit) this.third
        );
      default:
        // Every kind other than 1, including 0, wraps the second field as a Callable; 0x2 is
        // passed through to the task as given.
        final DelegatingScheduler executorService2 = (DelegatingScheduler) this.first;
        return executorService2.scheduler.schedule(
            new tasks.CallableTask(
                executorService2,
                (Callable) this.second,
                0x2,
                autoDismissScheduler
            ),
            this.time,
            (TimeUnit) this.third
        );
    }
  }


  @Override
  public Object execute() {
    final Uploader uploader = (Uploader) this.first;
    final EventStore repository = uploader.eventStore;
    // The failure and the next call time both go to the same event store, and the failure is
    // recorded first.
    repository.recordFailure((Iterable) this.second);
    // Example: a clock reading of 1000 with time 500 stores 1500 as the context's next call time.
    repository.recordNextCallTime(
        (TransportContext) this.third,
        uploader.g.getTime() + this.time
    );
    return null;
  }


  @Override
  public void handle(final Provider statsRepository) {
    ((CrashlyticsNativeComponent) statsRepository.get()).prepareNativeSession(
        (String) this.first,
        (String) this.second,
        this.time,
        (StaticSessionData) this.third
    );
  }
}
