package com.daldazo.lorvenia.resources.composables.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import di.EntryLambda1Content

/**
 * Composable lambdas of HtmlText, held as singletons so they are created only once.
 */
object `ComposableSingletons$HtmlTextKt` {
    /**
     * Unchecked cast so the lambda can be called as a plain function of the text, the Composer and
     * an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (String, Composer, Int) -> Unit =
        composableLambdaInstance(
            1318728752,
            false,
            EntryLambda1Content.htmlTextContent,
        ) as (String, Composer, Int) -> Unit
}
