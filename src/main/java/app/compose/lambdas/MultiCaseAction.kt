/*
 * Implements a one-argument function that applies a single Long to its argument in a way picked by
 * branch. The Long serves as a packed colour, a packed offset, a database size or page size, a
 * cookie expiry cutoff, a preference value or a row-id bound. invoke casts p1 to the type its
 * branch expects. Its return value differs by branch: Unit, null, a Boolean, a DrawResult, the
 * Long itself, or what setMaximumSize returns. Callers must therefore know the branch to use the
 * result. The secondary constructor fixes branch 6, the cookie expiry test.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.preferences.core.MutablePreferences
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cookies.CookieWithTimestamp
import com.daldazo.lorvenia.common.resources.composables.drawArcStroke
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import preferences.PreferenceKey

class MultiCaseAction(
    private val value: Long,
    private val branch: Int
) : Function1<Any?, Any?> {

    constructor(storage: AcceptAllCookiesStorage, value: Long) : this(value, 6)

    override fun invoke(p1: Any?): Any? {

        when (branch) {

            // ---------------------------------------------------------
            // Branch 0
            // CacheDrawScope → DrawResult
            // ---------------------------------------------------------
            0 -> {
                val scope = p1 as CacheDrawScope
                // Half the cache area's width is used both for the handle image and by the draw
                // lambda; for a 48-wide area that is 24.
                val width = scope.size.width / 2.0f

                val handleImage = scope.createHandleImage(width)

                // The lambda is kept by the cache, so the image and tint filter are built once and
                // reused on each draw until the size or read state changes. value carries the
                // packed bits of a Color.
                return scope.onDrawWithContent(
                    DraggableAnchorsLambda(
                        width,
                        handleImage,
                        ColorFilter.tint(Color(value.toULong())),
                    0
                    )
                )
            }

            // ---------------------------------------------------------
            // Branch 1
            // SemanticsPropertyReceiver
            // ---------------------------------------------------------
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver

                // Offset(value) treats value as the packed x and y of an Offset, so this branch
                // publishes the cursor handle's position, middle-anchored, under
                // SelectionHandleInfoKey.
                receiver.set(
                    SelectionHandleInfoKey,
                    SelectionHandleInfo(
                        Handle.Cursor,
                        Offset(value),
                        SelectionHandleAnchor.Middle,
                        true
                    )
                )

                return Unit
            }

            // ---------------------------------------------------------
            // Branch 2
            // ---------------------------------------------------------
            2 -> {
                val db = p1 as SupportSQLiteDatabase
                // Returns the maximum size the database reports after the call, which the database
                // may adjust rather than take exactly as value.
                return db.setMaximumSize(value)
            }

            // ---------------------------------------------------------
            // Branch 3
            // ---------------------------------------------------------
            3 -> {
                val db = p1 as SupportSQLiteDatabase
                // In SQLite a new page size takes effect only before the database file is first
                // populated, or after a VACUUM.
                db.pageSize = value
                return null
            }

            // ---------------------------------------------------------
            // Branch 4
            // DrawScope → Unit
            // ---------------------------------------------------------
            4 -> {
                val scope = p1 as DrawScope

                // With no radius or centre given, drawCircle fills the largest circle that fits
                // the draw area, centred in it.
                scope.drawCircle(
                    color = Color(value.toULong())
                )

                return Unit
            }

            // ---------------------------------------------------------
            // Branch 5
            // DrawScope → Unit (arc stroke)
            // ---------------------------------------------------------
            5 -> {
                val scope = p1 as DrawScope

                drawArcStroke(
                    scope.size.width / 2,
                    1.0f,
                    value,
                    scope
                )

                return Unit
            }

            // ---------------------------------------------------------
            // Branch 6
            // CookieWithTimestamp → Boolean
            // ---------------------------------------------------------
            6 -> {
                val cookie = p1 as CookieWithTimestamp

                // A null expiry counts as not expired. Example: with expiry 1000 and value 1500
                // the result is true; with expiry 2000 it is false.
                val expiry =
                    AcceptAllCookiesStorage.c(
                        cookie.cookie,
                        cookie.createdAt
                    )

                return expiry != null && expiry < value
            }

            // ---------------------------------------------------------
            // Branch 7
            // returns value itself
            // ---------------------------------------------------------
            7 -> {
                // p1 is ignored, so this branch acts as a constant function returning value.
                return value
            }

            // ---------------------------------------------------------
            // Branch 8
            // ---------------------------------------------------------
            8 -> {

                val prefs = p1 as MutablePreferences

                // MutablePreferences is edited in place; any earlier value under the key is
                // replaced, so nothing needs returning.
                prefs[PreferenceKey.longValueKey] = value

                return null
            }

            // ---------------------------------------------------------
            // Branch default
            // Room prune statement execution
            // ---------------------------------------------------------
            else -> {
                val conn = p1 as SQLiteConnection

                // Deletes every logcat row whose dbId is strictly below value, so the row equal to
                // value survives; value 100 removes ids up to 99.
                conn.prepare("DELETE FROM logcat WHERE dbId < ?").run {
                    // The statement is closed in finally even when binding or step throws;
                    // parameter index 1 is the first placeholder, since binding is 1-based.
                    try {
                        bindLong(1, value)
                        step()
                    } finally {
                        close()
                    }
                }

                return Unit
            }
        }
    }
}
