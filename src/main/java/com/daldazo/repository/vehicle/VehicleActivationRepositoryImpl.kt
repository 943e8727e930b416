/*
 * Opens activation sessions for a vehicle and checks its QR code, turning each HTTP response into
 * a Result, and tracks activation progress in one shared state flow. The four public session
 * methods differ only in the source tag they pass to createVasSessionWithSteps. That method takes
 * the session URL from the location header, or builds one from a transaction ID, or hands a failed
 * response to handleVasError to map it to a domain exception. The notify methods move the shared
 * status through its states and back to the default. notifyActivationStarted also arms a
 * five-minute job that resets the status if no finish call comes first.
 */
package com.daldazo.repository.vehicle

import android.net.Uri
import com.squareup.moshi.Moshi
import com.daldazo.domain.exceptions.CarIsMod1Exception
import com.daldazo.domain.exceptions.CarNotConnectedException
import com.daldazo.domain.exceptions.FleetVehicleEnrollmentNotPossibleException
import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.exceptions.InvalidVinException
import com.daldazo.domain.exceptions.NoUrlException
import com.daldazo.domain.exceptions.OfflineVehicleException
import com.daldazo.domain.exceptions.VasServiceDownException
import com.daldazo.domain.exceptions.VehicleNotDeliveredException
import com.daldazo.domain.exceptions.VinNotVwException
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.CheckQRCodeArguments
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.lib.storage.Store
import com.daldazo.repository.NetworkResponseExtension.getErrorBody
import com.daldazo.service.http.vehicle.activation.CheckQrCodeRequest
import com.daldazo.service.http.vehicle.activation.VehicleActivationRequest
import com.daldazo.service.http.vehicle.activation.VehicleActivationResponse
import com.daldazo.service.http.vehicle.activation.VehicleActivationService
import com.daldazo.service.storage.stores.Environment
import java.net.HttpURLConnection
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class VehicleActivationRepositoryImpl(
    private val vehicleActivationService: VehicleActivationService,
    private val userStore: Store<User?>,
    internal val garageStore: Store<List<Vehicle>?>,
    private val environment: Environment,
    private val moshi: Moshi,
    private val coroutineScope: CoroutineScope,
    private val isNewVasEnrollmentErrorsEnabledUseCase: () -> Boolean,
) : VehicleActivationRepository {

    /**
     * Holds the latest activation status; first() returns the current value at once, and tryEmit
     * on this flow always succeeds, so each update reads the current value, copies it and writes
     * it back.
     */
    private val statusFlow = MutableStateFlow(value = ActivationStatus.default)
    override val activationStatusFlow: Flow<ActivationStatus>
        get() = statusFlow

    override suspend fun checkQrCode(args: CheckQRCodeArguments): Result<Unit> {
        val data = CheckQrCodeRequest(qrCodeData = args.qrCodeData)
        // A missing user throws IllegalStateException instead of returning a failure, so callers
        // must only call this with a user in the store.
        val userId = userStore.current?.id ?: error("User can not be empty")
        val response = vehicleActivationService.checkQrCode(
            userId = userId,
            vin = args.vin,
            checkCodeRequest = data,
        )

        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            // The HTTP status appears only in this log, because the returned failure carries a
            // fixed message for every error response.
            Timber.w(IllegalArgumentException("QR code check failed", HttpException(response)))
            Result.failure(Exception("Check QR code failed"))
        }
    }

    override suspend fun createAutoIdentVasSession(userId: String, vin: String): Result<String> {
        return createVasSessionWithSteps(userId, vin, source = "VW_UI")
    }

    override suspend fun createProfileEnrichmentVasSession(
        userId: String,
        vin: String
    ): Result<String> {
        return createVasSessionWithSteps(userId, vin, source = "VW_PE_1")
    }

    override suspend fun createVasSession(
        userId: String,
        vin: String,
    ) = createVasSessionWithSteps(userId, vin, source = "VW_PE_VE_1")

    override suspend fun createVasSessionForGuestUser(
        userId: String,
        vin: String
    ): Result<String> {
        return createVasSessionWithSteps(userId, vin, source = "GU_1")
    }

    /**
     * The source tag is the only thing that differs between the public session methods; every
     * request sends the same three redirect URLs.
     */
    private suspend fun createVasSessionWithSteps(
        userId: String,
        vin: String,
        source: String,
    ): Result<String> {
        val activateVehicleRequest = VehicleActivationRequest(
            vin = vin,
            successUrl = SUCCESS_URL,
            cancelUrl = CANCEL_URL,
            errorUrl = ERROR_URL,
            source = source,
        )
        val response = vehicleActivationService.activateVehicle(userId, activateVehicleRequest)

        val vasUrl = if (response.isSuccessful) {
            // OkHttp header lookup ignores case, so a header named "Location" is also found.
            val locationUrl = response.headers()["location"]
            @Suppress("FoldInitializerAndIfToElvis")
            if (locationUrl.isNullOrEmpty()) {
                val vehicleActivationResponse = response.body()
                val transactionId = vehicleActivationResponse?.transactionId
                // The null check stays despite the declared type because a body parsed from JSON
                // can still hold null there.
                @Suppress("SENSELESS_COMPARISON")
                val isValid = transactionId != null && transactionId.isNotEmpty()
                if (isValid) {
                    // fallback - create activation web page using service url and transaction ID
                    val uri = Uri.parse(environment.vehicleActivationServiceEndpoint)
                        .buildUpon()
                        .appendQueryParameter("transactionId", transactionId)
                        .toString()
                    Result.success(uri)
                } else {
                    Result.failure(NoUrlException())
                }
            } else {
                Result.success(locationUrl)
            }
        } else {
            handleVasError(response)
        }

        // Logs failures only and returns the same Result unchanged.
        vasUrl
            .onFailure {
                Timber.e(it, "Couldn't create VAS session")
            }

        return vasUrl
    }

    private fun handleVasError(errorResponse: Response<VehicleActivationResponse>): Result<Nothing> =
        if (errorResponse.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            Result.failure(VasServiceDownException())
        } else {
            val adapter = moshi.adapter(VehicleActivationResponse::class.java)
            val errorBodyString = errorResponse.getErrorBody()

            // runCatching turns malformed JSON into null, so a bad or blank body ends in
            // GenericException with a null code.
            val activationErrorResponse = runCatching {
                if (errorBodyString.isNullOrBlank()) {
                    null
                } else {
                    adapter.fromJson(errorBodyString)
                }
            }.getOrNull()

            // A non-numeric code becomes null and matches no branch; e.g. "1009" becomes 1009,
            // which is in MOD1_ERROR_CODES, while "abc" gives "error code - null".
            val errorCode = activationErrorResponse?.errorDetail?.errorCode?.toIntOrNull()
            val errorDetails = activationErrorResponse?.errorDetail?.message
            // The flag is read on each error, so a change takes effect without recreating the
            // repository.
            val newVasErrorsEnabled = isNewVasEnrollmentErrorsEnabledUseCase()

            // The first matching branch wins; with the flag off, codes 1005, 1012 and 1013 fall
            // through to GenericException.
            val exception = when {
                errorCode in MOD1_ERROR_CODES -> CarIsMod1Exception()
                errorCode in VIN_NOT_VW_ERROR_CODES -> VinNotVwException()
                errorCode == AUTOCONNECT_ERROR -> CarNotConnectedException()
                errorCode == VIN_INVALID -> InvalidVinException()
                errorCode == VAS_SERVICE_DOWN -> VasServiceDownException()
                newVasErrorsEnabled && errorCode == OFFLINE_VEHICLE -> OfflineVehicleException()
                newVasErrorsEnabled && errorCode == VEHICLE_DELIVERY_FAILURE -> VehicleNotDeliveredException()
                newVasErrorsEnabled && errorCode == FLEET_NOT_SUPPORTED -> FleetVehicleEnrollmentNotPossibleException()
                else -> GenericException("Vehicle activation error code - $errorCode\nmessage - $errorDetails")
            }
            Result.failure(exception)
        }

    /**
     * Marks the first VIN of [vehicles] that is missing from [previousVehicles] as the current activation VIN.
     */
    internal suspend fun findNewVehicles(vehicles: List<Vehicle>, previousVehicles: List<Vehicle>) {
        val previousVins = previousVehicles.map { it.vin }
        // Returns without emitting when every VIN is already known or the list is empty; only the
        // first new VIN, in list order, is used.
        val newVin = vehicles.map { it.vin }.firstOrNull { it !in previousVins } ?: return
        // Only the VIN changes; the current state is kept.
        statusFlow.tryEmit(statusFlow.first().copy(vin = newVin))
    }

    override suspend fun notifyActivationStarted() {
        val value = statusFlow.first()
        Timber.i("Activation started. Old status: ${value.state}")
        statusFlow.tryEmit(value.copy(state = ActivationStatus.State.ActivationStarted))
        // Cancelling the previous timer makes a repeated start restart the five-minute window
        // instead of stacking a second reset.
        enrollmentJob?.cancel()
        enrollmentJob = coroutineScope.launch {
            delay(5.minutes)
            // Checks once more for cancellation before resetting, so a job cancelled just as the
            // delay ends does not clear the status.
            ensureActive()
            // This cancels the running job itself, but the reset still happens because the
            // remaining steps do not suspend.
            notifyEnrollmentFinished()
        }
    }

    override suspend fun notifyEnrollmentStarted() {
        val value = statusFlow.first()
        Timber.i("Enrollment started. Old status: ${value.state}")
        // The timeout armed by notifyActivationStarted keeps running, so enrollment is also reset
        // after five minutes without a finish call.
        statusFlow.tryEmit(value.copy(state = ActivationStatus.State.EnrollmentStarted))
    }

    override suspend fun notifyEnrollmentFinished() {
        // Clearing the job first stops a pending timeout from resetting a later activation.
        enrollmentJob?.cancel()
        enrollmentJob = null
        Timber.i("Enrollment finished")
        // Resets the VIN as well as the state.
        statusFlow.tryEmit(ActivationStatus.default)
    }

    override suspend fun notifyVasSessionCreated(vin: String) {
        Timber.i("VAS session created")
        // Replaces the whole status, dropping any earlier state, and leaves a pending timeout
        // untouched.
        statusFlow.tryEmit(
            ActivationStatus(
                vin = vin,
                state = ActivationStatus.State.VasSessionCreated,
            )
        )
    }

    /**
     * The pending timeout job, or null when none is armed; only notifyActivationStarted and
     * notifyEnrollmentFinished write it.
     */
    private var enrollmentJob: Job? = null

    companion object {
        /**
         * Redirect URLs sent in every activation request built by createVasSessionWithSteps.
         */
        private const val SUCCESS_URL = "lorvenia://vas/success"
        private const val CANCEL_URL = "lorvenia://vas/cancel"
        private const val ERROR_URL = "lorvenia://vas/qrcode"

        /**
         * Codes compared with the parsed errorCode in handleVasError; their values equal the
         * top-level constants below.
         */
        private const val AUTOCONNECT_ERROR = 1011
        private const val VIN_INVALID = 1002
        private const val VAS_SERVICE_DOWN = 1003
        private const val OFFLINE_VEHICLE = 1005
        private const val VEHICLE_DELIVERY_FAILURE = 1012
        private const val FLEET_NOT_SUPPORTED = 1013
    }
}

