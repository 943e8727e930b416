/*
 * Wraps a composable call and its captured arguments as a Function2 of Composer and Int, so the
 * same call can be made again later. The private constructor stores the arguments untyped in arg0
 * to arg8 together with classId. Each public constructor fixes classId and the argument types for
 * one call. invoke casts the stored arguments back and makes the call that classId selects: a
 * Glance TitleBar for 0, AnimatedContent for 1, AnimatedVisibility in a RowScope for 2, or
 * AnimatedVisibility in a ColumnScope for any other id.
 */
package app.glance.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.components.TitleBar
import androidx.glance.layout.RowScope as GlanceRowScope
import androidx.glance.text.FontFamily
import androidx.glance.unit.ColorProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Re-runs one of several composable calls with the arguments it was created with;
 * classId selects which call.
 */
class ComposeContentLambda private constructor(
    private val classId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Int,
    private val arg8: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // One secondary constructor per wrapped call; the transition-state one serves both
    // the row and the column AnimatedVisibility, chosen by wrapperId.

    constructor(
        arg0: ImageProvider,
        arg1: String,
        arg2: ColorProvider,
        arg3: ColorProvider,
        arg4: GlanceModifier,
        arg5: FontFamily,
        arg6: Function3<*, *, *, *>,
        arg7: Int,
        arg8: Int
    ) : this(0, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)

    /**
     * Serves both AnimatedVisibility calls because wrapperId becomes classId. A value of 2 selects
     * the RowScope call, and any value other than 0, 1 and 2 selects the ColumnScope one. A value
     * of 0 or 1 would select TitleBar or AnimatedContent, and invoke's casts would then throw.
     */
    constructor(
        arg0: Any?,
        arg1: MutableTransitionState<*>,
        arg2: Modifier,
        arg3: EnterTransition,
        arg4: ExitTransition,
        arg5: String,
        arg6: Function3<*, *, *, *>,
        arg7: Int,
        arg8: Int,
        wrapperId: Int
    ) : this(wrapperId, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)

    /**
     * For AnimatedContent, arg0 is the target state. Of the two Function1 values, arg2 is the
     * transition spec and arg5 is the content key, matching the order in which invoke passes them.
     */
    constructor(
        arg0: Any?,
        arg1: Modifier,
        arg2: Function1<*, *>,
        arg3: Alignment,
        arg4: String,
        arg5: Function1<*, *>,
        arg6: Function4<*, *, *, *, *>,
        arg7: Int,
        arg8: Int
    ) : this(1, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Generic type arguments are not checked at these casts, so only the raw classes must
        // match when invoke runs.
        when (classId) {
            // The arguments follow TitleBar's order: start icon, title, icon color, text color,
            // modifier, font family, and then the row-scoped action content.
            0 -> TitleBar(
                arg0 as ImageProvider,
                arg1 as String,
                arg2 as ColorProvider,
                arg3 as ColorProvider,
                arg4 as GlanceModifier,
                arg5 as FontFamily,
                arg6 as @Composable GlanceRowScope.() -> Unit
            )

            1 -> AnimatedContent(
                arg0,
                arg1 as Modifier,
                arg2 as Function1<AnimatedContentTransitionScope<Any?>, ContentTransform>,
                arg3 as Alignment,
                arg4 as String,
                arg5 as Function1<Any?, Any?>,
                arg6 as @Composable AnimatedContentScope.(Any?) -> Unit
            )

            // arg0 must be the receiving row scope, and the Boolean target of the transition state
            // decides visibility.
            2 -> (arg0 as RowScope).AnimatedVisibility(
                arg1 as MutableTransitionState<Boolean>,
                arg2 as Modifier,
                arg3 as EnterTransition,
                arg4 as ExitTransition,
                arg5 as String,
                arg6 as @Composable AnimatedVisibilityScope.() -> Unit
            )

            else -> (arg0 as ColumnScope).AnimatedVisibility(
                arg1 as MutableTransitionState<Boolean>,
                arg2 as Modifier,
                arg3 as EnterTransition,
                arg4 as ExitTransition,
                arg5 as String,
                arg6 as @Composable AnimatedVisibilityScope.() -> Unit
            )
        }
    }
}
