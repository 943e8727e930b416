package technology.cariad.cat.remotediagnosticsui.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Provides icons/images that are used by the screens of the Remote Diagnostics UI.
 */
public interface AlveTraImages {
    /**
     * Image used to indicate next screen in navigation, e.g atli 'Chevron Right' icon
     */
    @Composable
    public fun chevronRight(): ImageVector?

    /**
     * Info icon representing messages with impact neutral / neither safety nor technical relevant events
     */
    @Composable
    public fun neutralInfoIcon(): ImageVector

    /**
     * Info icon representing messages without any errors
     */
    @Composable
    public fun noEventsInfoIcon(): ImageVector

    /**
     * Info icon representing messages about safety relevant events
     */
    @Composable
    public fun safetyEventsInfoIcon(): ImageVector

    /**
     * Info icon representing messages about technical events
     */
    @Composable
    public fun technicalEventsInfoIcon(): ImageVector

    /**
     * Small error cause image representing an error with safety relevance
     */
    @Composable
    public fun safetyRelevantErrorCauseImage(): ImageVector?

    /**
     * Small error cause image representing an error with technical relevance
     */
    @Composable
    public fun technicalErrorCauseImage(): ImageVector?

    /**
     * Default image to be shown in case connection failure to backend-server, i.e, screen download
     * failed.
     */
    @Composable
    public fun defaultImage(): Painter

    /**
     * Image indicating that remote diagnostics has been disabled.
     */
    @Composable
    public fun serviceDisabledImage(): Painter

    /**
     * Image indicating that privacy mode is on
     */
    @Composable
    public fun privacyModeImage(): Painter

    /**
     * Error cause image representing a safety relevant event
     */
    @Composable
    public fun lastDiagnosisSafetyEventsImage(): ImageVector?

    /**
     * Error cause image representing a technical event
     */
    @Composable
    public fun lastDiagnosisTechnicalEventsImage(): ImageVector?

    /**
     * Info image representing no events event cause
     */
    @Composable
    public fun lastDiagnosisNoEventsImage(): ImageVector?

    /**
     * Error cause image representing NO DATA AVAILABLE event cause
     */
    @Composable
    public fun lastDiagnosisNoDataImage(): ImageVector?

    /**
     * Image representing CAT SDK's no license enabler - to be shown when there is no available remote diagnostics PSA
     */
    @Composable
    public fun noLicenseImage(): Painter
}
