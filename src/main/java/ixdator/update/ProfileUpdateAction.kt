/*
 * Builds a deferred action that writes a profile, with its timer list replaced, into the
 * repository's local data source as a default async result.
 */
package ixdator.update

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorRepositoryImpl

/**
 * Nothing is written here; the returned lambda writes each time it is invoked.
 */
internal fun ProfileUpdateAction(
    repository: RemoteIxdaTorRepositoryImpl,
    profile: IxdaTorProfile.RemoteIxdaTorProfile,
    timers: List<Any?>,
    branch: Int
): () -> Unit = {
    when (branch) {
        0 -> repository.localDataSource.update(
            AsyncResult.default(
                profile.copy(timers = timers)
            )
        )
        else -> repository.localDataSource.update(
            AsyncResult.default(
                profile.copy(timers = timers)
            )
        )
    }
}
