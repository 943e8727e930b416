/*
 * Implements the POI cache DAO on top of Room. Writes either replace whole rows by id or rewrite
 * only the favourite flag of a matching row, and both run on a write connection inside a
 * transaction. Reads take a caller-built raw query and return a Flow that runs the query again
 * whenever poi_cache is invalidated. Each result row is mapped by column name through
 * readPoiCacheEntity, so a query may select columns in any order or leave some out. Booleans are
 * stored as 0/1 integers, and the embedded coordinates are flattened into four REAL columns.
 */
package com.daldazo.service.database.pois

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class PoiCacheDao_Impl(
  private val __db: RoomDatabase
) : PoiCacheDao() {
  /**
   * The id is bound both as the new value and as the WHERE key, so the primary key never changes;
   * an id with no matching row updates nothing and raises no error.
   */
  private val __preparedStmtOfUpdateIsFavorite: EntityDeleteOrUpdateAdapter<PoiIsFavoriteEntity> =
      object : EntityDeleteOrUpdateAdapter<PoiIsFavoriteEntity>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `poi_cache` SET `id` = ?,`isFavorite` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: PoiIsFavoriteEntity) {
      statement.bindText(1, entity.id)
      // Encodes true as 1 and false as 0, the same encoding the insert adapter writes and
      // readPoiCacheEntity decodes.
      val _tmp = if (entity.isFavorite) 1L else 0L
      statement.bindLong(2, _tmp)
      statement.bindText(3, entity.id)
    }
  }


  /**
   * OR REPLACE deletes any existing row with the same id and writes the incoming one, so the
   * stored isFavorite is overwritten by whatever the new entity carries.
   */
  internal val __insertAdapterOfPoiCacheEntity: EntityInsertAdapter<PoiCacheEntity> = object :
      EntityInsertAdapter<PoiCacheEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `poi_cache` (`id`,`chargingPower`,`filter`,`isFavorite`,`data`,`type`,`sineLatitudeRadian`,`cosineLatitudeRadian`,`sineLongitudeRadian`,`cosineLongitudeRadian`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: PoiCacheEntity) {
      statement.bindText(1, entity.id)
      // The Float is widened to Double for the REAL column and narrowed back on read; for example
      // 22.5f round-trips unchanged.
      statement.bindDouble(2, entity.chargingPower.toDouble())
      val _tmpFilter: String? = entity.filter
      // filter is the only nullable column, so a null value is stored as SQL NULL rather than as
      // text.
      if (_tmpFilter == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpFilter)
      }
      val _tmp: Int = if (entity.isFavorite) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      statement.bindText(5, entity.data)
      statement.bindText(6, entity.type)
      // The embedded coordinates have no prefix, so their four fields map straight to columns 7 to
      // 10 in declaration order.
      val _tmpCoordinates: PoiCacheCoordinates = entity.coordinates
      statement.bindDouble(7, _tmpCoordinates.sineLatitudeRadian)
      statement.bindDouble(8, _tmpCoordinates.cosineLatitudeRadian)
      statement.bindDouble(9, _tmpCoordinates.sineLongitudeRadian)
      statement.bindDouble(10, _tmpCoordinates.cosineLongitudeRadian)
    }
  }

  /**
   * The whole list is inserted in one transaction, and an empty list inserts nothing.
   */
  override suspend fun insertItems(items: List<PoiCacheEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPoiCacheEntity.insert(_connection, items)
  }

  override suspend fun updateIsFavorite(favorite: PoiIsFavoriteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __preparedStmtOfUpdateIsFavorite.handle(_connection, favorite)
  }

  /**
   * copyFrom snapshots the SQL and its bindings so each re-run of the flow can bind them again;
   * the flow re-emits only when poi_cache is invalidated.
   */
  override fun internalFindCachedPoisRaw(query: SupportSQLiteQuery): Flow<List<PoiCacheEntity>> {
    val _rawStmt: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawStmt.sql
    return createFlow(__db, false, arrayOf("poi_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding or reading throws.
      try {
        _rawStmt.getBindingFunction().invoke(_stmt)
        // Steps through every result row in order, and a query that matches no rows emits an empty
        // list.
        buildList {
          while(_stmt.step()) {
            val _item: PoiCacheEntity = _stmt.readPoiCacheEntity()
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Columns absent from a raw query fall back to defaults; required text columns must be present.
    private fun SQLiteStatement.readPoiCacheEntity(): PoiCacheEntity {
      // getColumnIndex returns -1 when the result set has no column of that name, which the checks
      // below test for.
      val _columnIndexOfId: Int = getColumnIndex(this, "id")
      val _columnIndexOfChargingPower: Int = getColumnIndex(this, "chargingPower")
      val _columnIndexOfFilter: Int = getColumnIndex(this, "filter")
      val _columnIndexOfIsFavorite: Int = getColumnIndex(this, "isFavorite")
      val _columnIndexOfData: Int = getColumnIndex(this, "data")
      val _columnIndexOfType: Int = getColumnIndex(this, "type")
      val _columnIndexOfSineLatitudeRadian: Int = getColumnIndex(this, "sineLatitudeRadian")
      val _columnIndexOfCosineLatitudeRadian: Int = getColumnIndex(this, "cosineLatitudeRadian")
      val _columnIndexOfSineLongitudeRadian: Int = getColumnIndex(this, "sineLongitudeRadian")
      val _columnIndexOfCosineLongitudeRadian: Int = getColumnIndex(this, "cosineLongitudeRadian")
      val _result: PoiCacheEntity
      // A missing id, data or type column throws IllegalStateException through error(), because
      // these fields have no default.
      if (_columnIndexOfId == -1) {
        error("Missing value for a NON-NULL column 'id', found NULL value instead.")
      } else {
        val _tmpId: String
        _tmpId = getText(_columnIndexOfId)
        val _tmpChargingPower: Float
        // Missing numeric columns fall back to zero values; for example, a query selecting only
        // id, data and type yields chargingPower 0.0f, isFavorite false and all four coordinates
        // 0.0.
        if (_columnIndexOfChargingPower == -1) {
          _tmpChargingPower = 0.0f
        } else {
          _tmpChargingPower = getDouble(_columnIndexOfChargingPower).toFloat()
        }
        val _tmpFilter: String?
        if (_columnIndexOfFilter == -1 || isNull(_columnIndexOfFilter)) {
          _tmpFilter = null
        } else {
          _tmpFilter = getText(_columnIndexOfFilter)
        }
        val _tmpIsFavorite: Boolean
        if (_columnIndexOfIsFavorite == -1) {
          _tmpIsFavorite = false
        } else {
          // Any nonzero stored value reads as true, not just 1.
          _tmpIsFavorite = getLong(_columnIndexOfIsFavorite).toInt() != 0
        }
        val _tmpData: String
        if (_columnIndexOfData == -1) {
          error("Missing value for a NON-NULL column 'data', found NULL value instead.")
        } else {
          _tmpData = getText(_columnIndexOfData)
        }
        val _tmpType: String
        if (_columnIndexOfType == -1) {
          error("Missing value for a NON-NULL column 'type', found NULL value instead.")
        } else {
          _tmpType = getText(_columnIndexOfType)
        }
        val _tmpCoordinates: PoiCacheCoordinates
        val _tmpSineLatitudeRadian: Double
        if (_columnIndexOfSineLatitudeRadian == -1) {
          _tmpSineLatitudeRadian = 0.0
        } else {
          _tmpSineLatitudeRadian = getDouble(_columnIndexOfSineLatitudeRadian)
        }
        val _tmpCosineLatitudeRadian: Double
        if (_columnIndexOfCosineLatitudeRadian == -1) {
          _tmpCosineLatitudeRadian = 0.0
        } else {
          _tmpCosineLatitudeRadian = getDouble(_columnIndexOfCosineLatitudeRadian)
        }
        val _tmpSineLongitudeRadian: Double
        if (_columnIndexOfSineLongitudeRadian == -1) {
          _tmpSineLongitudeRadian = 0.0
        } else {
          _tmpSineLongitudeRadian = getDouble(_columnIndexOfSineLongitudeRadian)
        }
        val _tmpCosineLongitudeRadian: Double
        if (_columnIndexOfCosineLongitudeRadian == -1) {
          _tmpCosineLongitudeRadian = 0.0
        } else {
          _tmpCosineLongitudeRadian = getDouble(_columnIndexOfCosineLongitudeRadian)
        }
        _tmpCoordinates =
            PoiCacheCoordinates(_tmpSineLatitudeRadian,_tmpCosineLatitudeRadian,_tmpSineLongitudeRadian,_tmpCosineLongitudeRadian)
        // The constructor takes coordinates second, an order that differs from the table's column
        // order.
        _result =
            PoiCacheEntity(_tmpId,_tmpCoordinates,_tmpChargingPower,_tmpFilter,_tmpIsFavorite,_tmpData,_tmpType)
      }
      return _result
    }
  }
}
