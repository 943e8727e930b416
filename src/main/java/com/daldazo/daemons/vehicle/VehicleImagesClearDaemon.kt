/*
 * Launches one coroutine that clears the vehicle images cache once, and returns its Job from
 * initJob.
 */
package com.daldazo.daemons.vehicle

import com.daldazo.common.architecture.Daemon
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Clear's the vehicle images cache.
 */
class VehicleImagesClearDaemon(
  private val clearVehicleImagesCache: suspend () -> Unit,
) : Daemon() {

  override suspend fun initJob(): Job = coroutineScope {
    launch { clearVehicleImagesCache() }
  }

}
