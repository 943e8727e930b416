/*
 * Feeds request-status data from a flow into the pending-requests repository in one of two modes,
 * picked by type. Type 0 takes a set of request ids and pushes each one into the repository's
 * pendingEvents. Any other type takes a pair of requested ids and a status Result. On success it
 * hands the statuses to the repository's pending and finished handlers, re-emits the ids still
 * unfinished and publishes the full list to requestStatusState. On failure it re-emits every
 * requested id.
 */
package app.coroutines5;

import com.daldazo.domain.models.vehicle.status.GeneralRequestStatus;
import com.daldazo.repository.vehicle.PendingRequestsRepositoryImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PendingRequestsFlowCollector implements FlowCollector {
    public final int type;
    public final PendingRequestsRepositoryImpl repository;

    public PendingRequestsFlowCollector(PendingRequestsRepositoryImpl pendingRequestsRepositoryImpl, int i) {
        this.type = i;
        this.repository = pendingRequestsRepositoryImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        PendingRequestsRepositoryImpl repositoryImpl;
        switch (this.type) {
            case 0:
                // An empty set emits nothing and returns Unit at once.
                Iterator it = ((Set) value).iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    repositoryImpl = this.repository;
                    if (hasNext) {
                        repositoryImpl.pendingEvents.tryEmit((String) it.next());
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            default:
                // The pair's first part is the list of requested ids, which is used only on
                // failure; the second part is a Result holding the status list.
                Pair pair = (Pair) value;
                List list = (List) pair.component1();
                Object result = ((Result) pair.component2()).unbox_impl();
                // A Kotlin Result is either a success or a failure, so exactly one of the two
                // blocks below runs.
                boolean isSuccess = Result.isSuccess_impl(result);
                PendingRequestsRepositoryImpl pendingRepository = this.repository;
                if (isSuccess) {
                    List<GeneralRequestStatus> statuses = (List) result;
                    // Both handlers receive the full, unfiltered list, the pending handler first
                    // and then the finished handler.
                    PendingRequestsRepositoryImpl._access$handlePendingRequests(pendingRepository, statuses);
                    PendingRequestsRepositoryImpl._access$handleFinishedRequests(pendingRepository, statuses);
                    ArrayList unfinished = new ArrayList();
                    // Only statuses that are not finished and have a non-null request id produce
                    // an emit. For statuses A finished, B unfinished with id "b" and C unfinished
                    // with no id, only "b" reaches pendingEvents.
                    for (Object status : statuses) {
                        if (!((GeneralRequestStatus) status).isFinished()) {
                            unfinished.add(status);
                        }
                    }
                    ArrayList unfinishedIds = new ArrayList();
                    Iterator unfinishedIterator = unfinished.iterator();
                    while (unfinishedIterator.hasNext()) {
                        String requestId = ((GeneralRequestStatus) unfinishedIterator.next()).getRequestId();
                        if (requestId != null) {
                            unfinishedIds.add(requestId);
                        }
                    }
                    Iterator idIterator = unfinishedIds.iterator();
                    while (idIterator.hasNext()) {
                        pendingRepository.pendingEvents.tryEmit((String) idIterator.next());
                    }
                    // The whole list, finished statuses included, is published after the ids have
                    // been emitted.
                    pendingRepository.requestStatusState.tryEmit(statuses);
                }
                Throwable error = Result.exceptionOrNull_impl(result);
                if (error != null) {
                    // On failure no statuses are available, so every id from the requested list is
                    // emitted into pendingEvents again.
                    Iterator requestedIterator = list.iterator();
                    while (requestedIterator.hasNext()) {
                        pendingRepository.pendingEvents.tryEmit((String) requestedIterator.next());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
