/*
 * Turns up to three input values into one result for several callers, and `branch` picks which
 * body does it. A caller uses it as a four-argument function. invoke copies the first three
 * arguments into a fresh instance with the same branch, takes the fourth as completion and runs
 * invokeSuspend once with a Unit result. The fields first, second and third are the only state
 * passed between those steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mobilekey.ui

import com.std.volkswagen.common.std.Quadruple
import com.daldazo.dky.plugin.mobilekey.PermissionState
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.status.Capability

// Suspend lambda shared by several call sites; `branch` selects the body that runs
// and `arity` is the parameter count passed to SuspendLambda.
internal class StateCombinerLambda(
    arity: Int,
    val branch: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * invoke fills these; third instead holds the repository in branch 1 and the target anchor
     * value in branches 2 to 4.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Builds a branch 1 instance with arity 4 and keeps the repository in third, so invoke can
     * hand it on.
     */
    constructor(
        repository: com.daldazo.repository.vehiclehealth.VehicleHealthRepositoryImpl,
        completion: kotlin.coroutines.Continuation<Any?>?,
    ) : this(4, 1, completion) {
        third = repository
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (branch) {
        0 -> (StateCombinerLambda(4, 0, p4 as kotlin.coroutines.Continuation<Any?>).also { it.first = p1; it.second = p2; it.third = p3 }).invokeSuspend(Result.success(kotlin.Unit))
        // p3 is dropped here because third already holds the repository.
        1 -> (StateCombinerLambda(this.third as com.daldazo.repository.vehiclehealth.VehicleHealthRepositoryImpl, p4 as kotlin.coroutines.Continuation<Any?>).also { it.first = p1; it.second = p2 }).invokeSuspend(Result.success(kotlin.Unit))
        2 -> (StateCombinerLambda(4, 2, p4 as kotlin.coroutines.Continuation<Any?>).also { it.first = p1; it.second = p2; it.third = p3 }).invokeSuspend(Result.success(kotlin.Unit))
        3 -> (StateCombinerLambda(4, 3, p4 as kotlin.coroutines.Continuation<Any?>).also { it.first = p1; it.second = p2; it.third = p3 }).invokeSuspend(Result.success(kotlin.Unit))
        // Any branch other than 0 to 4 falls to else and becomes 5, which invokeSuspend's else
        // body handles.
        4 -> (StateCombinerLambda(4, 4, p4 as kotlin.coroutines.Continuation<Any?>).also { it.first = p1; it.second = p2; it.third = p3 }).invokeSuspend(Result.success(kotlin.Unit))
        else -> (StateCombinerLambda(4, 5, p4 as kotlin.coroutines.Continuation<Any?>).also { it.first = p1; it.second = p2; it.third = p3 }).invokeSuspend(Result.success(kotlin.Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? = when (branch) {
        0 -> run {
            val vehicleResult = first as com.daldazo.dky.plugin.base.AsyncResult<com.daldazo.dky.plugin.mobilekey.model.MbbPermission?>
            val requestResult = second as com.daldazo.dky.plugin.base.AsyncResult<com.daldazo.dky.plugin.mobilekey.RequestData<com.daldazo.dky.plugin.mobilekey.model.MbbPermission?>?>
            val serverResult = third as com.daldazo.dky.plugin.base.AsyncResult<com.daldazo.dky.plugin.mobilekey.model.MbbPermission?>
            // The permission is the first non-null of vehicle, request data, then server: vehicle
            // null and request data X gives X even when server holds Y. Flags are copied from each
            // source, and the request error comes from its value.
            val uiState = PermissionState(
                vehicleResult.value ?: requestResult.value?.data ?: serverResult.value,
                vehicleResult.isInProgress,
                vehicleResult.isError,
                requestResult.isInProgress,
                requestResult.value?.error,
                serverResult.isInProgress,
                serverResult.isError,
            )
            uiState
        }
        1 -> run {
            val selected = first as com.daldazo.domain.models.vehiclehealth.VehicleHealthWarning?
            val warningId = second as String?
            val current = warningId?.let { (this.third as com.daldazo.repository.vehiclehealth.VehicleHealthRepositoryImpl).warningStore.getWarning(it) }
            // True only when the selected warning equals the one stored under warningId; a null
            // warningId gives false for a non-null selection, and a null selection gives null.
            selected?.let { com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningStatus(it == current, it) }
        }
        2 -> run {
            val scope = first as androidx.compose.material.AnchoredDragScope
            val anchors = second as androidx.compose.material.DraggableAnchors<Any?>
            // A NaN position is skipped, so no drag happens; the result is Unit either way.
            // Branches 3 and 4 do the same with other anchor types.
            anchors.positionOf(this.third).takeUnless { it.isNaN() }?.let { scope.dragTo(it) }
            kotlin.Unit
        }
        3 -> run {
            val scope = first as androidx.compose.foundation.gestures.AnchoredDragScope
            val anchors = second as androidx.compose.foundation.gestures.DraggableAnchors<Any?>
            anchors.positionOf(this.third).takeUnless { it.isNaN() }?.let { scope.dragTo(it) }
            kotlin.Unit
        }
        4 -> run {
            val scope = first as androidx.compose.material3.internal.AnchoredDragScope
            val anchors = second as androidx.compose.material3.internal.DraggableAnchors<Any?>
            anchors.positionOf(this.third).takeUnless { it.isNaN() }?.let { scope.dragTo(it) }
            kotlin.Unit
        }
        else -> run {
            // Counts Completed enrollments only: three vehicles with two completed give 2, and a
            // null list gives null. Each flag is true only when the capability exists with no
            // missing service or operation, false when the capability is absent, and null when
            // status is null.
            val selected = first as com.daldazo.domain.models.vehicle.Vehicle?
            val vehicles = second as List<com.daldazo.domain.models.vehicle.Vehicle>?
            val status = third as com.daldazo.domain.models.vehicle.status.CapabilityStatus?
            Quadruple(
                selected,
                vehicles?.count { it.enrollmentStatus == EnrollmentStatus.Completed },
                status?.let { s ->
                    s.getCapabilityById(Capability.ParkingPosition)
                        ?.let { !it.isServiceMissing() && !it.isOperationMissing() } ?: false
                },
                status?.let { s ->
                    s.getCapabilityById(Capability.DestinationsTours)
                        ?.let { !it.isServiceMissing() && !it.isOperationMissing() } ?: false
                },
            )
        }
    }
}
