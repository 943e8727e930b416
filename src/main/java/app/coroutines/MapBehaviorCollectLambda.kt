package app.coroutines

import com.daldazo.lib.flow.distinctByType
import com.daldazo.lib.ui.MapBehaviorViewModel
import kotlinx.coroutines.flow.firstOrNull

// kind 0 collects the location state when enabled, otherwise triggers the check; any other kind runs the request.
class MapBehaviorCollectLambda(val model: MapBehaviorViewModel, val kind: Int) {
  suspend fun run() {
    when (kind) {
      0 -> {
        // Only the first emitted value is read; an empty source gives null.
        val enabled = model.isStandardizingLocationEnabledSource().firstOrNull()
        // A null result matches neither branch value true, so it falls to else and triggers the
        // permission check.
        when (true) {
          enabled -> {
            // Suspends here until the location flow completes.
            model.locationStateSource().distinctByType().collect(MapBehaviorCollector(model, 0))
          }
          else -> model.triggerLocationPermissionCheck()
        }
      }
      else -> model.requestLocationPermission()
    }
  }
}
