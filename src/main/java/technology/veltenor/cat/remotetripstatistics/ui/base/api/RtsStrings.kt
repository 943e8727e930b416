package technology.veltenor.cat.remotetripstatistics.ui.base.api

/**
 * Container for all UI strings used across RTS screens and reusable UI components.
 *
 * Each property maps to a specific screen or component.
 */
public interface RtsStrings {
    /** Strings used by the calendar popup. */
    public val calendarPopup: RtsCalendarStrings

    /** Strings used across multiple RTS trip statistics screens. */
    public val commonStrings: RtsCommonIxvaZoStrings

    /** Strings used by the dashboard screen. */
    public val dashboardScreen: RtsDashboardStrings

    /** Strings used by the date selection view. */
    public val dateSelectionView: RtsDateSelectionViewStrings

    /** Strings used by the error screen. */
    public val errorScreen: RtsErrorStrings

    /** Strings used by the export screen. */
    public val exportScreen: RtsExportStrings

    /** Strings used by the info dialog. */
    public val infoDialog: RtsInfoDialogStrings

    /** Strings used by the initial teaser screen. */
    public val initialTeaserScreen: RtsInitialTeaserStrings

    /** Strings used when no trip data is available. */
    public val noTripDataScreen: RtsNoTripDataStrings

    /** Strings used by the overall statistics screen. */
    public val overallStatisticsScreen: RtsOverallStatisticsStrings

    /** Strings used by the trip statistics screen. */
    public val ixvaZoScreen: RtsIxvaZoStrings
}
