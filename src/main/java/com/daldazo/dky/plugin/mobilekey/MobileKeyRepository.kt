/*
 * Holds the user's mobile keys, vouchers and activity history as state flows and runs the
 * permission and key lifecycle calls against three remote services. Each fetch sets its flow to
 * in-progress while keeping the previous value, then to idle with the new data, or to error with
 * the previous value. The grant, confirm and accept steps each write their own flow, and the
 * rename, revoke, renew, create and return steps write plain status flows. Combined flows turn
 * these into PermissionState and MobileKeyState, which init mirrors into readable StateFlows.
 * Successful mutations refetch vehicle data before clearing their status, so observers see the
 * refreshed lists before the progress flag drops.
 */
package com.daldazo.dky.plugin.mobilekey

import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.creation.model.VtanError
import com.daldazo.dky.plugin.extensions.ResponseExtension
import com.daldazo.dky.plugin.mobilekey.model.ActivityList
import com.daldazo.dky.plugin.mobilekey.model.ConfirmInstallRequest
import com.daldazo.dky.plugin.mobilekey.model.ConfirmPermissionRequest
import com.daldazo.dky.plugin.mobilekey.model.CreateKeyResponse
import com.daldazo.dky.plugin.mobilekey.model.KeyCreation
import com.daldazo.dky.plugin.mdm.model.SecureElement as SecureElementModel
import com.daldazo.dky.plugin.mobilekey.model.Confirmation
import com.daldazo.dky.plugin.mobilekey.model.GenericErrorResponse
import com.daldazo.dky.plugin.mobilekey.model.GrantPermission
import com.daldazo.dky.plugin.mobilekey.model.GrantPermissionRequest
import com.daldazo.dky.plugin.mobilekey.model.KeyConfirmation
import com.daldazo.dky.plugin.mobilekey.model.MbbPermission
import com.daldazo.dky.plugin.mobilekey.model.MobileKeyElement
import com.daldazo.dky.plugin.mobilekey.model.Voucher
import com.daldazo.dky.plugin.mobilekey.model.VoucherState
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.dky.plugin.mobilekey.model.RenameRequest
import com.daldazo.dky.plugin.mobilekey.model.RenamedPermission
import com.daldazo.dky.plugin.mobilekey.model.UserView
import com.daldazo.dky.plugin.mobilekey.model.VoucherList
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.utils.KeyUtils
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The scope is only used in init to launch the two mirroring collectors, so they live as long as
 * the scope does.
 */
