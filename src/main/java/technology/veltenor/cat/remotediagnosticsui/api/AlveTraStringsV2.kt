package technology.veltenor.cat.remotediagnosticsui.api

import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2

/**
 * The [AlveTraStringsV2] boundary defines the externalized copy model for
 * all Remote Diagnostics UI screens.
 *
 * The interface is split into focused components:
 * - [AlveTraRootViewStringsV2] provides the copy for the rootView screen
 * - [AlveTraEventDetailsStringsV2] provides the copy for the event details
 * - [DiagnosisResultStringsV2] provides the copy for the diagnosis result screen
 */
interface AlveTraStringsV2 : AlveTraRootViewStringsV2, DiagnosisResultStringsV2, AlveTraEventDetailsStringsV2
