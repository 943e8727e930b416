/*
 * Holds eleven composable lambdas, each built once when the object is first used and then reused,
 * and exposes each one again as a plain (Composer, Int) -> Unit function. Every instance wraps a
 * PreviewLambda made with its own index from 1 to 11 and is registered under a fixed integer key.
 * The same key appears in the JVM name of the matching getter, which returns the stored instance
 * cast to the function type.
 */
@file:ExcludeFromGeneratedTestReport
package technology.veltenor.cat.navigation.ui.vw.tripedit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.lambda.PreviewLambda
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport

/**
 * As a Kotlin object, all eleven properties are initialised together, once, on first access.
 */
object TripEditPreviews {
    /**
     * The arguments are the group key, the tracked flag (false for all eleven) and the block. The
     * key here, 1553740325, must stay in step with the number in the JvmName of the matching
     * getter at the top of the getter list.
     */
    val previewLambda1: ComposableLambda = composableLambdaInstance(1553740325, false, PreviewLambda(1))
    val previewLambda2: ComposableLambda = composableLambdaInstance(356149675, false, PreviewLambda(2))
    val previewLambda3: ComposableLambda = composableLambdaInstance(-700884573, false, PreviewLambda(3))
    val previewLambda4: ComposableLambda = composableLambdaInstance(-1063935562, false, PreviewLambda(4))
    val previewLambda5: ComposableLambda = composableLambdaInstance(-683382639, false, PreviewLambda(5))
    val previewLambda6: ComposableLambda = composableLambdaInstance(-76719645, false, PreviewLambda(6))
    val previewLambda7: ComposableLambda = composableLambdaInstance(1917551211, false, PreviewLambda(7))
    val previewLambda8: ComposableLambda = composableLambdaInstance(-183433181, false, PreviewLambda(8))
    val previewLambda9: ComposableLambda = composableLambdaInstance(2052656171, false, PreviewLambda(9))
    val previewLambda10: ComposableLambda = composableLambdaInstance(1501107776, false, PreviewLambda(10))
    /**
     * The index given to PreviewLambda rises by one per property, matching the property name's
     * number.
     */
    val previewLambda11: ComposableLambda = composableLambdaInstance(-2049423762, false, PreviewLambda(11))

    /**
     * JvmName fixes the getter's JVM name to the lambda's key plus the ui_vw_release suffix. The
     * cast needs no copy, because ComposableLambda can already be invoked with a Composer and an
     * Int.
     */
    @get:JvmName("getLambda\$1553740325\$ui_vw_release")
    internal val lambda_1553740325: (Composer, Int) -> Unit
        get() = previewLambda1 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$356149675\$ui_vw_release")
    internal val lambda_356149675: (Composer, Int) -> Unit
        get() = previewLambda2 as (Composer, Int) -> Unit

    /**
     * A Kotlin property name cannot contain a minus sign, so the name is lambda_700884573, while
     * the JVM name keeps the signed key -700884573. The same holds for every negative key below.
     */
    @get:JvmName("getLambda\$-700884573\$ui_vw_release")
    internal val lambda_700884573: (Composer, Int) -> Unit
        get() = previewLambda3 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$-1063935562\$ui_vw_release")
    internal val lambda_1063935562: (Composer, Int) -> Unit
        get() = previewLambda4 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$-683382639\$ui_vw_release")
    internal val lambda_683382639: (Composer, Int) -> Unit
        get() = previewLambda5 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$-76719645\$ui_vw_release")
    internal val lambda_76719645: (Composer, Int) -> Unit
        get() = previewLambda6 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$1917551211\$ui_vw_release")
    internal val lambda_1917551211: (Composer, Int) -> Unit
        get() = previewLambda7 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$-183433181\$ui_vw_release")
    internal val lambda_183433181: (Composer, Int) -> Unit
        get() = previewLambda8 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$2052656171\$ui_vw_release")
    internal val lambda_2052656171: (Composer, Int) -> Unit
        get() = previewLambda9 as (Composer, Int) -> Unit

    @get:JvmName("getLambda\$1501107776\$ui_vw_release")
    internal val lambda_1501107776: (Composer, Int) -> Unit
        get() = previewLambda10 as (Composer, Int) -> Unit

    /**
     * This last getter pairs with previewLambda11, whose key -2049423762 appears in its JVM name.
     */
    @get:JvmName("getLambda\$-2049423762\$ui_vw_release")
    internal val lambda_2049423762: (Composer, Int) -> Unit
        get() = previewLambda11 as (Composer, Int) -> Unit
}


