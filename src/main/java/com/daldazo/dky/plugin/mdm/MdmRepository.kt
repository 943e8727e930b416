/*
 * Tracks a device's management status in five state flows (state information, secure-element
 * hardware, eligibility request, cardlet install request, personalization) and derives a combined
 * DeviceState from them. Each public action sets its flow to in progress, calls mdmService, then
 * leaves the flow idle or in error. Eligibility and install requests save their request id on the
 * secure element, poll the backend until the request is no longer pending, delete the id, and
 * refresh the state information. Personalization fetches backend task ids and relays each task's
 * command batches between the backend and the secure element through processTask and sendTaskData.
 */
package com.daldazo.dky.plugin.mdm

import dky.plugin.devicecheck.DeviceStateLambda
import android.util.Base64
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.extensions.ResponseExtension
import com.daldazo.dky.plugin.mdm.model.DeviceTaskRequest
import com.daldazo.dky.plugin.mdm.model.EligibilityCheck
import com.daldazo.dky.plugin.mdm.model.EligibilityCheckRequest
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mdm.model.InfoItem
import com.daldazo.dky.plugin.mdm.model.InstallCardlet
import com.daldazo.dky.plugin.mdm.model.InstallCardletRequest
import com.daldazo.dky.plugin.mdm.model.MobileDevice
import com.daldazo.dky.plugin.mdm.model.RequestState
import com.daldazo.dky.plugin.mdm.model.RequestType
import com.daldazo.dky.plugin.mdm.model.StateInformation
import com.daldazo.dky.plugin.mdm.model.TaskDataList
import com.daldazo.dky.plugin.mdm.model.TaskInformation
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.utils.NetworkError
import com.daldazo.dky.plugin.utils.PollingTimeout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The coroutine scope is used only to share mdmState; the other flows live as long as this object.
 */
