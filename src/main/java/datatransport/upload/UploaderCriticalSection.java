/*
 * Runs one read on the uploader's event store for a single transport context: action 0 asks
 * whether events are pending, and any other action loads the next batch. It implements the
 * synchronization guard's critical-section interface, so whatever calls execute receives the
 * result.
 */
package datatransport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection
    implements
SynchronizationGuard.CriticalSection
{

  // 0 checks for pending events, anything else loads the next batch.
  public final int action;
  public final Uploader uploader;
  public final TransportContext context;


  public UploaderCriticalSection(
      final Uploader uploader,
      final TransportContext context,
      final int action
  ) {
    this.action = action;
    this.uploader = uploader;
    this.context = context;
  }


  @Override
  public final Object execute() {
    switch (action) {
      case 0x0:
        final Uploader uploader = this.uploader;
        // The boolean comes back boxed, since execute returns Object.
        return uploader.eventStore.hasPendingEventsFor(this.context);
      default:
        final Uploader uploader2 = this.uploader;
        return uploader2.eventStore.loadBatch(this.context);
    }
  }

}
