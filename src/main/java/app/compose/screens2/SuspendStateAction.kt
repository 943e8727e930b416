/*
 * Runs one of several suspend actions on a Compose, DataStore or view-model object, chosen by a
 * branch index fixed at construction. invoke casts target to the type that branch expects, so a
 * mismatched pair fails with a ClassCastException. The boolean acts as the on/off, show/hide or
 * direction switch for whichever action runs. Most branches return Unit. Branch 3 returns a cache
 * state, a ReadException or a read result, and the bottom-sheet branches return what their show,
 * hide, expand or collapse call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens2

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.animateTo
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException

import com.dokar.sheets.BottomSheetState
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugViewModel
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel

import app.compose2.emitProfileEvent

import app.focus.LazyListStateQuery
import screens.ScrollPositionLambda
import scroll.ScrollAnimation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * One instance holds one action; target, enabled and branch never change, so each call repeats the
 * same action.
 */
class SuspendStateAction(
    private val target: Any,
    private val enabled: Boolean,
    private val branch: Int,
) {
    /**
     * The result type is the common supertype of all branches, so callers get whatever the chosen
     * branch yields.
     */
    suspend operator fun invoke(scope: CoroutineScope) = when (branch) {
        0 -> {
            val viewModel = target as GoogleMapsToggleViewModel
            // The analytics event is emitted before the consent use case runs, so it records the
            // requested value even if the update fails.
            if (enabled) emitProfileEvent("profile_app_settings_google_services_on", viewModel.analytics)
            else emitProfileEvent("profile_app_settings_google_services_off", viewModel.analytics)
            viewModel.setGoogleMapsConsentUseCase(enabled)
            Unit
        }

        1 -> {
            val state = target as ScrollState
            if (enabled) {
                // This suspends until the scope is cancelled. distinctUntilChanged drops repeated
                // values, debounce waits for 150 ms without change, and collectLatest cancels a
                // running animation when a newer value arrives. For example, values 10, 20 and 30
                // arriving 50 ms apart send only 30, 150 ms after it appears.
                snapshotFlow(ScrollPositionLambda(state, 1)).distinctUntilChanged().debounce(150L)
                    .collectLatest(ScrollAnimation(state, enabled))
            }
            Unit
        }

        2 -> {
            val state = target as LazyListState
            if (enabled) {
                // The same settle-then-animate pipeline as branch 1, driven by the list state's
                // query result.
                snapshotFlow(LazyListStateQuery(state, 2) as () -> Int).distinctUntilChanged().debounce(150L)
                    .collectLatest(ScrollAnimation(state, enabled))
            }
            Unit
        }

        3 -> {
            val store = target as DataStoreImpl<*>
            // DataStoreImpl's inMemoryCache, readAndInitOrPropagateAndThrowFailure and
            // readDataAndUpdateCache are private (obfuscated h, b); they are reached by reflection
            // under their declared names, the suspend ones with this coroutine's continuation.
            val storeClass = DataStoreImpl::class.java
            val inMemoryCache = storeClass.getDeclaredField("inMemoryCache")
                .apply { isAccessible = true }
                .get(store) as DataStoreInMemoryCache<*>
            // A Final cache state is returned without any read.
            if (inMemoryCache.currentState is Final<*>) inMemoryCache.currentState
            // A failing initial read is returned as a ReadException; otherwise the data is read and cached.
            else try {
                val readAndInit = storeClass.getDeclaredMethod("readAndInitOrPropagateAndThrowFailure", Continuation::class.java)
                    .apply { isAccessible = true }
                try {
                    // The reflective call gets the current continuation and returns either the
                    // suspension marker or its result. The InvocationTargetException is unwrapped
                    // so the outer catch wraps the real cause.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> readAndInit.invoke(store, continuation) }
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
                // null means the initial read succeeded, which sends control into the elvis block
                // below.
                null
            } catch (e: Throwable) {
                // The failure is returned as a value, not thrown; -1 is passed as the version.
                ReadException<Any>(e, -1)
            } ?: run {
                val readDataAndUpdateCache = storeClass
                    .getDeclaredMethod("readDataAndUpdateCache", Boolean::class.javaPrimitiveType, Continuation::class.java)
                    .apply { isAccessible = true }
                // enabled is passed as the Boolean argument, and the read's result is the branch's
                // result.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    readDataAndUpdateCache.invoke(store, enabled, continuation)
                }
            }
        }

        4 -> {
            val manager = target as TextFieldSelectionManager
            // Nothing happens for a collapsed selection. Otherwise the selected text is copied,
            // but only when a clipboard is present.
            if (!manager.value.selection.collapsed) {
                manager.clipboard?.setClipEntry(manager.value.getSelectedText().toClipEntry())
                if (enabled) {
                    // max is used so a reversed selection, such as 5..2, also puts the cursor at
                    // 5.
                    val sel = manager.value.selection.max
                    val value = TextFieldValue(manager.value.annotatedString, TextRange(sel, sel))
                    manager.onValueChange.invoke(value)
                    // latestSelection is kept equal to the value just sent.
                    manager.latestSelection = value.selection
                    // setHandleState is private to Compose (obfuscated b); called by reflection.
                    TextFieldSelectionManager::class.java
                        .getDeclaredMethod("setHandleState", HandleState::class.java)
                        .apply { isAccessible = true }
                        .invoke(manager, HandleState.None)
                }
            }
            Unit
        }

        5 -> {
            val state = target as AnchoredDraggableState<Boolean>
            // animateTo runs only when the anchor differs from the current value.
            if (enabled != state.currentValue) state.animateTo(enabled)
            Unit
        }

        6 -> {
            val viewModel = target as TelvaTiaDebugViewModel
            // first() takes the current status; a null value leaves the status unchanged.
            viewModel.statusFlow.first().value?.let {
                viewModel.onStatusChange(it.copy(
                    areHg3CapabilitiesAvailable = enabled,
                ))
            }
            Unit
        }

        7 -> {
            val focus = target as FocusManager
            if (enabled) {
                // Focus is cleared only after a 100 ms delay, and only when enabled.
                delay(100L)
                focus.clearFocus()
            }
            Unit
        }

        8 -> {
            val state = target as androidx.compose.material.ModalBottomSheetState
            if (enabled) state.show() else state.hide()
        }

        else -> {
            val state = target as BottomSheetState
            if (enabled) state.expand()
            else state.collapse()
        }
    }
}
