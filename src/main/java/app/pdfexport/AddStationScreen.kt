/*
 * Packs several unrelated callbacks into one function object whose behaviour is fixed by caseId at
 * construction. Each call casts its single argument to the type that case expects, so an argument
 * of the wrong type throws ClassCastException. The cases share a PDF, open a phone, mail or web
 * link, register the context in a Koin module, allow sensor rotation while a lifecycle effect
 * runs, rebuild navigation state, and fill a ModuleScope with singletons. Case 5 registers another
 * instance with caseId 6, which falls into the else branch and supplies the application context.
 */
package app.pdfexport

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.domain.ConsentStatusHolder
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.headless.garvivia.GarviViaRepository
import app.charging.modules.ChargingModuleLambda
import app.di.android.ContextDefinition
import kotlinx.coroutines.CoroutineScope
import navigation.ContextResourceLoader
import org.koin.core.module.Module
import org.koin.dsl.bind
import technology.veltenor.cat.tabteaserui.extensions.requireActivity
import java.io.File

class AddStationScreen(
    val context: Context,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Side-effect cases return Unit, case 4 returns the NavController, case 3 returns what
        // onStopOrDispose yields, and every other id returns the application context.
        return when (caseId) {
            0 -> {
                PdfDownloaderScreen.safeSendPdf(context, p1 as File)
                Unit
            }

            1 -> {
                val uri = Uri.parse(p1 as String)
                // A "tel:" link opens the dialer, a "mailto:" link uses SENDTO, and an https link,
                // any other scheme or no scheme at all falls back to ACTION_VIEW.
                val action = when (uri.scheme) {
                    "tel"    -> Intent.ACTION_DIAL // Opens dialer without starting the call
                    "mailto" -> Intent.ACTION_SENDTO
                    else     -> Intent.ACTION_VIEW    // Default: handle generic URLs
                }

                val intent = Intent(action, uri)

                // Try opening the link with the appropriate application
                try {
                    context.startActivity(intent)

                } catch (e: Exception) {
                    // Failures to open the link are ignored
                }
                Unit
            }

            2 -> {
                (p1 as Module).apply {
                    // An Application is registered as Application and also bound to Context, so
                    // lookups by either type resolve; any other context is registered only as
                    // Context.
                    if (context is Application) single<Application>(definition = ContextDefinition(context, 1)) bind Context::class
                    else single<Context>(definition = ContextDefinition(context, 2))
                }
                Unit
            }

            3 -> {
                val scope = p1 as LifecycleStartStopEffectScope
                val activity = context.requireActivity()
                // The current value is saved before the override so the stop callback can restore
                // whatever the activity had requested.
                val previousOrientation = activity.requestedOrientation
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                // Restores the previous orientation when the effect stops or is disposed
                scope.onStopOrDispose { activity.requestedOrientation = previousOrientation }
            }

            4 -> {
                val navController = ContextResourceLoader.createNavController(context)
                navController.restoreState(p1 as Bundle?)
                navController
            }

            5 -> {
                (p1 as ModuleScope).run {
                    singles.add(SingleBuilderImpl(false, ChargingModuleLambda(25), ConsentStatusHolder::class))
                    // The builder is kept in a variable so its close callback can be attached
                    // after it is added; this is the only builder created with the true flag.
                    val coroutineScopeBuilder = SingleBuilderImpl(true, ChargingModuleLambda(26), CoroutineScope::class)
                    singles.add(coroutineScopeBuilder)
                    coroutineScopeBuilder.onClose(ChargingModuleLambda(27))
                    // Context comes from a new instance with caseId 6, which the else branch
                    // resolves to the application context.
                    singles.add(SingleBuilderImpl(false, AddStationScreen(this@AddStationScreen.context, 6), Context::class))
                    singles.add(SingleBuilderImpl(false, ChargingModuleLambda(28), GarviViaRepository::class))
                }
                Unit
            }

            else -> {
                // The cast only checks the argument type and throws for anything else; the value
                // is not used.
                p1 as Lokator
                context.applicationContext
            }
        }
    }
}
