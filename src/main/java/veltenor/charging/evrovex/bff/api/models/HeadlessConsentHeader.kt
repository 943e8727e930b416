package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

/**
 * The consent state the BFF reports in its consent header. The status may be absent, which
 * requires nothing.
 */
@Serializable
data class HeadlessConsentHeader(
    val status: Status? = null,
) {

    /** True when the user has to give consent, at once or within a grace period. */
    val consentRequired: Boolean
        get() = status == Status.REQUIRED_WITH_GRACE_PERIOD || status == Status.REQUIRED_IMMEDIATELY

    /**
     * True when a known status other than NOT_REQUIRED in [oldHeader] has turned into NOT_REQUIRED
     * here: the user has just consented, so the subscription is expected to have changed.
     */
    fun isRefreshRequired(oldHeader: HeadlessConsentHeader?): Boolean {
        val previous = oldHeader?.status
        return previous != null && previous != Status.NOT_REQUIRED && status == Status.NOT_REQUIRED
    }

    @Serializable
    enum class Status {
        REQUIRED_WITH_GRACE_PERIOD,
        REQUIRED_IMMEDIATELY,
        NOT_REQUIRED,
        POSTPONED_BY_USER,
        UNCERTAIN,
    }
}
