/*
 * Single-argument function that keeps one Int, argument, and uses kind to choose what to do with
 * the input. It can throw an index error, build log text, copy view state, configure a SQLite
 * database, load a drawable as an image, compare a frame's size, offset an item index, or delete
 * all but a limited number of rows. Each branch first casts p1 to the type it expects, so input of
 * the wrong type throws ClassCastException before any side effect.
 */
package app.collections

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import veltenor.charging.evrovex.logger.LoggingContext
import coil3.asImage
import coil3.request.ImageRequest
import coil3.util.getDrawableCompat
import com.daldazo.service.database.search.PlaceDao_Impl
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewState
import io.ktor.websocket.Frame
import t1.ItemPosition
import technology.veltenor.cat.network.tracing.offline.dao.EventDao_Impl

class IndexedFunction(
    private val argument: Int,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 and kind 6 never return: after the cast they always throw, with argument
            // named as the missing index.
            0 -> {
                (p1 as Int)

                throw IndexOutOfBoundsException("Collection doesn't contain element at index $argument.")
            }

            // The cast only checks the input's type; the returned message uses nothing but
            // argument.
            1 -> {
                (p1 as LoggingContext)

                return "Country selection index out of bounds: $argument"
            }

            2 -> {
                val state = p1 as DepartureProfileDetailsViewState
                val companion = DepartureProfileDetailsViewModel.Companion
                // copy returns a new state with only targetChargeLevel replaced and leaves the
                // input state unchanged.
                return state.copy(targetChargeLevel = argument)
            }

            3 -> {
                val database = p1 as SupportSQLiteDatabase
                return database.setMaxSqlCacheSize(argument)
            }

            4 -> {
                val database = p1 as SupportSQLiteDatabase
                // Setting the version returns nothing, so Unit is returned explicitly to give
                // invoke a value.
                database.version = argument
                return Unit
            }

            5 -> {
                val database = p1 as SupportSQLiteDatabase
                // This is true when argument is greater than the database's current version.
                return database.needUpgrade(argument)
            }

            6 -> {
                (p1 as Int)

                throw IndexOutOfBoundsException("Sequence doesn't contain element at index $argument.")
            }

            7 -> {
                // Kinds 7, 8 and 9 behave the same: argument is treated as a drawable resource id
                // and resolved through the request's context.
                val request = p1 as ImageRequest

                return request.context.getDrawableCompat(argument).asImage()
            }

            8 -> {
                val request = p1 as ImageRequest

                return request.context.getDrawableCompat(argument).asImage()
            }

            9 -> {
                val request = p1 as ImageRequest

                return request.context.getDrawableCompat(argument).asImage()
            }

            10 -> {
                val frame = p1 as Frame

                // This is true only when the payload is strictly longer than argument; a 10-byte
                // frame with argument 10 gives false.
                return frame.data.size > argument
            }

            11 -> {
                val context = p1 as LoggingContext

                return "Failure, Retry after delay of $argument"
            }

            12 -> {
                val context = p1 as LoggingContext

                return "Failure, Retry after delay of $argument"
            }

            13 -> {
                val context = p1 as LoggingContext

                return "Retrying with $argument"
            }

            14 -> {
                val itemPosition = p1 as ItemPosition

                // The branch's last expression is the value of the when, so this returns the
                // shifted index; for example, index 7 with argument 3 gives 4.
                itemPosition.index - argument
            }

            15 -> {
                val context = p1 as LoggingContext

                return "Failure, Retry after delay of $argument"
            }

            16 -> {
                val connection = p1 as SQLiteConnection
                val companion = EventDao_Impl.Companion
                // This keeps only the argument newest events by timestamp; for example, argument
                // 100 over 150 rows deletes 50, and it returns the number of rows changed.
                val statement = connection.prepare(
                    sql = "DELETE FROM event WHERE id NOT IN " +
                        "(SELECT id FROM event ORDER BY timestamp DESC LIMIT ?)",
                )
                // In SQLite a LIMIT of 0 empties the subquery and deletes every row, while a
                // negative LIMIT means no bound and deletes nothing.
                val l = argument.toLong()
                try {
                    // Index 1 binds the single ? placeholder in the LIMIT clause.
                    statement.bindLong(
                        index = 1,
                        value = l,
                    )
                    statement.step()
                    return getTotalChangedRows(connection = connection)
                } finally {
                    // The finally block closes the statement even when binding or stepping throws.
                    statement.close()
                }
            }

            17 -> {
                val info = p1 as LazyStaggeredGridItemInfo

                // This works like kind 14: the item's index minus argument is the returned value.
                info.index - argument
            }

            18 -> {
                (p1 as LoggingContext)

                return "Country selection index out of bounds: $argument"
            }

            else -> {
                // Any other kind keeps the argument rows with the highest db_id in search_items
                // and deletes the rest, returning Unit instead of a count.
                val connection = p1 as SQLiteConnection
                val companion = PlaceDao_Impl.Companion
                val statement = connection.prepare(
                    sql = "\n        DELETE FROM search_items where db_id \n        NOT IN (SELECT db_id from search_items ORDER BY db_id DESC LIMIT ?)\n        ",
                )
                val l = argument.toLong()
                try {
                    statement.bindLong(
                        index = 1,
                        value = l,
                    )
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
        }
    }
}
