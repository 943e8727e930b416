/*
 * Loads each MDM task into the cardlet when the secure element is connected, closes the
 * connection, waits for personalization and refreshes the state. It then marks setup as done
 * through the shared flag, while a null or false connection leaves that flag unchanged.
 */
package dky.plugin.devicecheck

import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.model.TaskIdListResponse
import kotlin.jvm.internal.Ref
import timber.log.Timber

suspend fun taskLoading(
    connected: Boolean?,
    tasks: TaskIdListResponse,
    mdmRepository: MdmRepository,
    cardletInstanceId: String,
    setupCompleted: Ref.BooleanRef,
) {
    Timber.d("SE connected: $connected")
    if (connected == true) {
        try {
            tasks.deviceTaskIds.taskId.forEach {
                mdmRepository.loadTaskData(cardletInstanceId, it)
            }
        } finally {
            // Closed once task loading ends, even if a load throws, before polling.
            mdmRepository.secureElement.closeConnection()
        }
        mdmRepository.pollCardletPersonalized(cardletInstanceId, 13, 10000L)
        mdmRepository.fetchState()

        // This is set only when polling and fetchState return without throwing, and the caller
        // reads it through the shared reference.
        setupCompleted.element = true
    }
}
