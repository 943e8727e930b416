/*
 * Wraps mapped values in AsyncResult with a status derived from command targets: Syncing while the
 * tracking group's command is unfinished, Error when any finished request failed, and Default
 * otherwise.
 */
@file:JvmName("AsyncResultMapperKt")

package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.AsyncResult.Status
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.TargetResponse

internal inline fun <I, T, R> asyncResultMapper(
    value: I?,
    targetValue: I?,
    targetResponse: List<TargetResponse<T>>?,
    trackingGroup: TrackingGroup,
    mapper: (I?) -> R?,
): AsyncResult<R>? {
    val status = getAsyncStatus(targetResponse, trackingGroup)
    // While syncing, a non-null target value is mapped in place of the current value.
    val v = mapper(
        if (status == Status.Syncing && targetValue != null) targetValue else value,
    )
    // A null mapping result yields null rather than an AsyncResult.
    return if (v != null) AsyncResult(v, status) else null
}

internal fun <T> getAsyncStatus(
    targetResponse: List<TargetResponse<T>>?,
    trackingGroup: TrackingGroup,
): Status {
    val commandStatus = CommandStatusMapper.map(targetResponse, trackingGroup)
    if (!commandStatus.isFinished()) return Status.Syncing
    val requests = commandStatus.requests
    return if (requests.any { it.isError }) Status.Error else Status.Default
}
