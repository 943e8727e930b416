/*
 * Collects emitted vehicle lists and subscribes each vehicle whose enrollment is Completed to
 * notification topics. For each vehicle it fetches capabilities and passes them to the topic
 * subscription. A failure in either step is logged for that vehicle only, and the rest still run.
 * emit returns only after every batch has been handled.
 */
package app.notifications.flow

import com.daldazo.daemons.notification.NotificationDaemon
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class VehicleListCollector(private val daemon: NotificationDaemon) :
    FlowCollector<List<Vehicle>> {

    override suspend fun emit(vehicles: List<Vehicle>) {
        subscribeVehicles(vehicles)
    }

    private suspend fun subscribeVehicles(vehicles: List<Vehicle>) {
        val completedVehicles = vehicles.filter { it.enrollmentStatus == EnrollmentStatus.Completed }

        Timber.tag("NotificationTopics")
            .i("Subscribing ${completedVehicles.size} vehicles to notifications")

        // Shuffling changes which vehicles fall into each batch. With seven completed vehicles the
        // batches hold 3, 3 and 1, so emit pauses twice, about 30 seconds in all.
        val randomVehicles = completedVehicles.shuffled()

        // Vehicles are handled in batches of three, with a 15 second pause between batches.
        randomVehicles.chunked(3).forEachIndexed { index, chunk ->
            if (index != 0) delay(15.seconds)
            chunk.forEach { vehicle ->
                val vin = vehicle.vin
                // Subscription is attempted only when the capability lookup succeeds.
                daemon.getCapabilityStatusUseCase(vin).onSuccess { response ->
                    daemon.subscribeToTopics(vin, response.capabilities).onSuccess {
                        Timber.tag("NotificationTopics")
                            .i("Notification topics subscribed successfully")
                    }.onFailure {
                        Timber.tag("NotificationTopics")
                            .e(Error("Couldn't subscribe to notification topics", it))
                    }
                }.onFailure {
                    Timber.tag("NotificationTopics")
                        .e(Error("Couldn't get capabilities for notification topics", it))
                }
            }
        }
    }
}
