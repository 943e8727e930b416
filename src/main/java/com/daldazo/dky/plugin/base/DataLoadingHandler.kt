/*
 * Runs startup loading once on the IO dispatcher, then keeps the data current through refresh
 * requests and loads for each selected vehicle. loadInitialData launches one job that fetches VAS
 * details and terms, fetches keys, connects push, announces the service, sets the app as active,
 * may activate the secure element, and finally starts observing the selected vehicle. updateData
 * does nothing while that job or an earlier refresh is still active. Each emitted vehicle is
 * passed to loadVehicleSpecificData.
 */
package com.daldazo.dky.plugin.base

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.push.PushHandler
import com.daldazo.dky.plugin.push.PushRepository
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DataLoadingHandler(
    private val vasRepository: VasRepository,
    internal val mdmRepository: MdmRepository,
    internal val mobileKeyRepository: MobileKeyRepository,
    private val pushRepository: PushRepository,
    internal val pushHandler: PushHandler,
    private val dependencyProvider: DependencyProvider,
    private val secureElement: SecureElement,
    private val coroutineScope: CoroutineScope
) {
    @Volatile
    private var loadJob: Job? = null

    @Volatile
    var updateJob: Job? = null

    @Volatile
    internal var vehicleChangeJob: Job? = null

    /**
     * Suspends until the launched job finishes. The vehicle collector is launched on the class
     * scope, not as a child of this job, so join does not wait for it.
     */
    suspend fun loadInitialData() {
        loadJob = coroutineScope.launch(Dispatchers.IO) {
            vasRepository.getVasDetails()
            val terms = mdmRepository.getUserTermsById(UserTermsIds.AroundTheClockActiveSharing.value)
            Log.d("DataLoadingHandler", "atdActiveSharingTerms: $terms")
            mobileKeyRepository.fetchKeys()
            pushRepository.connect()
            dependencyProvider.announceToService(MessageDefinition.Nodes.DKY_ID)
            dependencyProvider.updateAppActivityState(true)
            // Secure element setup needs READ_PHONE_STATE. Without that permission this step is
            // skipped and loading continues.
            if (isPhonePermissionGiven()) {
                secureElement.createAndActivate()
            }
            observeVehicleChange()
        }
        loadJob?.join()
    }

    fun updateData() {
        // When either job is active the call returns without launching anything, so requests made
        // during startup or an ongoing refresh are dropped, not queued.
        if (loadJob?.isActive == true
            || updateJob?.isActive == true
        ) return
        updateJob = coroutineScope.launch(Dispatchers.IO) {
            // The four update calls run one after another, and getVasDetails runs last.
            vasRepository.updateVas()
            vasRepository.updateSpin()
            vasRepository.updateServices()
            vasRepository.updateCapabilities()
            vasRepository.getVasDetails()
        }
    }

    internal fun isPhonePermissionGiven(): Boolean =
        dependencyProvider.context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED

    internal fun observeVehicleChange() {
        // collect suspends for as long as the flow keeps emitting, so this job stays active. Each
        // vehicle is fully processed before the next one is collected.
        vehicleChangeJob = coroutineScope.launch(Dispatchers.IO) {
            dependencyProvider.selectedVehicleFlow.collect { vehicle ->
                loadVehicleSpecificData(vehicle)
            }
        }
    }

    internal suspend fun loadVehicleSpecificData(vehicle: Vehicle?) {
        if (vehicle == null) return
        vasRepository.fetchHg3State(dependencyProvider.getLoggedInUser()?.id, vehicle.vin)
        // vouchers and activities are only loaded for the primary user once auto identification is finished
        if (vehicle.userRole == Vehicle.UserRole.PRIMARY_USER) {
            // Reads the current state's inner value. When that status is null or not finished,
            // vouchers and activities are skipped.
            val status = vasRepository.vasState.value.value
            if (status != null && status.isFinished) {
                mobileKeyRepository.fetchVouchers(vehicle.vin)
                mobileKeyRepository.fetchActivities(vehicle.vin)
            }
        }
        // Runs for every non-null vehicle, whatever its role or status.
        mobileKeyRepository.fetchServiceState(vehicle.vin)
    }
}
