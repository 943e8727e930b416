/*
 * Supplies one of three values from the view model, chosen by kind: the current access token for
 * 0, a newly built navigation SDK for 1, and the unit system for any other kind. An instance with
 * kind 2 is passed into the SDK, so the unit system is read whenever the SDK invokes it.
 */
package garteno.ui

import app.session.ViewModelActionReference
import com.daldazo.cat.garteno.toStage
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import com.daldazo.lorvenia.common.resources.R
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.sdk.vw.createNavigationSDK
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures

class RoutingSdkProvider(
  val viewModel: CatGarteNoViewModel,
  val kind: Int,
) : Function0<Any?> {
  override fun invoke(): Any? =
      when (kind) {
        // Yields null when there is no current token or its raw part is null.
        0 -> viewModel.idKitTokenProvider.invoke().getCurrentToken()?.raw?.accessToken

        1 -> {
          val marketCountry = viewModel.userLegalSettingsProvider.invoke().marketCountry
          // A fixed locale keeps the country code's lowercasing independent of the device
          // language; under Turkish rules, for example, "I" would become a dotless i.
          val locale = Locale.US
          val market = Market.fromCountryCode(marketCountry.lowercase(locale))
          // Every call builds a new SDK; the destination sender is wrapped so the SDK can call it
          // as a suspend function.
          createNavigationSDK(
              market,
              SuspendConversionReference(
                  1,
                  viewModel.destinationSender,
                  Intrinsics.Kotlin::class.java,
                  "suspendConversion0",
                  "navigationSDK_delegate\$lambda\$0\$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                  0,
              ),
              ViewModelActionReference(viewModel.deviceLocaleProvider, 22),
              RoutingSdkProvider(viewModel, 2),
              viewModel.application,
              viewModel.navigationStrings,
              toStage(viewModel.environmentIdentifierProvider.invoke()),
              null,
              viewModel.vehicles,
              NavigationFeatures(true, false, true, false, true),
              null,
              viewModel.stringProvider.string(R.string.google_maps_key),
              viewModel.chargingSdk,
          )
        }

        else -> viewModel.systemOfUnit
      }
}
