/*
 * Exposes ten composable content lambdas as internal top-level values. Each one is read once from
 * a property of an entry content holder, and lambda_3 through lambda_5 all come from
 * EntryLambda3To5Content.
 */
package technology.veltenor.cat.carkeykitui.entry

import androidx.compose.runtime.Composable
import entrycontent.EntryLambda3To5Content

// Shared composable content lambdas used by the entry screen.
internal val lambda_1: @Composable () -> Unit = EntryLambda1Content.content

internal val lambda_2: @Composable () -> Unit = EntryLambda2Content.content

/**
 * These three values come from separate properties of one imported holder, while each other value
 * reads a single content property of its own holder; the first access to any value in this file
 * initializes all ten.
 */
internal val lambda_3: @Composable () -> Unit = EntryLambda3To5Content.lambda3Content

internal val lambda_4: @Composable () -> Unit = EntryLambda3To5Content.lambda4Content

internal val lambda_5: @Composable () -> Unit = EntryLambda3To5Content.lambda5Content

internal val lambda_6: @Composable () -> Unit = EntryLambda6Content.content

internal val lambda_7: @Composable () -> Unit = EntryLambda7Content.content

internal val lambda_8: @Composable () -> Unit = EntryLambda8Content.content

internal val lambda_9: @Composable () -> Unit = EntryLambda9Content.content

internal val lambda_10: @Composable () -> Unit = EntryLambda10Content.content