class MobileKeyRepository(
    private val mobileKeyService: MobileKeyService,
    private val mobileKeyMbbService: MobileKeyMbbService,
    private val mobileKeyMbbFalService: MobileKeyMbbFalService,
    internal val secureElement: SecureElement,
    private val dependencyProvider: DependencyProvider,
    private val moshi: Moshi,
    coroutineScope: CoroutineScope,
) {

    /**
     * List flows keep their last data in every state, so an error or in-progress state still
     * carries the previously fetched list.
     */
    private val keysState = MutableStateFlow(AsyncResult.idle(UserView(emptyList())))
    private val voucherState = MutableStateFlow(AsyncResult.idle(VoucherList(emptyList())))
    private val historyState = MutableStateFlow(AsyncResult.idle(ActivityList(emptyList())))

    /**
     * Grant and accept hold the permission the server returned; confirm wraps it in RequestData,
     * which can also carry a VtanError status when the confirmation fails.
     */
    private val grantState = MutableStateFlow<AsyncResult<MbbPermission?>>(AsyncResult.idle(null))
    private val confirmState =
        MutableStateFlow<AsyncResult<RequestData<MbbPermission?>?>>(AsyncResult.idle(null))
    private val acceptState = MutableStateFlow<AsyncResult<MbbPermission?>>(AsyncResult.idle(null))
    
    /**
     * These five flows carry no data and exist only to feed the flags built by flowOfKeyState.
     */
    private val renameState = MutableStateFlow<AsyncResult.State>(AsyncResult.State.Idle)
    private val renewState = MutableStateFlow<AsyncResult.State>(AsyncResult.State.Idle)
    private val revokeState = MutableStateFlow<AsyncResult.State>(AsyncResult.State.Idle)
    private val keyCreationState = MutableStateFlow<AsyncResult.State>(AsyncResult.State.Idle)
    private val returnKeyState = MutableStateFlow<AsyncResult.State>(AsyncResult.State.Idle)

    val keys: StateFlow<AsyncResult<UserView>> = keysState.asStateFlow()
    val history: StateFlow<AsyncResult<ActivityList>> = historyState.asStateFlow()
    val voucher: StateFlow<AsyncResult<VoucherList>> = voucherState.asStateFlow()

    /**
     * Until the init collector's first emission this holds a default MobileKeyState.
     */
    private val mobileKeyState = MutableStateFlow(MobileKeyState())
    val keyState: StateFlow<MobileKeyState> = mobileKeyState.asStateFlow()

    /**
     * A cold combined flow, so each collector runs its own combine over the same sources. Because
     * every source is a StateFlow with a value, it emits at once on collection.
     */
    private val currentKeyStateFlow = flowOfKeyState()

    val currentKeyState get() = currentKeyStateFlow


    private val permissionStateMutable = MutableStateFlow(PermissionState())
    val permissionState: StateFlow<PermissionState> = permissionStateMutable.asStateFlow()

    private val currentPermissionStateFlow = flowOfPermissionState()

    val currentPermissionState get() = currentPermissionStateFlow

    /**
     * Copies the combined flows into mutable state flows so keyState and permissionState have a
     * current value that can be read synchronously. Both collectors run on the IO dispatcher until
     * the scope is cancelled.
     */
    init {
        coroutineScope.launch(Dispatchers.IO) {
            flowOfPermissionState().collect { permissionStateMutable.emit(it) }
        }

        coroutineScope.launch(Dispatchers.IO) {
            flowOfKeyState().collect { mobileKeyState.emit(it) }
        }
    }

    /**
     * Re-emits whenever any of the five status flows changes. Only creation reports an error flag.
     * A revoke that ends in Error simply yields revokeInProgress false, and the failure is visible
     * only through revokePermission's return value.
     */
    internal fun flowOfKeyState(): Flow<MobileKeyState> = combine(
        keyCreationState, returnKeyState, revokeState, renewState, renameState
    ) { keyCreation, returnKey, revoke, renew, rename ->
        MobileKeyState(
            revokeInProgress = revoke == AsyncResult.State.InProgress,
            renameInProgress = rename == AsyncResult.State.InProgress,
            renewInProgress = renew == AsyncResult.State.InProgress,
            creationInProgress = keyCreation == AsyncResult.State.InProgress,
            creationError = keyCreation == AsyncResult.State.Error,
            removalInProgress = returnKey == AsyncResult.State.InProgress
        )
    }

    /**
     * Grant and accept failures surface as booleans, while a confirm failure surfaces as the
     * VtanError from RequestData, and only while confirm is in the error state. pendingPermission
     * is null during a grant, because grantPermission sets in-progress with a null value.
     */
    internal fun flowOfPermissionState(): Flow<PermissionState> = combine(
        grantState, confirmState, acceptState
    ) { grant, confirm, accept ->
        PermissionState(
            pendingPermission = grant.value,
            grantInProgress = grant.isInProgress,
            grantError = grant.isError,
            confirmInProgress = confirm.isInProgress,
            confirmError = confirm.value?.error.takeIf { confirm.isError },
            acceptInProgress = accept.isInProgress,
            acceptError = accept.isError
        )
    }

    /**
     * The permission the key creation is at: the latest accepted, else confirmed, else granted
     * one. Emits once one exists.
     */
    fun currentPermission(): Flow<MbbPermission> = combine(
        grantState, confirmState, acceptState
    ) { grant, confirm, accept ->
        accept.value ?: confirm.value?.data ?: grant.value
    }.filterNotNull()

    /**
     * The permission [permissionId] of [vin] among the fetched keys, or null when none matches
     * (the first match wins).
     */
    fun findPermission(permissionId: Int, vin: String): MbbPermission? =
        keysState.value.value.mobileKeyElement.find {
            // Matches on both permission id and vin, then copies the element's fields one by one
            // into an MbbPermission.
            it.permissionId == permissionId && it.vin == vin
        }?.let { element ->
            MbbPermission(
                id = element.permissionId,
                vin = element.vin,
                secureElementId = element.secureElementId,
                mkVerwalterPortalId = element.mkVerwalterPortalId,
                mkVerwalterUserName = element.mkVerwalterUserName,
                mkNutzerPortalId = element.mkNutzerPortalId,
                mkNutzerUserName = element.mkNutzerUserName,
                frontendAlias = element.frontendAlias,
                state = element.state,
                endingReason = element.endingReason,
                expirationTimestamp = element.expirationTimestamp,
                timestampStateChanged = element.timestampStateChanged,
                vTanExpirationTimestamp = element.vTanExpirationTimestamp,
            )
        }

    /** The fetched key element [permissionId] of [vin], or null when none matches. */
    fun getMobileKeyElement(vin: String, permissionId: Int): MobileKeyElement? =
        keysState.value.value.mobileKeyElement.find { it.permissionId == permissionId && it.vin == vin }

    /** The fetched voucher [voucherId], or null when none matches. */
    fun getVoucherDetails(voucherId: Int): Voucher? =
        voucherState.value.value.keyVoucher.find { it.keyVoucherId == voucherId }

    /** Whether a fetched voucher of [vin] is still free and unexpired, so a key can be renewed with it. */
    fun hasFreeVoucher(vin: String): Boolean =
        voucherState.value.value.keyVoucher.any {
            // All three conditions must hold. A free voucher for the right vin whose expiration
            // timestamp is already past does not count.
            it.state == VoucherState.Free && it.vin == vin &&
                FormatUtils.getDateTime(it.voucherExpirationTimestamp).isAfterNow
        }

    /**
     * Keys are always refetched. Vouchers and activities are refetched only when the selected
     * vehicle's role is primary user and, for isPrimary true, its vin equals vin. Example:
     * isPrimary true, selected vin "A", vin "B" gives isSame false, so only keys are refetched.
     */
    suspend fun fetchVehicleData(vin: String, isPrimary: Boolean) {
        // Always fetch keys

        fetchKeys()

        val selectedVehicle = dependencyProvider.getSelectedVehicle()
        val selectedVin = selectedVehicle?.vin
        val selectIsPrimary = (selectedVehicle?.userRole == Vehicle.UserRole.PRIMARY_USER)

        // With isPrimary false the vin comparison is skipped, so only the selected vehicle's role
        // decides.
        val isSame = if (isPrimary) { selectedVin != null && selectedVin == vin } else true

        if (isSame && selectIsPrimary) {
            // Only fetch secondary information for primary users

            fetchVouchers(vin)
            fetchActivities(vin)
        }
    }

    /**
     * The previous list is kept so a failed refresh leaves the old keys visible in the error
     * state. A null body or a null userViewKeySystem becomes an empty list.
     */
    suspend fun fetchKeys() {
        val previous = keysState.value.value

        keysState.value = AsyncResult.inProgress(previous)

        with(ResponseExtension) { mobileKeyMbbFalService.readKeysAndPermissions().result() }
            .onSuccess { result ->
                if (result != null) {
                    keysState.value = AsyncResult.idle(result.userViewKeySystem ?: UserView(emptyList()))
                } else {
                    keysState.value = AsyncResult.idle(UserView(emptyList()))
                }
            }
            .onFailure {
                keysState.value = AsyncResult.error(previous)
            }
    }

    /**
     * Follows the same in-progress, idle or error pattern as fetchKeys, but scoped to one vin. A
     * missing voucher list becomes an empty list.
     */
    suspend fun fetchVouchers(vin: String) {
        val previous = voucherState.value.value

        voucherState.value = AsyncResult.inProgress(previous)

        with(ResponseExtension) { mobileKeyMbbService.getVoucherList(vin).result() }
            .onSuccess { result ->
                if (result != null) {
                    voucherState.value = AsyncResult.idle(result.keyVoucherList ?: VoucherList(emptyList()))
                } else {
                    voucherState.value = AsyncResult.idle(VoucherList(emptyList()))
                }
            }
            .onFailure {
                voucherState.value = AsyncResult.error(previous)
            }
    }

    /**
     * Follows the same pattern as fetchVouchers, for the vin's activity history.
     */
    suspend fun fetchActivities(vin: String) {
        val previous = historyState.value.value

        historyState.value = AsyncResult.inProgress(previous)

        with(ResponseExtension) { mobileKeyMbbFalService.readActivityList(vin).result() }
            .onSuccess { result ->
                if (result != null) {
                    historyState.value = AsyncResult.idle(result.activityList ?: ActivityList(emptyList()))
                } else {
                    historyState.value = AsyncResult.idle(ActivityList(emptyList()))
                }
            }
            .onFailure {
                historyState.value = AsyncResult.error(previous)
            }
    }

    suspend fun fetchServiceState(vin: String) = Unit

    /**
     * Starts a new permission flow. Confirm and accept are reset so currentPermission falls back
     * to this grant, and any earlier confirm error disappears from PermissionState.
     */
    suspend fun grantPermission(invitationData: InvitationData, securityToken: String): MbbPermission? {
        grantState.value = AsyncResult.inProgress(null)
        confirmState.value = AsyncResult.idle(null)
        acceptState.value = AsyncResult.idle(null)

        val vin = invitationData.vin
        val administratorPortalId = invitationData.mkAdministratorPortalId
        val administratorUserName = invitationData.mkAdministratorUserName
        val userPortalId = invitationData.mkUserPortalId
        val userName = invitationData.mkUserUserName
        // The user name is lower-cased before hashing, so the same name in any letter case
        // produces the same hash.
        val emailHash = KeyUtils.sha256(invitationData.mkUserUserName.lowercase())

        val permission = GrantPermission(
            vin,
            administratorPortalId,
            administratorUserName,
            userPortalId,
            userName,
            emailHash
        )
        val request = GrantPermissionRequest(permission)

        val result = with(ResponseExtension) { mobileKeyMbbService.grantPermission(vin, securityToken, request).result() }
            .getOrNull()

        // getOrNull folds a failed call and a successful call with a null body into the same error
        // path.
        if (result == null) {
            grantState.value = AsyncResult.error(null)
            return null
        }

        // The refresh runs before the grant goes idle, so grantInProgress stays true until the
        // refetched data is in place.
        fetchVehicleData(invitationData.vin, false)
        grantState.value = AsyncResult.idle(result.permission)
        return result.permission
    }

    /**
     * Only the confirm flow is touched, so the granted permission stays in grantState whether
     * confirmation succeeds or fails.
     */
    suspend fun confirmPermission(vin: String, id: Int, vTan: String): MbbPermission? {
        confirmState.value = AsyncResult.inProgress(null)

        val confirmation = Confirmation(vTan)
        val request = ConfirmPermissionRequest(confirmation)

        val response = with(ResponseExtension) { mobileKeyMbbService.confirmPermission(vin, id, request).result() }
        val result = response.getOrNull()

        if (result != null) {
            fetchVehicleData(vin, false)
            confirmState.value = AsyncResult.idle(RequestData(result.permission))
            return result.permission
        }

        // Any failure that does not yield a known code stays UNKNOWN. This includes a success with
        // a null body, a non-HTTP exception, a status other than 400, an empty body or unparsable
        // JSON.
        var status = VtanError.UNKNOWN

        // A 400 response carries the reason in its error body
        response.exceptionOrNull()
            ?.takeIf { it is HttpException }
            ?.let { it as HttpException }
            ?.takeIf { it.code() == 400 }
            ?.response()
            ?.let {
                val adapter = moshi.adapter(GenericErrorResponse::class.java)
                val errorResponse = it.errorBody()?.string()?.takeIf { it.isNotBlank() }
                    ?.let { error -> runCatching { adapter.fromJson(error) }.getOrNull() }
                val code = errorResponse?.error?.errorCode

                // Example: a 400 response whose body has errorCode "mobilekey.auth.vtan-expired"
                // gives VTAN_EXPIRED. Both "already exists" codes map to the same value.
                status = when(code) {
                    "mobilekey.auth.vtan-invalid" -> VtanError.VTAN_INVALID
                    "mobilekey.auth.vtan-invalid-final" -> VtanError.VTAN_INVALID_FINAL
                    "mobilekey.auth.vtan-expired" -> VtanError.VTAN_EXPIRED
                    "mobilekey.bs.precondition.mk-already-exists" -> VtanError.KEY_OR_PERMISSION_ALREADY_EXISTS
                    "mobilekey.bs.precondition.accepted-permission-already-exists" -> VtanError.KEY_OR_PERMISSION_ALREADY_EXISTS
                    else -> VtanError.UNKNOWN
                }
            }

        // The null data makes currentPermission fall back to the granted permission, while the
        // status reaches PermissionState as confirmError.
        confirmState.value = AsyncResult.error(RequestData(null, status))
        return null
    }

    /**
     * Accepting binds the permission to this device's secure element. Without a secure element id
     * the step fails before any network call.
     */
    suspend fun acceptPermission(vin: String, id: Int): MbbPermission? {
        acceptState.value = AsyncResult.inProgress(null)

        val secureElementId = secureElement.secureElementID
        
        if (secureElementId == null) {
            acceptState.value = AsyncResult.error(null)
            return null
        }

        val result = with(ResponseExtension) { mobileKeyMbbFalService.acceptPermission(vin, id, secureElementId).result() }
            .getOrNull()

        if (result == null) {
            acceptState.value = AsyncResult.error(null)
            return null
        }

        // Refetches with isPrimary true, so vouchers and activities load only if the selected
        // vehicle has this vin and a primary-user role.
        fetchVehicleData(vin, true)
        acceptState.value = AsyncResult.idle(result.permission)
        return result.permission
    }

    /**
     * Returns false when there is no secure element id or the call fails. No state flow is
     * changed, so observers see nothing of this step.
     */
    internal suspend fun confirmKeyInstallation(vin: String, keyData: String): Boolean {
        val secureElementId = secureElement.secureElementID ?: return false

        val request = ConfirmInstallRequest(
            KeyConfirmation(com.daldazo.dky.plugin.mdm.model.SecureElement(secureElementId), keyData)
        )

        return with(ResponseExtension) { mobileKeyMbbFalService.confirmKeyInstallation(vin, secureElementId, request).result() }
            .isSuccess
    }

    /**
     * Rename, revoke and renew share one pattern: in-progress, the remote call, then Error and
     * false on failure, or a refresh followed by Idle and true.
     */
    suspend fun renamePermission(vin: String, id: Int, alias: String): Boolean {
        renameState.value = AsyncResult.State.InProgress

        val renamed = RenamedPermission(id, alias)
        val request = RenameRequest(renamed)

        val result = with(ResponseExtension) { mobileKeyMbbFalService.renamePermission(vin, id, request).result() }

        if (!result.isSuccess) {
            renameState.value = AsyncResult.State.Error
            return false
        }

        fetchVehicleData(vin, true)
        renameState.value = AsyncResult.State.Idle
        return true
    }

    /**
     * A failure here leaves revokeState at Error, which flowOfKeyState reports only as
     * revokeInProgress false.
     */
    suspend fun revokePermission(vin: String, id: Int): Boolean {
        revokeState.value = AsyncResult.State.InProgress

        val result = with(ResponseExtension) { mobileKeyMbbFalService.revokePermission(vin, id).result() }

        if (!result.isSuccess) {
            revokeState.value = AsyncResult.State.Error
            return false
        }

        fetchVehicleData(vin, true)
        revokeState.value = AsyncResult.State.Idle
        return true
    }

    /**
     * The renewal goes through mobileKeyMbbService, unlike rename and revoke, which use
     * mobileKeyMbbFalService.
     */
    suspend fun renewPermission(vin: String, id: Int): Boolean {
        renewState.value = AsyncResult.State.InProgress

        val result = with(ResponseExtension) { mobileKeyMbbService.extendPermission(vin, id).result() }

        if (!result.isSuccess) {
            renewState.value = AsyncResult.State.Error
            return false
        }

        fetchVehicleData(vin, true)
        renewState.value = AsyncResult.State.Idle
        return true
    }

    /**
     * success is set only inside the openConnection callback, and keyCreationState is derived from
     * it after openConnection returns. An unavailable secure element, a failed connection, a
     * missing id or a failed call all end in Error.
     */
    suspend fun createKey(vin: String, userName: String): Boolean {
        keyCreationState.value = AsyncResult.State.InProgress
        
        var success = false

        if (secureElement.isSecureElementAvailable()) {
            secureElement.openConnection { connected ->
                // The creation call of MobileKeyMbbFalService, for this device's secure element.
                val secureElementIdentifier = secureElement.secureElementID
                if (connected && secureElementIdentifier != null) {
                    // The request wraps this device's secure element id inside a KeyCreation.
                    val keyCreationRequest = CreateKeyResponse(KeyCreation(SecureElementModel(secureElementIdentifier)))

                    with(ResponseExtension) { mobileKeyMbbFalService.createKey(vin, secureElementIdentifier, keyCreationRequest).result() }
                        .onSuccess {
                            success = true
                            // Only the key list is refetched here, not vouchers or activities.
                            fetchKeys()
                        }
                }
            }
        }
        
        keyCreationState.value = if (success) AsyncResult.State.Idle else AsyncResult.State.Error

        return success
    }

    /**
     * Returning a key needs the secure element id, because the call identifies the key by vin and
     * that id. A missing id fails before any call is made.
     */
    suspend fun returnKeyFor(vin: String): Boolean {
        returnKeyState.value = AsyncResult.State.InProgress
        
        val secureElementId = secureElement.secureElementID
        if (secureElementId == null) {
            returnKeyState.value = AsyncResult.State.Error
            return false
        }

        val result = with(ResponseExtension) { mobileKeyMbbFalService.returnKey(vin, secureElementId).result() }

        if (result.isSuccess) {
            // Refreshing before setting Idle keeps removalInProgress true until the key list no
            // longer shows the returned key.
            fetchVehicleData(vin, true)
            returnKeyState.value = AsyncResult.State.Idle
            return true
        }

        returnKeyState.value = AsyncResult.State.Error
        return false
    }
}