/**
 * Checked with `in` against a nullable Int; a null code is in neither set.
 */
val MOD1_ERROR_CODES = setOf(MOD1_CAR_ERROR_CODE_1, MOD1_CAR_ERROR_CODE_2)
val VIN_NOT_VW_ERROR_CODES = setOf(VIN_NOT_VW_ERROR_CODE_1, VIN_NOT_VW_ERROR_CODE_2)

const val GENERIC_ERROR_CODE = 1001
const val INVALID_VIN_ERROR_CODE = 1002
const val VAS_SERVICE_DOWN_ERROR_CODE = 1003
const val VIN_NOT_VW_ERROR_CODE_1 = 1004
const val OFFLINE_VEHICLE_ERROR_CODE = 1005
const val MOD1_CAR_ERROR_CODE_1 = 1009
const val VIN_NOT_VW_ERROR_CODE_2 = 1008
const val MOD1_CAR_ERROR_CODE_2 = 1010
const val CAR_NOT_CONNECTED_ERROR_CODE = 1011
/**
 * Equals HttpURLConnection.HTTP_NOT_FOUND, the status handleVasError maps to
 * VasServiceDownException.
 */
const val HTTP_404 = 404
const val VEHICLE_NOT_DELIVERED_ERROR_CODE = 1012
const val FLEET_VEHICLE_ENROLLMENT_NOT_POSSIBLE_EXCEPTION = 1013
