/*
 * A two-argument function whose behaviour is chosen by an integer kind, with each branch built
 * around one shared content function. Most kinds read the arguments as a Composer and a
 * changed-flags mask. They run the restart-skip check, then call content between trace start and
 * end markers that carry a fixed key and source label. Kind 3 adds a test-tag semantics Box, and
 * kind 5 nests a kind-6 wrapper. Kind 12 reads the first argument as a Koin scope and builds a
 * DkyLoadingViewModel. Any unlisted kind passes two Ints straight to content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.tile

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.daldazo.identitykit.parseRawAuthToken
import app.newrequest.ui.UiLambdaSwitch
import veltenor.charging.evrovex.common.presentation.MultiDebugFullScreenComponent
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel
import com.daldazo.dky.plugin.mbb.LoginHandler
import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.lorvenia.plugin.DependencyProvider
import org.koin.core.scope.Scope
import strings.StringFormatter

// Holds several compiled lambda bodies; [kind] selects the one that runs.
class ComposableLambdaWrapper(
  private val kind: Int,
  private val content: (Any?, Any?) -> Any?,
) : (Any?, Any?) -> Any? {
  /**
   * Every branch yields Unit except kind 12, which yields the new view model. An argument of the
   * wrong type for the chosen kind makes its cast throw ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> traced(
      p1 as Composer, p2 as Int, -1408327747,
      "com.daldazo.ui.vehicle.main.composable.withFontDensity.<anonymous> (VehicleTabTile.kt:287)",
    )
    1 -> traced(
      p1 as Composer, p2 as Int, 104180009,
      "com.daldazo.ui.vehicle.main.composable.ActiveTile.<anonymous> (VehicleTabTile.kt:197)",
    )
    2 -> traced(
      p1 as Composer, p2 as Int, -1844244751,
      "veltenor.charging.evrovex.sdk.internal.EnableCatNavUi.<anonymous> (IsCatNav.kt:21)",
    )
    3 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      // The low two bits decide skipping: with changed = 2, (2 and 3) equals 2, so the first flag
      // is false and the second is 0, letting the composer skip. With changed = 3, both flags are
      // set and the body runs.
      if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            174352143, changed, -1,
            "veltenor.charging.evrovex.common.presentation.BottomSheet.<anonymous> (BottomSheet.kt:152)",
          )
        }
        // With test tags for UI automation enabled, the content sits in a box that carries
        // extra semantics (the semantics block is created once and remembered).
        val body: @Composable () -> Unit = {
          if (MultiDebugFullScreenComponent.enableTestTagsForUiAutomation) {
            // remember keeps one UiLambdaSwitch(19) instance across recompositions, so the
            // semantics modifier gets the same block each time.
            val semanticsBlock = remember { UiLambdaSwitch(19) }
            @Suppress("UNCHECKED_CAST")
            Box(Modifier.semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit)) {
              content(currentComposer, 0)
            }
          } else {
            content(currentComposer, 0)
          }
        }
        // The body runs with the caller's composer but a zero mask rather than the incoming
        // changed value.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // When skipping, skipToGroupEnd moves the composer past this group, so its earlier output
        // is kept without running content.
        composer.skipToGroupEnd()
      }
      Unit
    }
    4 -> traced(
      p1 as Composer, p2 as Int, -1978029497,
      "veltenor.charging.evrovex.common.presentation.CompositionOutsideScreenScope.<anonymous> (ComposeHideHelper.kt:61)",
    )
    // Kind 5 opens its own trace section, then calls a kind-6 wrapper with changed 0. Because (0
    // and 3) is not 2, the inner check sees its parameters as changed, and two trace sections nest
    // around the same content.
    5 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            -748685630, changed, -1,
            "veltenor.charging.evrovex.common.presentation.FullScreen.<anonymous>.<anonymous> (FullScreenComponent.kt:65)",
          )
        }
        // The inner wrapper uses kind 6 with the same content, so this content is traced under
        // case 6's entry (FullScreen in the tree's FullScreenComponent.kt calls its content here).
        ComposableLambdaWrapper(6, content).invoke(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    6 -> traced(
      p1 as Composer, p2 as Int, 1724953525,
      "veltenor.charging.evrovex.common.presentation.FullScreen.<anonymous>.<anonymous>.<anonymous> (FullScreenComponent.kt:66)",
    )
    7 -> traced(
      p1 as Composer, p2 as Int, -377635834,
      "veltenor.charging.evrovex.common.presentation.InsertUiWrapper.<anonymous>.<anonymous>.<anonymous> (KoinInjection.kt:117)",
    )
    8 -> traced(
      p1 as Composer, p2 as Int, 1779115859,
      "veltenor.charging.evrovex.common.presentation.InsertKoin.<anonymous>.<anonymous>.<anonymous> (KoinInjection.kt:72)",
    )
    9 -> traced(
      p1 as Composer, p2 as Int, 5511199,
      "veltenor.charging.evrovex.common.presentation.ShimmerLoading.<anonymous> (ShimmerAnimation.kt:86)",
    )
    // No branch handles kind 10, so that value falls through to the else branch.
    11 -> traced(
      p1 as Composer, p2 as Int, 2026393763,
      "veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview.<anonymous> (VolkswagenPreview.kt:19)",
    )
    12 -> {
      val scope = p1 as Scope
      // Each dependency is resolved from the Koin scope, and a missing definition makes get throw.
      // content is reused as the suspend login-code exchange, and the token parser is bound to the
      // scope's IdentityKit. The second argument is ignored.
      DkyLoadingViewModel(
        scope.get<VasRepository>(),
        scope.get<LoginHandler>(),
        scope.get<TokenRepository>(),
        scope.get<MdmRepository>(),
        scope.get<MobileKeyRepository>(),
        scope.get<DataLoadingHandler>(),
        scope.get<DependencyProvider>(),
        content as suspend (LoginCode) -> Result<AuthToken.Raw>,
        scope.get<IdentityKit>()::parseRawAuthToken,
      )
    }
    13 -> traced(
      p1 as Composer, p2 as Int, 2052125464,
      "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.CardSettingsSheet.<anonymous> (VolkswagenZendaVoOverview.kt:670)",
    )
    else -> {
      // The fallback requires two Int arguments and discards whatever content returns.
      content(p1 as Int, p2 as Int)
      Unit
    }
  }

  /**
   * Shared body for the plain kinds. The key and info label the trace section, and content is
   * handed to StringFormatter.invokeContent with a zero mask.
   */
  private fun traced(composer: Composer, changed: Int, key: Int, info: String) {
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(key, changed, -1, info)
      }
      // The trace event is ended only when invokeContent returns true; isTraceInProgress is not
      // checked again at this point.
      if (StringFormatter.invokeContent(composer, 0, content)) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
