package com.daldazo.ui.vehicle.settings

import androidx.lifecycle.ViewModel

/**
 * The view model of the vehicle settings' endless-progress screen (the destination a long press on
 * the trigger item opens). The vehicle module registers it by class only; nothing reads a member
 * of it, so it holds no state of its own.
 */
class VehicleSettingsEndlessProgressViewModel : ViewModel()