class MdmRepository(
    private val mdmService: MdmService,
    internal val secureElement: SecureElement,
    coroutineScope: CoroutineScope,
) {
    /**
     * Three items that each set one field: eligibility unknown, cardlet not present, cardlet not
     * personalized. This is the starting state, and fetchState returns to it when the backend
     * answers with an empty body.
     */
    private val defaultStateInformation = StateInformation(
        statusInfoItem = listOf(
            InfoItem(state = EligibilityState.UNKNOWN),
            InfoItem(cardletPresent = false),
            InfoItem(cardletPersonalized = false),
        ),
    )
    /**
     * AsyncResult pairs a status (idle, in progress, error) with a value; the value is kept across
     * status changes so observers still see the last known data during a refresh or after an
     * error.
     */
    private val stateInformationFlow = MutableStateFlow(AsyncResult.idle(defaultStateInformation))
    private val hardwareFlow = MutableStateFlow(AsyncResult.idle(false))
    /**
     * Holds the pending eligibility request id while it is being polled, and null before and
     * after.
     */
    private val eligibilityRequestFlow = MutableStateFlow(AsyncResult.idle<String?>(null))
    private val installRequestFlow = MutableStateFlow(AsyncResult.idle<String?>(null))
    private val personalizationFlow = MutableStateFlow(AsyncResult.idle(false))

    /**
     * Hot and cached: until the first subscriber arrives it holds the empty DeviceState(). When
     * the last subscriber leaves, it keeps its last value, which can then be stale, and readers
     * such as uiChecksDone see that value.
     */
    val mdmState: StateFlow<DeviceState> = combine(
        stateInformationFlow,
        hardwareFlow,
        eligibilityRequestFlow,
        installRequestFlow,
        personalizationFlow,
        { info, hardware, eligibility, install, personalization ->
            DeviceStateLambda(this, info, hardware, eligibility, install, personalization)
        },
    ).stateIn(coroutineScope, SharingStarted.WhileSubscribed(), DeviceState())
    /**
     * Same mapping as mdmState, but cold. Each collector runs its own combine, and the first
     * DeviceState is emitted at once, because every source is a StateFlow that already holds a
     * value.
     */
    val currentState: Flow<DeviceState> = combine(
        stateInformationFlow,
        hardwareFlow,
        eligibilityRequestFlow,
        installRequestFlow,
        personalizationFlow,
        { info, hardware, eligibility, install, personalization ->
            DeviceStateLambda(this, info, hardware, eligibility, install, personalization)
        },
    )

    /**
     * A failed task response is rethrown to the caller; an empty one is dropped silently.
     */
    internal suspend fun loadTaskData(secureElementId: String, taskId: String) {
        with(ResponseExtension) {
            mdmService.getTaskInformation(secureElementId, taskId).result()
        }.onSuccess { taskResponse ->
            taskResponse?.let {
                // processTask can start a chain of further requests through sendTaskData, so this
                // call returns only after the whole exchange for this task has ended.
                processTask(
                    secureElementId = secureElementId,
                    information = it.deviceTask.taskInformation,
                )
            }
        }.onFailure { throw it }
    }

    private suspend fun sendTaskData(
        responses: Array<ByteArray>,
        information: TaskInformation,
        secureElementId: String,
    ) {
        // NO_WRAP keeps each encoded response on a single line with no inserted line breaks.
        val encodedResponses = responses.map { response -> Base64.encodeToString(response, Base64.NO_WRAP) }
        with(ResponseExtension) {
            // Echoes the task id and type back with the step advanced by one, e.g. a task received
            // at step 3 is answered as step 4 carrying the secure element's responses.
            mdmService.processTaskInformation(
                secureElementId,
                DeviceTaskRequest(
                    TaskInformation(
                        information.taskId,
                        information.taskType,
                        information.sequenceStep + 1,
                        TaskDataList(encodedResponses),
                    ),
                ),
            ).result()
        }.onSuccess { taskResponse ->
            taskResponse?.let {
                // A reply with a body holds the next command batch, so processTask and
                // sendTaskData alternate until the backend answers with an empty body. A failed
                // reply is not rethrown here, unlike in loadTaskData.
                processTask(
                    secureElementId = secureElementId,
                    information = it.deviceTask.taskInformation,
                )
            }
        }
    }

    // Polls until the cardlet reports as personalized; gives up on non-network errors or after repeated network errors.
    suspend fun pollCardletPersonalized(secureElementId: String, maxPolls: Int, intervalMs: Long) {
        // runCatching also captures the NullPointerException from a null success body, so every
        // exit here except cancellation returns normally. A negative maxPolls skips polling entirely.
        runCatching {
            if (maxPolls < 0) return@runCatching
            // networkRetries is never reset, so the third NetworkError in the whole run ends
            // polling, even if successful responses came between them.
            var networkRetries = 0
            var attempts = 0
            // The loop runs maxPolls + 1 times: with maxPolls 18 the check goes from 0 < 18 up to
            // 18 < 18, so 19 requests are made. Each is followed by a delay, giving about 190 s at
            // 10000 ms.
            do {
                with(ResponseExtension) {
                    mdmService.getSecureElementStateInformation(secureElementId).result()
                }.fold(
                    onSuccess = { stateResponse ->
                        val personalized = stateResponse!!.statusInformation.statusInfoItem.any {
                            // A single item with cardletPersonalized set is enough; items that
                            // leave it null or false do not count.
                            it.cardletPersonalized == true
                        }
                        if (personalized) return@runCatching
                    },
                    onFailure = { it ->
                        if (it !is NetworkError) return@runCatching
                        if (networkRetries >= 2) return@runCatching
                        networkRetries++
                    },
                )
                delay(intervalMs)
            } while (attempts++ < maxPolls)
        }.onFailure { if (it is CancellationException) throw it }
    }

    // Polls while the request is pending; ends with PollingTimeout once all polls are used up.
    suspend fun pollRequestState(
        requestId: String,
        secureElementId: String,
        maxPolls: Int,
        intervalMs: Long,
    ) {
        // Everything thrown in here except cancellation, including PollingTimeout, is captured by
        // runCatching, so callers return normally and go on to fetchState unless cancelled.
        runCatching {
            // The timeout is thrown only to be captured by the runCatching below, so a negative
            // maxPolls simply makes no request.
            if (maxPolls < 0) throw PollingTimeout()
            var networkRetries = 0
            var attempts = 0
            do {
                with(ResponseExtension) {
                    mdmService.getStateFor(secureElementId, requestId).result()
                }.fold(
                    onSuccess = { stateResponse ->
                        if (stateResponse!!.status.status != RequestState.PENDING) {
                            // Any status other than PENDING ends polling, whether the request
                            // succeeded or not; the caller learns the outcome only from the
                            // following fetchState.
                            return@runCatching
                        }
                    },
                    onFailure = { it ->
                        if (it !is NetworkError) return@runCatching
                        if (networkRetries >= 2) return@runCatching
                        networkRetries++
                    },
                )
                delay(intervalMs)
            } while (attempts++ < maxPolls)
            // Reached only after maxPolls + 1 pending answers or tolerated network errors.
            throw PollingTimeout()
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * contentEquals on two nullable strings returns true when both are null, so a null id matches
     * when the secure element has no id either.
     */
    fun isKeyOnThisPhone(id: String?) =
        id.contentEquals(secureElement.secureElementID)

    suspend fun initHardware(): Boolean {
        var cardletPresent = false
        hardwareFlow.value = AsyncResult.inProgress(cardletPresent)
        // The callback can update cardletPresent and the hardware flow while initialisation runs.
        // The value returned below is whatever the callback last set, or false if it never ran.
        secureElement.initSecureElement(
            callback = {
                cardletPresent = secureElement.isCardletPresent()
                hardwareFlow.value = AsyncResult.inProgress(cardletPresent)
            },
        )

        // Availability decides only the status; the cardlet flag is carried into both the idle and
        // the error result.
        hardwareFlow.value = if (secureElement.isSecureElementAvailable()) {
            AsyncResult.idle(cardletPresent)
        } else {
            AsyncResult.error(cardletPresent)
        }
        return cardletPresent
    }

    suspend fun checkEligibility() {
        eligibilityRequestFlow.value = AsyncResult.inProgress(null)
        // Without a secure element id no request can be made, so the flow goes to error with no
        // request id.
        val secureElementID = secureElement.secureElementID
            ?: run {
                eligibilityRequestFlow.value = AsyncResult.error(null)
                return
            }
        val result = with(ResponseExtension) {
            // The mobile device id is the first 36 characters of the secure element id, so that id
            // must be at least 36 characters long, or substring throws before any request is sent.
            mdmService.checkEligibility(
                deviceEligibilityCheck = EligibilityCheckRequest(
                    checkEligibility = EligibilityCheck(
                        mobileDevice = MobileDevice(secureElementID.substring(0, 36)),
                        secureElement = com.daldazo.dky.plugin.mdm.model.SecureElement(secureElementID),
                    ),
                ),
            ).result()
        }.mapCatching {
            // A success with a null body throws here, so mapCatching turns it into a failure and
            // it is handled like a network error below.
            it!!.statusRequest.id
        }.getOrNull() ?: run {
            eligibilityRequestFlow.value = AsyncResult.error(null)
            return
        }

        eligibilityRequestFlow.value = AsyncResult.inProgress(result)
        // The id stays saved for the whole poll. Only cancellation can skip the deleteRequestId
        // call below, because pollRequestState returns normally in every other case, timeouts
        // included.
        secureElement.saveRequestId(result)
        pollRequestState(
            requestId = result,
            secureElementId = secureElementID,
            maxPolls = 18,
            intervalMs = 10000L,
        )
        secureElement.deleteRequestId()
        // Refreshed after polling so the eligibility result is in stateInformationFlow before the
        // request flow returns to idle.
        fetchState()
        eligibilityRequestFlow.value = AsyncResult.idle(null)
    }

    suspend fun fetchState() {
        val states = stateInformationFlow.value
        // The last known state information is kept as the value while loading and on failure, so
        // observers do not fall back to empty data.
        stateInformationFlow.value = AsyncResult.inProgress(states.value)
        val secureElementID = secureElement.secureElementID
            ?: run {
                stateInformationFlow.value = AsyncResult.error(states.value)
                return
            }
        with(ResponseExtension) {
            mdmService.getSecureElementStateInformation(secureElementID).result()
        }.fold(
            onSuccess = {
                stateInformationFlow.value = if (it != null) {
                    AsyncResult.idle(it.statusInformation)
                } else {
                    // A successful response with no body resets the state to the unknown,
                    // not-present, not-personalized defaults.
                    AsyncResult.idle(defaultStateInformation)
                }
            },
            onFailure = {
                stateInformationFlow.value = AsyncResult.error(states.value)
            },
        )
    }

    suspend fun installCardlet() {
        installRequestFlow.value = AsyncResult.inProgress(null)
        val secureElementID = secureElement.secureElementID ?: run {
            installRequestFlow.value = AsyncResult.error(null)
            return
        }
        val result = with(ResponseExtension) {
            mdmService.startCardletInstallation(
                InstallCardletRequest(
                    installCardlet = InstallCardlet(
                        secureElement = com.daldazo.dky.plugin.mdm.model.SecureElement(secureElementID),
                    ),
                ),
            ).result()
        }.mapCatching {
            it!!.statusRequest.id
        }.getOrNull() ?: run {
            installRequestFlow.value = AsyncResult.error(null)
            return
        }

        // Follows the same save, poll, delete and refresh sequence as checkEligibility, but for
        // the install request.
        installRequestFlow.value = AsyncResult.inProgress(result)
        secureElement.saveRequestId(result)
        pollRequestState(
            requestId = result,
            secureElementId = secureElementID,
            maxPolls = 18,
            intervalMs = 10000L,
        )
        secureElement.deleteRequestId()
        fetchState()
        installRequestFlow.value = AsyncResult.idle(null)
    }

    suspend fun personalizeCardlet(): Boolean {
        personalizationFlow.value = AsyncResult.inProgress(false)
        val secureElementID = secureElement.secureElementID
            ?: run {
                personalizationFlow.value = AsyncResult.error(false)
                return false
            }
        // A failed task-id request ends with an error and false before the secure element
        // connection is opened.
        val taskIds = with(ResponseExtension) {
            mdmService.getBackendTasksFor(secureElementID).result()
        }.getOrElse {
            personalizationFlow.value = AsyncResult.error(false)
            return false
        }
        // With no body, or with no task ids below, there is nothing to personalize, so the call
        // reports idle with true and returns true.
        if (taskIds == null) {
            personalizationFlow.value = AsyncResult.idle(true)
            return true
        }
        if (taskIds.deviceTaskIds.taskId.isEmpty()) {
            personalizationFlow.value = AsyncResult.idle(true)
            return true
        }
        var cardletPersonalized = false
        // cardletPersonalized is shared with the callback. On the callback's first run it is
        // false, so the tasks are loaded. The polling branch runs only if the callback runs again
        // after all tasks succeeded.
        secureElement.openConnection(
            callback = {
                when {
                    cardletPersonalized -> {
                        pollCardletPersonalized(
                            secureElementId = secureElementID,
                            maxPolls = 18,
                            intervalMs = 10000L,
                        )
                        fetchState()
                        personalizationFlow.value = AsyncResult.idle(true)
                    }

                    else -> {
                        // Failed task requests in loadTaskData reach this catch, as do exceptions
                        // thrown from transmitCommands or the network layer.
                        try {
                            // Tasks run in order; the first task that throws stops the loop, so
                            // later tasks are not loaded and the flag stays false.
                            taskIds.deviceTaskIds.taskId.forEach { taskId ->
                                loadTaskData(
                                    secureElementId = secureElementID,
                                    taskId = taskId,
                                )
                            }
                            cardletPersonalized = true
                        } catch (e: Exception) {
                            personalizationFlow.value = AsyncResult.error(false)
                        }
                    }
                }
            },
        )
        // Every path past openConnection returns false; only the two early exits above return
        // true. The flag chooses only between an idle and an error status, and it overwrites any
        // status the callback set.
        if (cardletPersonalized) {
            personalizationFlow.value = AsyncResult.idle(false)
            return false
        } else {
            personalizationFlow.value = AsyncResult.error(false)
            return false
        }
    }

    private suspend fun processTask(
        secureElementId: String,
        information: TaskInformation,
    ) {
        // Each data entry is a Base64 command, decoded with DEFAULT, which also accepts input
        // containing line breaks.
        val apduResponses = information.taskDataList.data
            .map { i -> Base64.decode(i, Base64.DEFAULT) }
            .toTypedArray()
        // A null response array from the secure element ends the exchange without sending anything
        // back to the backend.
        secureElement.transmitCommands(
            apduResponses,
            callback = { responses ->
                sendTaskData(
                    responses = responses ?: return@transmitCommands,
                    information = information,
                    secureElementId = secureElementId,
                )
            },
        )
    }

    suspend fun resumePollingForRequest(requestId: String) {
        // Without a secure element id it returns before deleteRequestId, so any saved request id
        // is kept.
        val secureElementID = secureElement.secureElementID ?: return
        with(ResponseExtension) {
            mdmService.getStateFor(secureElementId = secureElementID, requestId = requestId).result()
        }
            .getOrNull()
            ?.takeIf { it.status.status == RequestState.PENDING }
            ?.let { pendingState ->
                val flow = when (pendingState.status.type) {
                    // Only ELIGIBILITY requests go to the eligibility flow; every other request
                    // type is shown on the install flow.
                    RequestType.ELIGIBILITY -> eligibilityRequestFlow
                    else -> installRequestFlow
                }
                flow.value = AsyncResult.inProgress(requestId)
                pollRequestState(requestId, secureElementID, maxPolls = 18, intervalMs = 10000L)
                fetchState()
                flow.value = AsyncResult.idle(null)
            }
        // Runs whether the request was pending, already finished, or could not be fetched, so a
        // saved id is removed after one resume attempt.
        secureElement.deleteRequestId()
    }

    /** The device checks are done: the device is eligible and its cardlet installed and personalized. */
    val uiChecksDone: Boolean
        get() = mdmState.value.let {
            // All three conditions must hold at once; any stale value in mdmState makes this stale
            // too.
            it.eligibilityState == EligibilityState.ELIGIBLE && it.cardletInstalled && it.cardletPersonalized
        }

    /**
     * The device-management service names no terms endpoint, so this hands on to its nearest
     * call: it refreshes the device's state information and returns it.
     */
    suspend fun getUserTermsById(id: String): StateInformation? {
        // After a failed refresh, fetchState keeps the previous value, so this returns the last
        // known state information rather than null.
        fetchState()
        return stateInformationFlow.value.value
    }
}
