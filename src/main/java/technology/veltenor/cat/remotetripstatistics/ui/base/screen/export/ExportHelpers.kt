/*
 * Exports trip statistics as CSV files packed into one zip that is copied to a caller-chosen
 * content URI. writeZip clears a cache folder, then calls writeCsvFile for each non-empty list
 * among the short, cyclic and long trips. writeCsvFile writes three header lines, then hands the
 * open writer to writeTrips, which appends one row per trip. The CSV files are zipped in the order
 * they were written, and the zip is streamed to the URI.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.export

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileWriter
import java.time.LocalDateTime
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.dateTimeFormatForExport
import technology.veltenor.cat.remotetripstatistics.ui.base.escapeForCsv
import technology.veltenor.cat.remotetripstatistics.ui.base.formatAverageSpeed
import technology.veltenor.cat.remotetripstatistics.ui.base.formatDateTime
import technology.veltenor.cat.remotetripstatistics.ui.base.formatDistance
import technology.veltenor.cat.remotetripstatistics.ui.base.formatElectricConsumption
import technology.veltenor.cat.remotetripstatistics.ui.base.formatFuelConsumption
import technology.veltenor.cat.remotetripstatistics.ui.base.formatTime
import technology.veltenor.cat.remotetripstatistics.ui.base.cyclicTrips
import technology.veltenor.cat.remotetripstatistics.ui.base.longTrips
import technology.veltenor.cat.remotetripstatistics.ui.base.shortTrips

/**
 * Requires a non-empty list, because trips[0] throws on an empty one. The first trip's vehicle
 * type and overall mileage set the header for the whole file.
 */
fun writeCsvFile(
    trips: List<TripData>,
    directory: File,
    strings: RtsStrings,
    rtsUnitsProvider: RtsUnitsProvider,
    vin: String,
    filename: String
): File {
    val average = strings.exportScreen.avgConsumptionIc
    val total = strings.exportScreen.totalConsumptionIc
    // Gas is not listed here, so Gas and any type other than Electric, Fuel or Hybrid get the gas
    // engine label.
    val energyMode = when (trips[0].vehicleType) {
        VehicleType.Electric -> strings.exportScreen.engineTypeEv
        VehicleType.Fuel -> strings.exportScreen.engineTypeIc
        VehicleType.Hybrid -> strings.exportScreen.engineTypePhev
        else -> strings.exportScreen.engineTypeGas
    }
    // For Hybrid and other types the title holds two comma-separated names, fuel then electric.
    // This matches the two average cells writeTrips writes in its else branch. The same holds for
    // total2.
    val average2 = when (trips[0].vehicleType) {
        VehicleType.Electric -> strings.exportScreen.avgConsumptionEv
        VehicleType.Fuel -> strings.exportScreen.avgConsumptionIc
        VehicleType.Gas -> strings.exportScreen.avgConsumptionGas
        else -> "${average},${strings.exportScreen.avgConsumptionEv}"
    }
    val total2 = when (trips[0].vehicleType) {
        VehicleType.Electric -> strings.exportScreen.totalConsumptionEv
        VehicleType.Fuel -> strings.exportScreen.totalConsumptionIc
        VehicleType.Gas -> strings.exportScreen.totalConsumptionGas
        else -> "${total},${strings.exportScreen.totalConsumptionEv}"
    }

    // The first line puts the VIN in column one, leaves two columns empty, then writes mileage and
    // export date as label/value pairs. The second line's seven commas place energyMode in the
    // eighth column. The third line holds the column titles.
    val csvFile =
        File(directory, filename).also { file ->
            val header = listOf(
                "$vin,,,${strings.exportScreen.mileage},${
                    trips[0].overallMileage.formatDistance(rtsUnitsProvider).escapeForCsv()
                },${strings.exportScreen.exportDate},${
                    LocalDateTime.now().format(dateTimeFormatForExport()).escapeForCsv()
                }",
                ",,,,,,,$energyMode",
                "${strings.exportScreen.drivingEndTime},${strings.exportScreen.drivingDistance},${strings.exportScreen.drivingTime}, ${strings.exportScreen.avgSpeed}, $average2, $total2"
            )
            // FileWriter replaces any existing file of the same name. use closes it even if
            // writeTrips throws.
            FileWriter(file).use { out ->
                header.forEach { line ->
                    out.appendLine(line)
                }
                writeTrips(out, trips, rtsUnitsProvider, strings)
            }
        }
    return csvFile
}

/**
 * Appends rows after the header already written by the caller. A row has six cells for Electric,
 * Fuel and Gas, and eight for other types, whose average and total each span two cells.
 */
