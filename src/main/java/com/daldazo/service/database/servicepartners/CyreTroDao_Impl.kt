/*
 * Implements CyreTroDao over a RoomDatabase. insert binds a CyreTroEntity into one INSERT OR
 * REPLACE keyed by id. getById runs the by-id query once and getCyreTroWithId runs it as a flow,
 * and both map the row through readCyreTroEntity. List fields pass through one shared
 * CyreTroConverters instance in both directions, so the JSON written by bind is the JSON read
 * back.
 */
package com.daldazo.service.database.servicepartners

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Room implementation of [CyreTroDao]; the list columns go through [CyreTroConverters].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CyreTroDao_Impl(
  __db: RoomDatabase,
) : CyreTroDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCyreTroEntity: EntityInsertAdapter<CyreTroEntity>

  /**
   * Created here rather than supplied through the builder, which is why getRequiredConverters
   * returns an empty list.
   */
  internal val __converters: CyreTroConverters = CyreTroConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfCyreTroEntity = object : EntityInsertAdapter<CyreTroEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `service_partners` (`id`,`name`,`city`,`street`,`zipCode`,`latitude`,`longitude`,`distanceInMeters`,`emails`,`phones`,`openingHours`,`services`,`url`,`sboSupport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indices 1 to 14 follow the column list in createQuery. Nullable strings and lists go
      // through bindTextOrNull, so a null field becomes SQL NULL rather than text.
      protected override fun bind(statement: SQLiteStatement, entity: CyreTroEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindTextOrNull(3, entity.city)
        statement.bindTextOrNull(4, entity.street)
        statement.bindTextOrNull(5, entity.zipCode)
        statement.bindDouble(6, entity.latitude)
        statement.bindDouble(7, entity.longitude)
        val _tmpDistance: Int? = entity.distanceInMeters
        // distanceInMeters may be null; a value of 250 is stored as the integer 250.
        if (_tmpDistance == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDistance.toLong())
        }
        statement.bindTextOrNull(9, __converters.fromNullableStringList(entity.emails))
        statement.bindTextOrNull(10, __converters.fromNullableStringList(entity.phones))
        statement.bindTextOrNull(11, __converters.fromNullableStringList(entity.openingHours))
        // services uses the converter without null elements, unlike emails, phones and
        // openingHours, so its stored JSON never contains null elements.
        statement.bindTextOrNull(12, __converters.fromStringList(entity.services))
        statement.bindTextOrNull(13, entity.url)
        // The boolean is stored as 1 or 0 and read back as true for any non-zero value.
        statement.bindLong(14, if (entity.sboSupport) 1L else 0L)
      }
    }
  }

  /**
   * Runs as a write inside a transaction. An existing row with the same id is replaced whole,
   * including columns that are now null.
   */
  public override suspend fun insert(entity: CyreTroEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCyreTroEntity.insert(_connection, entity)
  }

  /**
   * Runs read-only and outside a transaction. id is the primary key, so at most one row matches,
   * and no match gives null.
   */
  public override suspend fun getById(id: String): CyreTroEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(BY_ID_QUERY)
    try {
      _stmt.bindText(1, id)
      if (_stmt.step()) _stmt.readCyreTroEntity(__converters) else null
    } finally {
      _stmt.close()
    }
  }

  public override fun getCyreTroWithId(id: String): Flow<CyreTroEntity?> {
    // Re-runs on every invalidation of service_partners, including writes that touch other ids.
    return createFlow(__db, false, arrayOf("service_partners")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(BY_ID_QUERY)
      try {
        _stmt.bindText(1, id)
        if (_stmt.step()) _stmt.readCyreTroEntity(__converters) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Shared by both reads; its single placeholder is bound to the requested id.
     */
    private const val BY_ID_QUERY: String = "SELECT * FROM service_partners WHERE id = ? LIMIT 1"

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Turns a null into bindNull, since bindText accepts only non-null text.
     */
    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
      if (value == null) bindNull(index) else bindText(index, value)
    }

    /**
     * Returns null for a NULL column instead of calling getText on it.
     */
    private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    // Columns are looked up by name, so the column order of SELECT * does not matter.
    private fun SQLiteStatement.readCyreTroEntity(converters: CyreTroConverters): CyreTroEntity {
      // Fetched once because it is needed for both the null check and the read.
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(this, "distanceInMeters")
      return CyreTroEntity(
          getText(getColumnIndexOrThrow(this, "id")),
          getText(getColumnIndexOrThrow(this, "name")),
          textOrNull(getColumnIndexOrThrow(this, "city")),
          textOrNull(getColumnIndexOrThrow(this, "street")),
          textOrNull(getColumnIndexOrThrow(this, "zipCode")),
          getDouble(getColumnIndexOrThrow(this, "latitude")),
          getDouble(getColumnIndexOrThrow(this, "longitude")),
          if (isNull(_columnIndexOfDistance)) null else getLong(_columnIndexOfDistance).toInt(),
          converters.toNullableStringList(textOrNull(getColumnIndexOrThrow(this, "emails"))),
          converters.toNullableStringList(textOrNull(getColumnIndexOrThrow(this, "phones"))),
          converters.toNullableStringList(textOrNull(getColumnIndexOrThrow(this, "openingHours"))),
          converters.toStringList(textOrNull(getColumnIndexOrThrow(this, "services"))),
          textOrNull(getColumnIndexOrThrow(this, "url")),
          getLong(getColumnIndexOrThrow(this, "sboSupport")) != 0L,
      )
    }
  }
}
