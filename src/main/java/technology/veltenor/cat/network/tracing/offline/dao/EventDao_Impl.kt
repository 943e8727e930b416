/*
 * Implements EventDao on a RoomDatabase by preparing SQL on a connection borrowed through
 * performBlocking or createFlow. Writes bind EventEntity fields by position and run in a
 * transaction, while reads map each row back through column indexes looked up by name. The
 * eventType column holds the enum name as text, written by the bind switch and read back by
 * __EventType_stringToEnum, so the two mappings must stay in step.
 */
package technology.veltenor.cat.network.tracing.offline.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import technology.veltenor.cat.network.tracing.offline.entities.EventEntity
import technology.veltenor.cat.network.tracing.offline.model.EventType

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call.
   */
  internal val __insertAdapterOfEventEntity: EntityInsertAdapter<EventEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEventEntity = object : EntityInsertAdapter<EventEntity>() {
      // With OR ABORT, a row whose id already exists makes the insert throw instead of replacing
      // the stored row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `event` (`id`,`eventType`,`payload`,`timestamp`,`toadStamp`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        statement.bindText(1, entity.id)
        // Stores the enum as its name, the same text __EventType_stringToEnum accepts on read; a
        // new EventType constant needs a branch in both places.
        val _tmp: String = when (entity.eventType) {
          EventType.Log -> "Log"
        }
        statement.bindText(2, _tmp)
        statement.bindText(3, entity.payload)
        statement.bindLong(4, entity.timestamp)
        statement.bindLong(5, entity.toadStamp)
      }
    }
  }

  /**
   * Runs writable and inside one transaction, so if any event in the batch fails, for example on a
   * duplicate id, none of the batch is kept.
   */
  public override fun insertAll(vararg events: EventEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfEventEntity.insert(_connection, events)
  }

  public override fun cleanDatabase(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM event"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * An id that matches no row deletes nothing and raises no error.
   */
  public override fun deleteById(id: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM event WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  public override fun deleteOldEvents(databaseLimit: Int): Int = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String =
        "DELETE FROM event WHERE id NOT IN (SELECT id FROM event ORDER BY timestamp DESC LIMIT ?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, databaseLimit.toLong())
      _stmt.step()
      // Reads the change count from the same connection right after the DELETE, so it covers only
      // this statement; with 130 rows and a limit of 100 it returns 30.
      getTotalChangedRows(_connection).toInt()
    }
  }

  /**
   * Read-only and outside a transaction; an empty table gives an empty list.
   */
  public override fun getAll(): List<EventEntity> = performBlocking(__db, true, false) { _connection
      ->
    val _sql: String = "SELECT * FROM event"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
      val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfToadStamp: Int = getColumnIndexOrThrow(_stmt, "toadStamp")
      val _result: MutableList<EventEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: EventEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpEventType: EventType
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfEventType)
        // Stored text with no matching constant throws IllegalArgumentException and aborts the
        // whole read.
        _tmpEventType = __EventType_stringToEnum(_tmp)
        val _tmpPayload: String
        _tmpPayload = _stmt.getText(_columnIndexOfPayload)
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpToadStamp: Long
        _tmpToadStamp = _stmt.getLong(_columnIndexOfToadStamp)
        _item = EventEntity(_tmpId,_tmpEventType,_tmpPayload,_tmpTimestamp,_tmpToadStamp)
        _result.add(_item)
      }
      _result
    }
  }

  public override fun getAllFlow(): Flow<List<EventEntity>> {
    val _tableNames: Array<String> = arrayOf("event")
    // Room reruns this query whenever the event table is marked changed and emits a fresh full
    // list each time; the row mapping repeats getAll's.
    return createFlow(__db, false, _tableNames) { _connection ->
      val _sql: String = "SELECT * FROM event"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfToadStamp: Int = getColumnIndexOrThrow(_stmt, "toadStamp")
        val _result: MutableList<EventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EventEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEventType: EventType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfEventType)
          _tmpEventType = __EventType_stringToEnum(_tmp)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpToadStamp: Long
          _tmpToadStamp = _stmt.getLong(_columnIndexOfToadStamp)
          _item = EventEntity(_tmpId,_tmpEventType,_tmpPayload,_tmpTimestamp,_tmpToadStamp)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Inverse of the bind mapping, matching the constant name exactly and case-sensitively.
     */
    internal fun __EventType_stringToEnum(_value: String): EventType = when (_value) {
      "Log" -> EventType.Log
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * No converters are needed, because every column is a String, a Long or the enum mapped by
     * hand above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
