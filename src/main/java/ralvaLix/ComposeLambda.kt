/*
 * Wraps a lambda and a flag so one object fills either of two roles, chosen by kind. Kind 1 acts
 * as a retry-delay function for the Ktor HTTP client, where the flag turns on honouring the
 * Retry-After header. Every other kind runs a composable body. There the flag selects dark
 * theming, or, past kind 2, wraps the body in the bouncer screen.
 */
package ralvaLix

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import veltenor.charging.evrovex.common.presentation.consent.presentation.bouncer.ConsentBouncerScreen

import com.daldazo.ui.pink as vwdPink
import com.daldazo.ui.pink as themePink

import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.http.HttpHeaders

import kotlin.math.max

class ComposeLambda(
    val isDarkTheme: Boolean,
    val content: Function2<*, *, *>,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // Composable variants; their compiled form takes the composer and the change flags
    private val composableBody: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        when (kind) {
            0 -> {
                // All twelve colour slots get the same pink. The last argument, isLight, is the
                // inverse of the dark flag.
                MaterialTheme(
                    colors = Colors(
                        themePink, themePink, themePink, themePink, themePink, themePink,
                        themePink, themePink, themePink, themePink, themePink, themePink, !isDarkTheme,
                    ),
                    content = {
                        body()
                    },
                )
            }
            2 -> {
                MaterialTheme(
                    colors = Colors(
                        vwdPink, vwdPink, vwdPink, vwdPink, vwdPink, vwdPink,
                        vwdPink, vwdPink, vwdPink, vwdPink, vwdPink, vwdPink, !isDarkTheme,
                    ),
                    content = {
                        body()
                    },
                )
            }
            else -> {
                // Kinds 3 and above, with kind 1 handled in invoke, reach this branch. They apply
                // no theme and only add the bouncer screen in dark mode.
                if (isDarkTheme) {
                    ConsentBouncerScreen {
                        body()
                    }
                } else body()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 1) {
            val context = p1 as HttpRetryDelayContext
            val retryCount = p2 as Int
            @Suppress("UNCHECKED_CAST")
            val delayMillis = content as (HttpRetryDelayContext, Int) -> Long
            return if (isDarkTheme) {
                // Retry-After is given in seconds
                val retryAfterMillis = context.response?.headers?.get(HttpHeaders.RetryAfter)
                    ?.toLongOrNull()?.let { it * 1000 }
                // If the wrapped function returns 2000 and Retry-After is 5, the result is
                // max(2000, 5000) = 5000. A missing or non-numeric header gives 0, so the computed
                // delay wins.
                max(delayMillis(context, retryCount), retryAfterMillis ?: 0L)
            } else {
                delayMillis(context, retryCount)
            }
        }
        // Every kind except 1 reaches this call. Calling the composable through Function2 mirrors
        // the way the Compose runtime invokes it, so p1 must be a Composer and p2 an Int, or the
        // casts throw.
        @Suppress("UNCHECKED_CAST")
        (composableBody as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
        return Unit
    }
}
