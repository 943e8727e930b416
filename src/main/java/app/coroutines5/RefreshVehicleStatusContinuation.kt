/*
 * Refreshes a vehicle's status as a resumable state machine. It requests a selective status for
 * vin and jobTypes from VehicleService, turns the NetworkResponse into a Result, waits for the
 * first value of the repository's vehicleFlow and maps the response into a VehicleStatus. It then
 * sets refreshStatus to Default, emits null on _vehicleStatusErrors, invalidates stores and cache
 * when forceRefresh is true, and calls updateVehicleStatus. A failed request instead emits the
 * error, logs it and sets refreshStatus to Error. Either way the fetched Result is returned, and
 * before each suspension the locals are saved in fields while label records the step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines5

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.domain.vehicle.asString
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.vehicle.SelectedVehicleRepositoryImpl
import com.daldazo.repository.vehicle.toLogString
import com.daldazo.repository.vehicle.status.VehicleStatusMapper
import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.UserCapabilitiesResponse
import com.daldazo.service.http.vehicle.VehicleService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * vin, jobTypes and forceRefresh are fixed per instance. create copies them into each new run.
 */
class RefreshVehicleStatusContinuation(
  @JvmField val repository: SelectedVehicleRepositoryImpl,
  @JvmField val vin: String,
  @JvmField val jobTypes: List<SelectiveStatusJob>,
  @JvmField val forceRefresh: Boolean?,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Holds the NetworkResponseExtension while label is 1, and the fetched Result from label 2
   * onward.
   */
  @JvmField var result: Any? = null

  lateinit var `L$1`: SelectedVehicleRepositoryImpl

  /**
   * The meaning depends on label: forceRefresh at labels 2 and 3, jobs at 4 and 5, the error at 6.
   * The save and restore code for each label must agree.
   */
  @JvmField var `L$2`: Any? = null

  /**
   * Holds jobs at labels 2 and 3, the response at 4 and 5, and null at 6.
   */
  @JvmField var `L$3`: Any? = null

  /**
   * Holds the response at labels 2 and 3, the mapped status at 4 and 5, and null at 6.
   */
  @JvmField var vehicleStatusResponse: Any? = null

  /**
   * At label 2 this holds the raw response, later read back as mappedResponse. At label 3 it holds
   * the mapped status, and it is cleared to null from label 4.
   */
  @JvmField var vehicleStatus: Any? = null

  /**
   * Set only for the flow wait at label 2, and cleared before label 3 because the mapper is not
   * read after mapping.
   */
  @JvmField var statusMapper: VehicleStatusMapper? = null

  @JvmField var `I$0`: Int = 0

  /**
   * Saved before the flow wait so the mapping after a resume at label 2 uses the same capabilities
   * flag.
   */
  @JvmField var capabilitiesEnabled: Boolean = false

  /**
   * Starts at 0, and steps 1 to 6 mark the six suspension points. Any other value makes
   * invokeSuspend throw IllegalStateException.
   */
  @JvmField var label: Int = 0

  /**
   * The value argument is ignored; only the completion differs between the copies.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return RefreshVehicleStatusContinuation(repository, vin, jobTypes, forceRefresh, completion as Continuation<Any?>)
  }

  /**
   * p1 is ignored, and the run happens on a fresh instance rather than on this one.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as RefreshVehicleStatusContinuation).invokeSuspend(Result.success(Unit))
  }

  /**
   * Each restore branch leaves the matching run block so execution picks up right after the
   * finished step. Label 2 continues with mapping, 3 with the forceRefresh check, 4 with
   * invalidateCache, 5 with updateVehicleStatus and 6 with the final log.
   */
  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    // Locals start from the constructor values and are overwritten from the fields when resuming.
    var jobs: List<SelectiveStatusJob> = jobTypes
    var owner: SelectedVehicleRepositoryImpl = repository
    var error: Throwable? = null
    var outcome: Result<Any?>? = null
    lateinit var status: VehicleStatus
    lateinit var response: SelectiveVehicleStatusResponse
    lateinit var target: SelectedVehicleRepositoryImpl
    var index = 0
    var refresh: Boolean? = null
    var enabled = false
    lateinit var mappedResponse: SelectiveVehicleStatusResponse
    lateinit var mapper: VehicleStatusMapper
    var vehicle: Any? = null
    // Each label is the point at which the matching suspended step resumes.
    run done@{
      run failed@{
        run updated@{
          run cacheInvalidated@{
            run storesInvalidated@{
              run errorsCleared@{
                run vehicleLoaded@{
                  val extension: NetworkResponseExtension
                  val networkResponse: Any?
                  when (label) {
                    0 -> {
                      // A failed start result is rethrown before any request is made.
                      `$result`.throwOnFailure()
                      extension = NetworkResponseExtension
                      val service: VehicleService = owner.vehicleService
                      val locale = owner.userLocaleUseCase() as String
                      val jobsParameter = jobs.asString()
                      // The extension is saved so the label 1 branch can restore it after the
                      // request resumes.
                      result = extension
                      label = 1
                      // label is set before the call, so a later resume carrying the response
                      // lands in the label 1 branch.
                      networkResponse = service.selectiveVehicleStatus(locale, vin, jobsParameter, this)
                      if (networkResponse === suspended) {
                        return suspended
                      }
                    }
                    1 -> {
                      extension = result as NetworkResponseExtension
                      `$result`.throwOnFailure()
                      // The resumed value is the NetworkResponse, which joins the label 0 path at
                      // the conversion below.
                      networkResponse = `$result`.value
                    }
                    2 -> {
                      // Restores everything saved before the flow wait; the vehicle itself arrives
                      // as the resumed value.
                      enabled = capabilitiesEnabled
                      index = `I$0`
                      mapper = statusMapper!!
                      mappedResponse = vehicleStatus as SelectiveVehicleStatusResponse
                      response = vehicleStatusResponse as SelectiveVehicleStatusResponse
                      jobs = `L$3` as List<SelectiveStatusJob>
                      refresh = `L$2` as Boolean?
                      target = `L$1`
                      outcome = result as Result<Any?>?
                      `$result`.throwOnFailure()
                      vehicle = `$result`.value
                      return@vehicleLoaded
                    }
                    3 -> {
                      index = `I$0`
                      // At this step vehicleStatus already holds the mapped status, not the
                      // response.
                      status = vehicleStatus as VehicleStatus
                      response = vehicleStatusResponse as SelectiveVehicleStatusResponse
                      jobs = `L$3` as List<SelectiveStatusJob>
                      refresh = `L$2` as Boolean?
                      target = `L$1`
                      outcome = result as Result<Any?>?
                      `$result`.throwOnFailure()
                      return@errorsCleared
                    }
                    4 -> {
                      index = `I$0`
                      // The layout differs from label 3: status sits in vehicleStatusResponse and
                      // the response in L$3, matching the save before invalidateStores.
                      status = vehicleStatusResponse as VehicleStatus
                      response = `L$3` as SelectiveVehicleStatusResponse
                      jobs = `L$2` as List<SelectiveStatusJob>
                      target = `L$1`
                      outcome = result as Result<Any?>?
                      `$result`.throwOnFailure()
                      return@storesInvalidated
                    }
                    5 -> {
                      // Same layout as label 4, restoring only what updateVehicleStatus and the
                      // final return need.
                      status = vehicleStatusResponse as VehicleStatus
                      response = `L$3` as SelectiveVehicleStatusResponse
                      jobs = `L$2` as List<SelectiveStatusJob>
                      target = `L$1`
                      outcome = result as Result<Any?>?
                      `$result`.throwOnFailure()
                      return@cacheInvalidated
                    }
                    6 -> {
                      // Only the error, the owner and the outcome are needed to log and set the
                      // Error status.
                      error = `L$2` as Throwable?
                      owner = `L$1`
                      outcome = result as Result<Any?>?
                      `$result`.throwOnFailure()
                      return@done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                  }
                  // A Success becomes Result.success of its value, and each error variant becomes
                  // the Result that toResultError builds from it.
                  val networkResult = networkResponse as NetworkResponse<*, *>
                  val fetched: Result<Any?> = when (networkResult) {
                    is NetworkResponse.Success -> Result.success(networkResult.value)
                    is NetworkResponse.ApiError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError ->
                      extension.toResultError(networkResult)
                  }
                  outcome = fetched
                  // A failed Result skips mapping, invalidation and updateVehicleStatus and goes
                  // straight to the error handling.
                  if (!fetched.isSuccess) {
                    return@failed
                  }
                  // A success value that is not a SelectiveVehicleStatusResponse throws
                  // ClassCastException here.
                  response = fetched.getOrNull() as SelectiveVehicleStatusResponse
                  // The mapper and the capabilities flag are read before the flow wait and saved,
                  // so the mapping after a resume uses these same values.
                  mapper = owner.vehicleStatusMapper
                  enabled = owner.capabilitiesEnabledProvider() as Boolean
                  val vehicleFlow: Flow<Any?> = owner.vehicleFlow
                  // Everything needed after the flow wait is saved here; index is always 0 on this
                  // path.
                  result = fetched
                  `L$1` = owner
                  refresh = forceRefresh
                  `L$2` = refresh
                  `L$3` = jobs
                  vehicleStatusResponse = response
                  vehicleStatus = response
                  statusMapper = mapper
                  `I$0` = 0
                  capabilitiesEnabled = enabled
                  label = 2
                  val firstVehicle: suspend Flow<Any?>.() -> Any? = Flow<Any?>::first
                  // first is started directly with this object as its continuation. It either
                  // returns the vehicle now, or returns COROUTINE_SUSPENDED and later resumes this
                  // object at label 2.
                  vehicle = firstVehicle.startCoroutineUninterceptedOrReturn(vehicleFlow, this)
                  if (vehicle === suspended) {
                    return suspended
                  }
                  // These assignments mirror the label 2 restore, so both paths reach the mapping
                  // with the same locals.
                  target = owner
                  mappedResponse = response
                  index = 0
                }
                // The value from the flow must be a Vehicle, or the cast throws.
                status = mapper.map(mappedResponse, enabled, vehicle as Vehicle)
                val userCapabilities: UserCapabilitiesResponse? = response.userCapabilities
                // A null userCapabilities makes the log read "Vehicle capabilities: null".
                Timber.i("Vehicle capabilities: " + userCapabilities?.toLogString())
                // The status returns to Default as soon as mapping succeeds, before the optional
                // invalidation or updateVehicleStatus runs.
                target.refreshStatus.value = AsyncResult.Status.Default
                val errors: MutableSharedFlow<Throwable?> = target._vehicleStatusErrors
                result = outcome
                `L$1` = target
                `L$2` = refresh
                `L$3` = jobs
                vehicleStatusResponse = response
                vehicleStatus = status
                // The mapper is not read after this step, so its field is cleared.
                statusMapper = null
                `I$0` = index
                label = 3
                // emit is called through a cast function reference so it can take this object as
                // its continuation. A suspending emit resumes at label 3.
                val emitError = errors::emit as (Throwable?, Continuation<Any?>) -> Any?
                if (emitError(null, this) === suspended) {
                  return suspended
                }
              }
              // Stores and cache are only invalidated when the caller asked for it.
              if (refresh != true) {
                // A null forceRefresh counts as not true, so it skips both invalidations just like
                // false.
                return@updated
              }
              // From label 4 the field layout shifts: jobs moves to L$2, the response to L$3 and
              // the status to vehicleStatusResponse.
              result = outcome
              `L$1` = target
              `L$2` = jobs
              `L$3` = response
              vehicleStatusResponse = status
              vehicleStatus = null
              `I$0` = index
              label = 4
              // invalidateStores runs before invalidateCache. A resume at label 4 continues with
              // invalidateCache.
              if (target.invalidateStores(this) === suspended) {
                return suspended
              }
            }
            result = outcome
            `L$1` = target
            `L$2` = jobs
            `L$3` = response
            vehicleStatusResponse = status
            `I$0` = index
            label = 5
            // A resume at label 5 continues with updateVehicleStatus.
            if (target.invalidateCache(this) === suspended) {
              return suspended
            }
          }
        }
        // The status, response and jobs are handed over only after any requested invalidation has
        // finished.
        target.updateVehicleStatus(status, response, jobs)
      }
      // Both a finished success and a failed request arrive here. A success returns outcome, the
      // fetched response Result, without touching the error flow.
      error = outcome!!.exceptionOrNull()
      if (error == null) {
        return outcome
      }
      val errors: MutableSharedFlow<Throwable?> = owner._vehicleStatusErrors
      result = outcome
      `L$1` = owner
      `L$2` = error
      `L$3` = null
      vehicleStatusResponse = null
      vehicleStatus = null
      `I$0` = 0
      label = 6
      // The error is emitted before logging. A suspending emit resumes at label 6, which continues
      // at the log below.
      val emitError = errors::emit as (Throwable?, Continuation<Any?>) -> Any?
      if (emitError(error, this) === suspended) {
        return suspended
      }
    }
    // The error becomes the cause of the logged Error, and the failed Result is returned rather
    // than thrown.
    Timber.e(Error("Couldn't refresh vehicle status", error))
    owner.refreshStatus.value = AsyncResult.Status.Error
    return outcome
  }
}
