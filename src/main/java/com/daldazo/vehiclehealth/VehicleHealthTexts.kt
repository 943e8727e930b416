package com.daldazo.vehiclehealth

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.lib.ui.utils.extensions.fromKmPerHour
import com.daldazo.lib.ui.utils.extensions.getDistanceUnitRes

/** A distance given in kilometres, shown in the unit of [unit] with that unit's name; "no data" without a value. */
@Composable
fun getDistanceText(distance: Int?, unit: MeasurementSystem): String =
    if (distance == null) {
        stringResource(R.string.common_no_data_available)
    } else {
        "${unit.fromKmPerHour(distance)} ${stringResource(getDistanceUnitRes(unit))}"
    }

/** A duration given in days, as the days text. */
@Composable
fun getDurationText(duration: Int): String = stringResource(R.string.duration_days, duration)
