/*
 * Dispatches a no-argument call on a stored target, with the integer kind choosing which type the
 * target is cast to and what is done with it. A branch may call a method for its side effect, wrap
 * a database in a new DAO, format a message string or compute a value. A target of the wrong type
 * for its kind fails with ClassCastException only when invoke runs. Kinds 0 to 28 are handled
 * explicitly, and every other value falls through to the GroupableFeature mapping.
 */
package app.bottomsheet2

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset

import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioViewModel

import coil3.ImageLoader
import coil3.memory.MemoryCache

import com.google.accompanist.drawablepainter.DrawablePainter
import com.daldazo.lib.trees.db.LogcatDao_Impl
import com.daldazo.lib.trees.db.LogcatDatabase_Impl
import com.daldazo.service.database.pois.PoiCacheDao_Impl
import com.daldazo.service.database.pois.PoiCacheDatabase_Impl
import com.daldazo.service.database.search.PlaceDao_Impl
import com.daldazo.service.database.search.PlaceDatabase_Impl

import app.newrequest.ui.UiLambdaSwitch
import zip.ZipEntryFilter

import java.io.File
import java.net.URI
import java.util.SortedSet

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException

import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip

import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.network.tracing.offline.dao.EventDao_Impl
import technology.veltenor.cat.network.tracing.offline.database.EventDatabase_Impl

/**
 * Both the target and the kind are fixed at construction, so one instance always runs the same
 * branch.
 */
