/*
 * Implements the notified-versions DAO on a RoomDatabase. insertAll binds each entity into one
 * INSERT OR REPLACE statement inside a write transaction. getAll wraps a full-table query in a
 * flow that Room re-runs whenever notified_versions is invalidated. Both paths depend on the
 * column order and nullability of the notified_versions table.
 */
package com.daldazo.service.database.bravovio.versions

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Room implementation of [NotifiedLegalTextDao].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NotifiedLegalTextDao_Impl(
  __db: RoomDatabase,
) : NotifiedLegalTextDao {
  private val __db: RoomDatabase

  /**
   * Placeholder positions follow the column list in createQuery, so a new column changes both the
   * SQL and the bind indices.
   */
  internal val __insertAdapterOfNotifiedLegalTextEntity: EntityInsertAdapter<NotifiedLegalTextEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNotifiedLegalTextEntity = object : EntityInsertAdapter<NotifiedLegalTextEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `notified_versions` (`dbId`,`id`,`key`,`service`,`versionMajor`,`versionMinor`,`versionLocale`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotifiedLegalTextEntity) {
        statement.bindText(1, entity.entityId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.service)
        val _tmpVersionMajor: Int? = entity.versionMajor
        // A null major or minor is bound as SQL NULL. A value such as 3 is bound as the Long 3,
        // since statements bind integers as Long.
        if (_tmpVersionMajor == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpVersionMajor.toLong())
        }
        val _tmpVersionMinor: Int? = entity.versionMinor
        if (_tmpVersionMinor == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpVersionMinor.toLong())
        }
        statement.bindText(7, entity.versionLocale)
      }
    }
  }

  /**
   * false and true make this a write inside a transaction, so either the whole list goes in or, on
   * an exception, none of it does. A later entity with the same dbId replaces an earlier one, and
   * an empty list writes nothing.
   */
  public override suspend fun insertAll(entities: List<NotifiedLegalTextEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotifiedLegalTextEntity.insert(_connection, entities)
  }

  public override fun getAll(): Flow<List<NotifiedLegalTextEntity>> {
    // Runs the query once on collection and again each time the tracker marks notified_versions as
    // changed; every run builds a new list.
    return createFlow(__db, false, arrayOf("notified_versions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM notified_versions")
      try {
        // Indices are resolved by name, so the column order of SELECT * does not matter; a missing
        // column throws.
        val _columnIndexOfDbId: Int = getColumnIndexOrThrow(_stmt, "dbId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
        val _columnIndexOfVersionMajor: Int = getColumnIndexOrThrow(_stmt, "versionMajor")
        val _columnIndexOfVersionMinor: Int = getColumnIndexOrThrow(_stmt, "versionMinor")
        val _columnIndexOfVersionLocale: Int = getColumnIndexOrThrow(_stmt, "versionLocale")
        val _result: MutableList<NotifiedLegalTextEntity> = mutableListOf()
        // Each step adds one row. A NULL version column reads back as null; otherwise the Long is
        // narrowed to Int.
        while (_stmt.step()) {
          _result.add(
            NotifiedLegalTextEntity(
              _stmt.getText(_columnIndexOfDbId),
              _stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfKey),
              _stmt.getText(_columnIndexOfService),
              if (_stmt.isNull(_columnIndexOfVersionMajor)) null else _stmt.getLong(_columnIndexOfVersionMajor).toInt(),
              if (_stmt.isNull(_columnIndexOfVersionMinor)) null else _stmt.getLong(_columnIndexOfVersionMinor).toInt(),
              _stmt.getText(_columnIndexOfVersionLocale),
            )
          )
        }
        _result
      } finally {
        // Closes the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because this DAO maps only strings and ints, so the builder needs no
     * converter for it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
