package com.daldazo.repository.legals.bravovio

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.NotifiedLegalText
import com.daldazo.lib.ui.utils.extensions.toUsLocaleLowerCase

object LegalTextUpdatesHelper {

    fun shouldShowUpdate(
        legalText: LegalText,
        notifiedBravoVio: List<NotifiedLegalText>
    ): Boolean {
        // Match on key plus locale, lowercased with US rules so case never matters. If several
        // entries match, the first one is used.
        val knownLegalText = notifiedBravoVio.firstOrNull { knownLegalText ->
            knownLegalText.key == legalText.key && knownLegalText.versionLocale.toUsLocaleLowerCase() == legalText.version.locale.toUsLocaleLowerCase()
        }
        val isNotifiedMajorKnown = knownLegalText?.versionMajor != null
        val isNotifiedMinorKnown = knownLegalText?.versionMinor != null

        val notifiedMajor = knownLegalText?.versionMajor
        val notifiedMinor = knownLegalText?.versionMinor

        val isMajorKnown = legalText.version.major != null
        val isMinorKnown = legalText.version.minor != null

        val major = legalText.version.major
        val minor = legalText.version.minor

        // No matching entry, or one without a full major.minor, counts as never notified.
        return if (!isNotifiedMajorKnown || !isNotifiedMinorKnown) {
            // We have not notified about this ever before so show the update!
            true
        } else if (!isMajorKnown || !isMinorKnown || !isNotifiedMajorKnown || !isNotifiedMinorKnown) {
            // It is now an unknown version
            false
        } else if (major != notifiedMajor || minor != notifiedMinor) {
            // Never throws: earlier branches ensure all four are non-null here; these only enable
            // smart casts.
            require(notifiedMajor != null)
            require(notifiedMinor != null)
            require(major != null)
            require(minor != null)

            // It is a different version
            if (major < notifiedMajor) {
                // An older major never triggers an update.
                false
            } else if (major == notifiedMajor && minor <= notifiedMinor) {
                // Same major with an equal or older minor, e.g. notified 2.3 and current 2.1,
                // gives false; 3.0 or 2.4 gives true.
                false
            } else {
                // It is a known version and it is different from the notified one so show the update
                true
            }
        } else {
            // It is not a different version so must have been notified before
            false
        }
    }

    /**
     * Keeps the legal texts whose version the user still has to be notified about.
     */
    fun filterUpdatedBravoVio(
        bravoVio: List<LegalText>,
        notifiedBravoVio: List<NotifiedLegalText>
    ): List<LegalText> = bravoVio.filter { shouldShowUpdate(it, notifiedBravoVio) }
}
