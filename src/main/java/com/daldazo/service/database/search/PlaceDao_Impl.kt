/*
 * Implements PlaceDao against a RoomDatabase by preparing SQL statements on connections that __db
 * hands to each block. Writes pass a PlaceEntity through one insert adapter, which flattens its
 * nullable address into seven nullable columns. getAll reverses that mapping row by row and
 * rebuilds the address only when at least one of those columns holds a value. The bounded insert
 * reuses the interface's default body inside one transaction, so its delete, insert and trim land
 * together. getAll returns a Flow that runs its query again whenever search_items is invalidated.
 */
package com.daldazo.service.database.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PlaceDao_Impl(
  __db: RoomDatabase,
) : PlaceDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertItem call. createQuery supplies the SQL, and bind
   * fills its thirteen placeholders from one entity.
   */
  internal val __insertAdapterOfPlaceEntity: EntityInsertAdapter<PlaceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPlaceEntity = object : EntityInsertAdapter<PlaceEntity>() {
      // nullif(?, 0) turns a db_id of 0 into NULL, which makes SQLite assign the next
      // autoincrement key. An entity with dbId 0 therefore always adds a new row, while one with
      // dbId 5 replaces row 5 if that row exists. OR REPLACE can only conflict on db_id, since the
      // table has no other unique key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `search_items` (`db_id`,`addressText`,`latitude`,`longitude`,`id`,`name`,`city`,`country`,`stateAbbreviation`,`street`,`houseNumber`,`zipCode`,`addressType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlaceEntity) {
        // Bound as a plain number even when it is 0; the nullif in the SQL, not this line, decides
        // whether a key is generated.
        statement.bindLong(1, entity.dbId.toLong())
        statement.bindText(2, entity.addressText)
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
        statement.bindText(5, entity.id)
        statement.bindText(6, entity.name)
        // A null address binds NULL to all seven address columns, including addressType, and
        // getAll reads that all-NULL pattern back as a null address.
        val _tmpAddress: AddressEntity? = entity.address
        if (_tmpAddress != null) {
          val _tmpCity: String? = _tmpAddress.city
          if (_tmpCity == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpCity)
          }
          val _tmpCountry: String? = _tmpAddress.country
          if (_tmpCountry == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpCountry)
          }
          val _tmpStateAbbreviation: String? = _tmpAddress.stateAbbreviation
          if (_tmpStateAbbreviation == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpStateAbbreviation)
          }
          val _tmpStreet: String? = _tmpAddress.street
          if (_tmpStreet == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpStreet)
          }
          val _tmpHouseNumber: String? = _tmpAddress.houseNumber
          if (_tmpHouseNumber == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpHouseNumber)
          }
          val _tmpZipCode: String? = _tmpAddress.zipCode
          if (_tmpZipCode == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpZipCode)
          }
          // addressType is a non-null Int, so a present address always stores a non-null type.
          // This keeps a present address distinct from a null one even when all its strings are
          // null.
          statement.bindLong(13, _tmpAddress.addressType.toLong())
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
      }
    }
  }

  /**
   * Runs one adapter insert as a suspending write on a connection from __db. Unlike
   * insertItemDeletingExtraItems, it neither removes rows with the same id nor trims the table.
   */
  public override suspend fun insertItem(place: PlaceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlaceEntity.insert(_connection, place)
  }

  /**
   * Wraps the interface's default body in a transaction, so the delete by id, the insert and the
   * trim commit or roll back together. No step is kept alone, such as the old row removed while
   * the new one is missing.
   */
  public override suspend fun insertItemDeletingExtraItems(place: PlaceEntity): Unit = performInTransactionSuspending(__db) {
    // super@PlaceDao_Impl calls PlaceDao's own default body; calling this override instead would
    // recurse forever.
    super@PlaceDao_Impl.insertItemDeletingExtraItems(place)
  }

  public override suspend fun deleteItemById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM search_items WHERE id = ?")
    try {
      // SQLite parameters are numbered from 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // step executes the DELETE; an id that is absent simply affects no rows.
      _stmt.step()
    } finally {
      // Closing in finally frees the prepared statement even if binding or stepping throws.
      _stmt.close()
    }
  }

  /**
   * Keeps the rows with the limit highest db_id values and deletes the rest. With limit 10 and
   * rows 1..12, rows 1 and 2 go; with ten rows or fewer nothing is removed, and limit 0 empties
   * the table.
   */
  public override suspend fun deleteItemsOver(limit: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n                    DELETE FROM search_items where db_id \n                    NOT IN (SELECT db_id from search_items ORDER BY db_id DESC LIMIT ?)\n                    ")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, limit.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getAll(): Flow<List<PlaceEntity>> {
    val _sql: String = "SELECT * FROM search_items ORDER BY db_id DESC "
    // Names search_items as the observed table, so the block runs again and the Flow emits a new
    // list after that table is invalidated.
    return createFlow(__db, false, arrayOf("search_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name because the query is SELECT *. A missing column
        // throws, for example when the table on disk lacks a field.
        val _columnIndexOfDbId: Int = getColumnIndexOrThrow(_stmt, "db_id")
        val _columnIndexOfAddressText: Int = getColumnIndexOrThrow(_stmt, "addressText")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfStateAbbreviation: Int = getColumnIndexOrThrow(_stmt, "stateAbbreviation")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
        val _columnIndexOfAddressType: Int = getColumnIndexOrThrow(_stmt, "addressType")
        // Rows come in db_id descending order, so generated keys put the latest insert first, and
        // each row becomes one PlaceEntity in that order.
        val _result: MutableList<PlaceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaceEntity
          val _tmpDbId: Int
          _tmpDbId = _stmt.getLong(_columnIndexOfDbId).toInt()
          val _tmpAddressText: String
          // addressText, latitude, longitude, id and name are NOT NULL in the schema, so they are
          // read without null checks.
          _tmpAddressText = _stmt.getText(_columnIndexOfAddressText)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          // An address exists only if at least one of its seven columns is non-NULL. A row written
          // with a null address matches the all-NULL case and yields null, mirroring bind.
          val _tmpAddress: AddressEntity?
          if (_stmt.isNull(_columnIndexOfCity)
              && _stmt.isNull(_columnIndexOfCountry) && _stmt.isNull(_columnIndexOfStateAbbreviation)
              && _stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber)
              && _stmt.isNull(_columnIndexOfZipCode) && _stmt.isNull(_columnIndexOfAddressType)) {
            _tmpAddress = null
          } else {
            // Each address string is read as null or text on its own, so a partly filled address
            // comes back with the same gaps.
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpCountry: String?
            if (_stmt.isNull(_columnIndexOfCountry)) {
              _tmpCountry = null
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfCountry)
            }
            val _tmpStateAbbreviation: String?
            if (_stmt.isNull(_columnIndexOfStateAbbreviation)) {
              _tmpStateAbbreviation = null
            } else {
              _tmpStateAbbreviation = _stmt.getText(_columnIndexOfStateAbbreviation)
            }
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            val _tmpHouseNumber: String?
            if (_stmt.isNull(_columnIndexOfHouseNumber)) {
              _tmpHouseNumber = null
            } else {
              _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
            }
            val _tmpZipCode: String?
            if (_stmt.isNull(_columnIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
            }
            val _tmpAddressType: Int
            // Read without a null check; rows that bind wrote with an address always carry a
            // non-null type.
            _tmpAddressType = _stmt.getLong(_columnIndexOfAddressType).toInt()
            _tmpAddress = AddressEntity(_tmpCity, _tmpCountry, _tmpStateAbbreviation, _tmpStreet, _tmpHouseNumber, _tmpZipCode, _tmpAddressType)
          }
          // The constructor takes db_id last, after the address.
          _item = PlaceEntity(_tmpAddressText, _tmpLatitude, _tmpLongitude, _tmpId, _tmpName, _tmpAddress, _tmpDbId)
          _result.add(_item)
        }
        // The finished list is the block's value, which the Flow emits.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are used; PlaceDatabase_Impl reports this empty list for PlaceDao.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
