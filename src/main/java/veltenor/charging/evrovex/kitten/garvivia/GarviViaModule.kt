package veltenor.charging.evrovex.kitten.garvivia

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import app.elrefen.screens.DispatchFunction

/**
 * Registers the charging statistics BFF bridge (the merged app/elrefen/screens/DispatchFunction 8).
 */
fun garviViaModule(): Module = module { DispatchFunction(8).invoke(this) }
