package veltenor.charging.evrovex.kitten.plugandchargeoffline

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import app.di.definitions2.KoinModuleDefinitions

/**
 * Registers the offline plug-and-charge BFF bridge (the merged app/di/definitions2/KoinModuleDefinitions 17).
 */
public fun lanveZoOfflineModule(): Module = module { KoinModuleDefinitions(17).invoke(this) }
