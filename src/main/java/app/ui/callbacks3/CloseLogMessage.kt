/*
 * Holds many small two-argument lambda bodies in one class and picks which one runs by the integer
 * given at construction. Ids 0–12 build an icon painter from NavTheme resources inside a replace
 * group. Ids 13–17 only check that both arguments are Int. Ids 18–25 emit a preview row under the
 * composer's skip check. Ids 26–28 save an AnchoredDraggableState's current value. Any other id
 * builds a local notifications handler from a Koin scope. Every branch casts its arguments to the
 * types it expects, and each Compose branch opens and closes its groups and trace events in
 * matched pairs.
 */
package app.ui.callbacks3

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.daldazo.repository.notification.di.provideLocalNotificationsHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeAlternativeRoutesNotification
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeExpandableIconValueRow
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeExpandableIconValueRow_2
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeIconValueRow
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSliderRowWithText
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTextToggleRow
import technology.veltenor.cat.navigation.ui.vw.R

/**
 * Shared two-argument callback; [`$id`] selects which lambda body runs.
 */
public class CloseLogMessage(
    public val `$id`: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Dispatches on `$id`, which is fixed for the instance, so one object always runs the same
   * branch. The Any? result must be cast by the caller: a Painter-typed value for ids 0–12, Unit
   * for 13–25, the draggable state's current value for 26–28, and the handler otherwise. Arguments
   * of the wrong runtime type throw ClassCastException at the first cast.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? = when (`$id`) {
      // Ids 0–12 share one shape: open a replace group keyed by a fixed integer, run the optional
      // trace, fetch one image from NavTheme resources, close the trace and the group, and return
      // the painter. They differ only in the key, the trace label and which image getter runs.
      0 -> {
        // p1 must be the active Composer and p2 the changed-flags Int that Compose passes to a
        // composable lambda.
        val composer = p1 as Composer
        val changed = p2 as Int
        // The same integer key is used for the group and for the trace event; it must be unique
        // for this call site so the composer can match the group across recompositions.
        composer.startReplaceGroup(555890869)
        // Tracing is checked on entry and again on exit; a trace start without its end would leave
        // the trace section open.
        if (isTraceInProgress()) {
          traceEventStart(555890869, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFavoritesOverview.<anonymous> (SearchNavBlocksFake.kt:855)")
        }
        // Resource lookup happens inside the group so its composable reads are recorded under this
        // key.
        val painter = NavTheme.getResources(composer, 6).destinationsResources.images.otherFavouriteIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        // Must run after every composable call in this branch; a missing or extra endReplaceGroup
        // unbalances the composer's groups.
        composer.endReplaceGroup()
        // The painter is the value of the when branch and so the return value of invoke.
        painter
      }

      // Same image getter as id 0, under a different group key and trace label, so the two call
      // sites stay separate groups.
      1 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(147867254)
        if (isTraceInProgress()) {
          traceEventStart(147867254, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFavoritesOverview.<anonymous> (SearchNavBlocksFake.kt:860)")
        }
        val painter = NavTheme.getResources(composer, 6).destinationsResources.images.otherFavouriteIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      // Ids 2, 3 and 5–8 all return the generic search result icon; ids 4 and 9 return the home
      // favourite icon, id 10 the work one, and ids 0, 1, 11 and 12 the other-favourite one.
      2 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(-1948114208)
        if (isTraceInProgress()) {
          traceEventStart(-1948114208, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFavoriteDestinationDelete.<anonymous> (SearchNavBlocksFake.kt:912)")
        }
        val painter = NavTheme.getResources(composer, 6).searchResources.images.genericSearchResultIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      3 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(2130602315)
        if (isTraceInProgress()) {
          traceEventStart(2130602315, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFavoriteDestination.<anonymous> (SearchNavBlocksFake.kt:894)")
        }
        val painter = NavTheme.getResources(composer, 6).searchResources.images.genericSearchResultIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(1038150182)
        if (isTraceInProgress()) {
          traceEventStart(1038150182, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFavoriteDestinationAdd.<anonymous> (SearchNavBlocksFake.kt:930)")
        }
        val painter = NavTheme.getResources(composer, 6).destinationsResources.images.homeFavouriteIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(-802685574)
        if (isTraceInProgress()) {
          traceEventStart(-802685574, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:491)")
        }
        val painter = NavTheme.getResources(composer, 6).searchResources.images.genericSearchResultIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(-1360669637)
        if (isTraceInProgress()) {
          traceEventStart(-1360669637, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:498)")
        }
        val painter = NavTheme.getResources(composer, 6).searchResources.images.genericSearchResultIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      7 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(-1415897898)
        if (isTraceInProgress()) {
          traceEventStart(-1415897898, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:507)")
        }
        val painter = NavTheme.getResources(composer, 6).searchResources.images.genericSearchResultIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      8 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(-1246646313)
        if (isTraceInProgress()) {
          traceEventStart(-1246646313, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:514)")
        }
        val painter = NavTheme.getResources(composer, 6).searchResources.images.genericSearchResultIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      9 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(40805177)
        if (isTraceInProgress()) {
          traceEventStart(40805177, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:519)")
        }
        val painter = NavTheme.getResources(composer, 6).destinationsResources.images.homeFavouriteIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      10 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(689032634)
        if (isTraceInProgress()) {
          traceEventStart(689032634, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:524)")
        }
        val painter = NavTheme.getResources(composer, 6).destinationsResources.images.workFavouriteIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      11 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(1337260091)
        if (isTraceInProgress()) {
          traceEventStart(1337260091, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:529)")
        }
        val painter = NavTheme.getResources(composer, 6).destinationsResources.images.otherFavouriteIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      12 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        composer.startReplaceGroup(1985487548)
        if (isTraceInProgress()) {
          traceEventStart(1985487548, changed, -1,
              "technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Initial.<anonymous> (SearchNavBlocksFake.kt:534)")
        }
        val painter = NavTheme.getResources(composer, 6).destinationsResources.images.otherFavouriteIcon(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        composer.endReplaceGroup()
        painter
      }

      // Ids 13–17 do nothing beyond checking that both arguments are Int; a non-Int argument
      // throws before Unit is returned.
      13 -> {
        p1 as Int
        p2 as Int
        Unit
      }

      14 -> {
        p1 as Int
        p2 as Int
        Unit
      }

      15 -> {
        p1 as Int
        p2 as Int
        Unit
      }

      16 -> {
        p1 as Int
        p2 as Int
        Unit
      }

      17 -> {
        p1 as Int
        p2 as Int
        Unit
      }

      // Ids 18–25 are restartable composable bodies: they either emit one preview row or let the
      // composer skip the group, and always return Unit.
      18 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The low two bits of changed say whether inputs may have changed. With changed = 2, (2
        // and 3) == 2, so the first argument is false and the flag is 0, letting the composer
        // skip. With changed = 1, (1 and 3) == 1, the first argument is true and the flag is 1, so
        // the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(273092099, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$273092099.<anonymous> (RouteOptionsPreviews.kt:32)")
          }
          // Passing 0 as the changed value tells the callee nothing is known about its inputs, so
          // it decides skipping on its own.
          GetFakeSliderRowWithText(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // When the body is skipped the composer must still move past this group's stored
          // content, or later groups would be read at the wrong position.
          composer.skipToGroupEnd()
        }
        Unit
      }

      19 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1168283417, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$-1168283417.<anonymous> (RouteOptionsPreviews.kt:40)")
          }
          // The same drawable id is passed for both icon arguments.
          GetFakeExpandableIconValueRow(R.drawable.icon_chevron_left, R.drawable.icon_chevron_left, composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      20 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1779254996, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$1779254996.<anonymous> (RouteOptionsPreviews.kt:51)")
          }
          // Unlike ids 0–12, which pass 6, this branch passes NavTheme's `$stable` value to
          // getResources.
          val stable = NavTheme.`$stable`
          // Each painterResource call looks up the resources again and turns a drawable reference
          // into a Painter; the two trailing zeros are the changed value and the default-argument
          // mask passed to the callee.
          GetFakeExpandableIconValueRow_2(
              painterResource(NavTheme.getResources(composer, stable).routeOptionsResources.images.batteryAtStartIcon(), composer, 0),
              painterResource(NavTheme.getResources(composer, stable).routeOptionsResources.images.torvoRioOperatorsNavigationIcon(), composer, 0),
              composer, 0, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      21 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-69459239, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$-69459239.<anonymous> (RouteOptionsPreviews.kt:67)")
          }
          GetFakeSliderRowWithText(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      22 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1374389892, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$1374389892.<anonymous> (RouteOptionsPreviews.kt:75)")
          }
          GetFakeIconValueRow(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      23 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-230285771, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$-230285771.<anonymous> (RouteOptionsPreviews.kt:86)")
          }
          GetFakeTextToggleRow(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      24 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1880453183, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$-1880453183.<anonymous> (RouteOptionsPreviews.kt:94)")
          }
          GetFakeTextToggleRow(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      25 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1451428701, changed, -1,
                "technology.veltenor.cat.navigation.ui.vw.routeoptions.ComposableSingletons\$RouteOptionsPreviewsKt.lambda\$-1451428701.<anonymous> (RouteOptionsPreviews.kt:102)")
          }
          // Id 25 emits a notification row in place of a settings row, under the same skip rules
          // as ids 18–24.
          GetFakeAlternativeRoutesNotification(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      // Ids 26–28 have a Saver's save shape: a SaverScope and the state being saved; the return
      // value is what gets stored.
      26 -> {
        p1 as SaverScope

        p2 as AnchoredDraggableState<*>

        // Only the current anchor value is kept, so offsets or an animation in progress are not
        // part of the saved value.
        p2.currentValue
      }

      27 -> {
        p1 as SaverScope

        p2 as AnchoredDraggableState<*>

        p2.currentValue
      }

      28 -> {
        p1 as SaverScope

        p2 as AnchoredDraggableState<*>

        p2.currentValue
      }

      else -> {
        // Every id not matched above, including negative ones and any above 28, lands here as a
        // Koin definition taking the scope and its parameters.
        p1 as Scope

        p2 as ParametersHolder

        // The handler comes from provideLocalNotificationsHandler given only the scope; the
        // ParametersHolder is checked by the cast but not passed on.
        provideLocalNotificationsHandler(p1)
      }
  }
}