class KindedFunction0(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as ViewModelNavigator).withReferences(UiLambdaSwitch(26))
            // Yields Unit whatever the call returns, so the result of invoke does not depend on
            // that call.
            Unit
        }
        1 -> {
            (target as TelveRioViewModel).loadData()
            Unit
        }
        // The target is cast to a push payload and its payload is placed in the message.
        2 -> "Received raw push payload for parsing: ${(target as technology.veltenor.cat.carkeykit.pushnotification.CarKeyKitPushPayload).payload}"
        // Sheet offset: the sheet's y inside the layout when positive, else half the layout height.
        3 -> with(target as BottomSheetState) { layoutCoordinates.value?.let { b -> sheetCoordinates.value?.let { s -> b.localPositionOf(s, Offset.Zero).y }?.takeIf { it > 0f } ?: (layoutHeight / 2f) } ?: defaultOffset }
        // Builds a new DAO instance around the database on every call.
        4 -> EventDao_Impl(target as EventDatabase_Impl)
        5 -> PoiCacheDao_Impl(target as PoiCacheDatabase_Impl)
        6 -> (target as com.daldazo.ui.bottomnav.clima.OutsideTemperatureInfoModalViewModel).onGotItPressed()
        // Start delay of the animation spec in milliseconds.
        7 -> with(target as AnimationSpec<*>) {
            // RepeatableSpec and InfiniteRepeatableSpec count their start offset only when its
            // type is Delay, so StartOffset(200, Delay) gives 200 but a FastForward offset of 200
            // gives 0; spec types not listed give 0.
            when (this) {
                is TweenSpec<*> -> delay.toLong()
                is SnapSpec<*> -> delay.toLong()
                is KeyframesSpec<*> -> config.delayMillis.toLong()
                is RepeatableSpec<*> -> if (initialStartOffset.offsetType == StartOffsetType.Delay) initialStartOffset.offsetMillis.toLong() else 0L
                is InfiniteRepeatableSpec<*> -> if (initialStartOffset.offsetType == StartOffsetType.Delay) initialStartOffset.offsetMillis.toLong() else 0L
                is VectorizedDurationBasedAnimationSpec<*> -> delayMillis.toLong()
                else -> 0L
            }
        }
        8 -> (target as veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionViewModel).onUiEvent(veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent.ResetEvents)
        9 -> {
            // Passes the view model's own vmState into updateWithNoActiveSession.
            with(target as veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopViewModel) { updateWithNoActiveSession(vmState) }
            Unit
        }
        10 -> (target as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaViewModel).onUiEvent(veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent.OnBack)
        // The cast is nullable, so a null target prints as "null" rather than throwing.
        11 -> "Supported RKE functions: ${target as SortedSet<*>?}"
        12 -> "Received connection status event $target"
        13 -> "Received RKE event $target"
        14 -> with(target as SeekableTransitionState<*>) {
            // Copies the transition's total duration into this state, and uses 0 when there is no
            // transition.
            totalDurationNanos = transition?.totalDurationNanos ?: 0L
            Unit
        }
        // Null passes through, but a non-null target that is not a Rect throws.
        15 -> target as androidx.compose.ui.geometry.Rect?
        16 -> with(target as Recomposer) {
            // The state is derived under stateLock before the shutdown check, so the throw carries
            // closeCause as its cause.
            synchronized(stateLock) {
                deriveStateLocked().also {
                    // Every state at or below ShuttingDown throws instead of returning a
                    // continuation.
                    if (_state.value <= Recomposer.State.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", closeCause)
                    }
                }
            }?.resume(Unit)
            Unit
        }
        17 -> PlaceDao_Impl(target as PlaceDatabase_Impl)
        18 -> (target as com.daldazo.ui.bottomnav.datasaving.DataSavingModeViewModel).onGotItPressed()
        19 -> with(target as com.daldazo.ui.profile.talvalin.TalvaLinViewModel) { onUpPressed() }
        20 -> (target as com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsInfoViewModel).onGotItPressed()
        21 -> with(target as com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues) { onClick() }
        22 -> (target as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel).onUiEvent(veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent.OnBack)
        // Returns the number of tariffs as an Int.
        23 -> (target as veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState).tariffs.size
        // Builds a new memory cache sized by maxSizePercent from the builder's application
        // context.
        24 -> (target as ImageLoader.Builder).application.let { MemoryCache.Builder().maxSizePercent(it).build() }
        25 -> target as kotlin.coroutines.CoroutineContext?
        // Drawable callback that redraws the painter and schedules animation frames on the main thread.
        26 -> with(target as DrawablePainter) {
            // Each call creates a separate callback object with its own Handler.
            object : Drawable.Callback {
                /**
                 * Bound to the main looper, so scheduled runnables run on the main thread
                 * whichever thread schedules them.
                 */
                private val mainHandler = Handler(Looper.getMainLooper())

                override fun invalidateDrawable(d: Drawable) {
                    // The drawable argument is ignored; any invalidation only increments the
                    // painter's tick.
                    drawInvalidateTick++
                }

                override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                    // The time is an uptime-based timestamp under the Drawable.Callback contract,
                    // which matches the clock that postAtTime uses.
                    mainHandler.postAtTime(what, time)
                }

                override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                    // Removes every pending post of this runnable from the main handler.
                    mainHandler.removeCallbacks(what)
                }
            }
        }
        // Classpath roots: plain directories, then the jar files that carry a manifest.
        27 -> with(target as ResourceFileSystem) { (classLoader.getResources("").toList().mapNotNull { u -> if (u.protocol == "file") systemFileSystem to File(u.toURI()).toOkioPath() else null } + classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { u -> u.toString().let { s -> if (s.startsWith("jar:file:")) s.lastIndexOf("!") else -1 }.let { i -> if (i != -1) openZip(File(URI.create(u.toString().substring(4, i))).toOkioPath(), systemFileSystem, ZipEntryFilter(23)) else null }?.to(ResourceFileSystem.ROOT) }) }
        // Like the other DAO branches, this returns a new instance and does not cache it.
        28 -> LogcatDao_Impl(target as LogcatDatabase_Impl)
        else -> when ((target as GroupableFeature).featureTypeInternal) {
            // Maps the feature's internal type to a fixed index, DYNAMIC_RANGE 0 through
            // IMAGE_FORMAT 3.
            FeatureTypeInternal.DYNAMIC_RANGE -> 0
            FeatureTypeInternal.FPS_RANGE -> 1
            FeatureTypeInternal.VIDEO_STABILIZATION -> 2
            FeatureTypeInternal.IMAGE_FORMAT -> 3
        }
    }
}