fun writeTrips(
    out: FileWriter,
    trips: List<TripData>,
    rtsUnitsProvider: RtsUnitsProvider,
    strings: RtsStrings
) {
    // The sort returns a new list, so the caller's order is untouched. It is stable, so trips with
    // equal end dates keep their input order.
    val items = trips.sortedByDescending { it.tripEndDate }
    items.forEach { trip ->
        val endTime = trip.tripEndDate.format(dateTimeFormatForExport()).escapeForCsv()
        val km = trip.mileage.formatDistance(rtsUnitsProvider).escapeForCsv()
        val duration = trip.travelTime.formatTime(strings).escapeForCsv()
        val speed = trip.averageSpeed.formatAverageSpeed(rtsUnitsProvider, strings).escapeForCsv()
        val avg = when (trip.vehicleType) {
            VehicleType.Electric -> "${strings.commonStrings.averageSymbol} ${
                trip.averageElectricConsumption.formatElectricConsumption(rtsUnitsProvider)
            }".escapeForCsv()

            VehicleType.Fuel -> "${strings.commonStrings.averageSymbol} ${
                trip.averageFuelConsumption.formatFuelConsumption(rtsUnitsProvider)
            }".escapeForCsv()

            // Gas values go through the fuel formatter, since there is no gas-specific one.
            VehicleType.Gas -> "${strings.commonStrings.averageSymbol} ${
                trip.averageGasConsumption.formatFuelConsumption(rtsUnitsProvider)
            }".escapeForCsv()

            else -> listOf(
                "${strings.commonStrings.averageSymbol} ${
                    trip.averageFuelConsumption.formatFuelConsumption(rtsUnitsProvider)
                }".escapeForCsv(),
                "${strings.commonStrings.averageSymbol} ${
                    trip.averageElectricConsumption.formatElectricConsumption(rtsUnitsProvider)
                }".escapeForCsv()
            ).joinToString(",")
        }
        // Unlike avg, totals get no average-symbol prefix.
        val total = when (trip.vehicleType) {
            VehicleType.Electric -> trip.totalElectricConsumption.formatElectricConsumption(rtsUnitsProvider).escapeForCsv()

            VehicleType.Fuel -> trip.totalFuelConsumption.formatFuelConsumption(rtsUnitsProvider).escapeForCsv()

            VehicleType.Gas -> trip.totalGasConsumption.formatFuelConsumption(rtsUnitsProvider).escapeForCsv()

            else -> listOf(
                trip.totalFuelConsumption.formatFuelConsumption(rtsUnitsProvider).escapeForCsv(),
                trip.totalElectricConsumption.formatElectricConsumption(rtsUnitsProvider).escapeForCsv()
            ).joinToString(",")
        }
        val row = listOf(endTime, km, duration, speed, avg, total).joinToString(",")
        out.appendLine(row)
    }
}

/**
 * Order matters: the cache is cleared, the CSVs are written, they are zipped, and only then is the
 * zip copied out.
 */
@CatInternalApi
fun writeZip(
    trips: Triple<List<TripData>, List<TripData>, List<TripData>>,
    context: Context,
    strings: RtsStrings,
    rtsUnitsProvider: RtsUnitsProvider,
    vin: String,
    uri: Uri
) {
    // Clear files left over from a previous export
    val tempDir = File(context.cacheDir, "rts_files").apply { mkdirs() }
    // listFiles returns null if the folder cannot be listed, and then nothing is deleted. delete
    // is not recursive.
    tempDir.listFiles()?.forEach { it.delete() }

    // List order sets zip entry order: short, cyclic, long.
    val csvFiles = mutableListOf<File>()
    // Empty lists are skipped, which keeps writeCsvFile's trips[0] from failing. If all three are
    // empty, the zip has no entries.
    if (trips.shortTrips.isNotEmpty()) {
        csvFiles += writeCsvFile(
            trips.shortTrips,
            tempDir,
            strings,
            rtsUnitsProvider,
            vin,
            "${strings.exportScreen.csvNameShortTerm}.csv"
        )
    }
    if (trips.cyclicTrips.isNotEmpty()) {
        csvFiles += writeCsvFile(
            trips.cyclicTrips,
            tempDir,
            strings,
            rtsUnitsProvider,
            vin,
            "${strings.exportScreen.csvNameCyclicEv}.csv"
        )
    }
    if (trips.longTrips.isNotEmpty()) {
        csvFiles += writeCsvFile(
            trips.longTrips,
            tempDir,
            strings,
            rtsUnitsProvider,
            vin,
            "${strings.exportScreen.csvNameLongTerm}.csv"
        )
    }

    // The zip is created after the CSVs, so it is never among its own entries.
    val zipFile =
        File(tempDir, "${LocalDateTime.now().formatDateTime()} ${strings.exportScreen.exportButton}.zip")
    ZipOutputStream(zipFile.outputStream()).use { zipOut ->
        csvFiles.forEach { file ->
            zipOut.putNextEntry(ZipEntry(file.name))
            file.inputStream().use { it.copyTo(zipOut) }
            zipOut.closeEntry()
        }
    }
    // If openOutputStream returns null, nothing is written and no error is raised. The temporary
    // files stay in the cache until the next export clears them.
    context.contentResolver.openOutputStream(uri)?.use { out ->
        zipFile.inputStream().use { it.copyTo(out) }
    }
}
