package technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.functions.DispatchingFunction

// Shared composable lambda instance used by the new request screen
@Suppress("UNCHECKED_CAST")
internal val composableLambda: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1423535444, false, DispatchingFunction(25)) as Function2<Composer, Int, Unit>
