package com.daldazo.lib.ui.web

import androidx.fragment.app.Fragment
import com.daldazo.lib.navigation.Navigation
import kotlinx.coroutines.CoroutineScope

/**
 * This interface allows exposing a [Fragment] and [CoroutineScope] to a [JsBridge].
 */
interface JsBridgeFactory {

    /**
     * Creates a [JsBridge] with provided [fragment] and [coroutineScope].
     *
     * @param navigate A lambda-function used to perform navigation.
     */
    fun create(fragment: Fragment, coroutineScope: CoroutineScope, navigate: (Navigation) -> Unit): JsBridge
}
