package selectivestatus

import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob

/**
 * Turns a selective-status job into the text its request sends; kind 0 gives the job's raw value
 * (the key in the comma-separated "jobs" parameter).
 */
class JobKeyFormatter(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(job: Any?): CharSequence = when (kind) {
        else -> (job as CapabilityStatusJob).rawValue
    }
}
