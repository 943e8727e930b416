/*
 * Delivers a result for one key to a callback once a lifecycle owner reaches the right state,
 * drawing on one of two sources picked by kind. For kind 0 it works directly on an
 * ActivityResultRegistry's internal maps, which the file-level suppression makes reachable. On
 * start it registers the callback and contract and flushes any results stored earlier. On stop it
 * detaches the callback, and on destroy it unregisters the key. Any other kind reads a JSON string
 * left in a navigation back stack entry's saved state and decodes it on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The untyped fields are cast by kind. For 0 they must be an ActivityResultRegistry,
 * ActivityResultContract and ActivityResultCallback; otherwise a NavBackStackEntry, KSerializer
 * and a function taking O?.
 */
class ResultObserver<O>(
    val source: Any,
    val converter: Any,
    val resultKey: String,
    val kind: Int,
    val action: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                @Suppress("unchecked_cast")
                val source = source as ActivityResultRegistry
                val mKeyToLifecycleContainers = source.keyToCallback
                @Suppress("unchecked_cast")
                val action = action as ActivityResultCallback<O?>
                @Suppress("unchecked_cast")
                val converter = converter as ActivityResultContract<Any?, O?>
                val resultKey = resultKey
                when (event) {
                    ON_START -> {
                        val mParsedPendingResults = source.pendingResults
                        val mPendingResults = source.parsedPendingResults
                        // The callback is registered before the pending checks, so any result
                        // dispatched after this point goes straight to it.
                        mKeyToLifecycleContainers[resultKey] = ActivityResultRegistry.CallbackAndContract(action, converter)
                        // This map holds results already converted to O, so they are passed on
                        // without parsing and removed so each is delivered once.
                        if (mPendingResults.containsKey(resultKey)) {
                            @Suppress("UNCHECKED_CAST")
                            val typedResult = mPendingResults
                                .get(resultKey) as
                                    O?
                            mPendingResults.remove(resultKey)
                            action.onActivityResult(typedResult)
                        }
                        // This bundle holds raw ActivityResult values, which still need the
                        // contract's parseResult to become O.
                        val parsedPendingResult = BundleCompat.getParcelable(
                            mParsedPendingResults,
                            resultKey,
                            ActivityResult::class.java,
                        )
                        if (parsedPendingResult != null) {
                            mParsedPendingResults.remove(resultKey)
                            action.onActivityResult(
                                converter.parseResult(
                                    parsedPendingResult.resultCode,
                                    parsedPendingResult.data,
                                ),
                            )
                        }
                    }
                    ON_STOP -> {
                        // Only the callback entry is removed and the key stays registered, so
                        // results arriving while stopped are left to the registry rather than sent
                        // here.
                        mKeyToLifecycleContainers.remove(resultKey)
                    }
                    ON_DESTROY -> {
                        // The key is released in the registry, ending this observer's part in it.
                        source.unregister(resultKey)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                @Suppress("unchecked_cast")
                val source = source as NavBackStackEntry
                @Suppress("unchecked_cast")
                val converter = converter as KSerializer<O?>
                @Suppress("unchecked_cast")
                val action = action as (O?) -> Unit
                val resultKey = resultKey
                if (event == ON_RESUME && source.savedStateHandle.contains(resultKey)) {
                    // The entry is removed before decoding, so each stored JSON string reaches the
                    // action only once, even across later resumes.
                    val json = source.savedStateHandle.remove<String>(resultKey)!!
                    val result = Json.decodeFromString(converter, json)
                    action(result)
                }
            }
        }
    }
}
