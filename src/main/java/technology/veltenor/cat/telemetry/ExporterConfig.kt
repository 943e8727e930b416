package technology.veltenor.cat.telemetry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import technology.veltenor.cat.telemetry.persistence.LogRecordPersistence
import technology.veltenor.cat.telemetry.persistence.SpanPersistence

/**
 *  Configuration for span and log exporters.
 *
 *  @param logRecordPersistence Component that persists log records on export errors and manages
 *  retrying exports.
 *  @param spanPersistence Component that persists spans on export errors and manages retrying exports.
 *  @param exportPrerequisiteFlow Represents a flow that must satisfy certain conditions before exports
 *  can happen (e.g. connectivity)
 *
 */
data class ExporterConfig(
    val logRecordPersistence: LogRecordPersistence?,
    val spanPersistence: SpanPersistence?,
    val exportPrerequisiteFlow: Flow<Boolean> = flowOf(true),
)
