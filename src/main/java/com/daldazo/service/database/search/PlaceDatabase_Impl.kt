/*
 * Provides the concrete PlaceDatabase that Room opens. It creates the search_items table and a
 * master table holding an identity hash, and it checks that the table on disk matches the expected
 * columns. It also registers search_items with the invalidation tracker that drives
 * PlaceDao_Impl's getAll Flow. The single DAO is built lazily and shared. No type converters,
 * auto-migrations, views or shadow tables are declared, so those hooks return empty collections.
 */
package com.daldazo.service.database.search

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PlaceDatabase_Impl : PlaceDatabase() {
  /**
   * Created on the first dao() call and then reused, so every caller of this database shares one
   * PlaceDao_Impl.
   */
  private val _daoLazy: Lazy<PlaceDao> = lazy {
    PlaceDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The first hash string is the same value written
    // into room_master_table in createAllTables.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "6abeac4976d629dbb356af0b195aaf0b", "d11e354f2c665b3bf1663c355784c7b7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT stops SQLite from reusing the db_id of deleted rows, which keeps ORDER BY
        // db_id DESC meaning newest first even after trimming. Only the six place columns are NOT
        // NULL; the seven address columns accept NULL so that a null address can be stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_items` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressText` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `city` TEXT, `country` TEXT, `stateAbbreviation` TEXT, `street` TEXT, `houseNumber` TEXT, `zipCode` TEXT, `addressType` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row however often this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6abeac4976d629dbb356af0b195aaf0b')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only search_items and leaves room_master_table in place.
        connection.execSQL("DROP TABLE IF EXISTS `search_items`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Initialises the invalidation tracker on the opened connection; the getAll Flow relies on
        // it to learn of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Builds the expected table column by column. The boolean is NOT NULL, the integer is the
        // primary key position (1 only for db_id), and no column has a default.
        val _columnsSearchItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSearchItems.put("db_id", TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("addressText", TableInfo.Column("addressText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("stateAbbreviation", TableInfo.Column("stateAbbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("street", TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("houseNumber", TableInfo.Column("houseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchItems.put("addressType", TableInfo.Column("addressType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The table declares no foreign keys or indices, so both expected sets stay empty.
        val _foreignKeysSearchItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchItems: TableInfo = TableInfo("search_items", _columnsSearchItems, _foreignKeysSearchItems, _indicesSearchItems)
        // Reads the live schema of search_items and compares it with the expected one. If zipCode
        // were NOT NULL on disk, for example, the flags differ and the result is false with both
        // descriptions in the message.
        val _existingSearchItems: TableInfo = read(connection, "search_items")
        if (!_infoSearchItems.equals(_existingSearchItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |search_items(com.daldazo.service.database.search.PlaceEntity).
              | Expected:
              |""".trimMargin() + _infoSearchItems + """
              |
              | Found:
              |""".trimMargin() + _existingSearchItems)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only search_items is tracked; there are no shadow tables or views, so both maps are empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_items")
  }

  public override fun clearAllTables() {
    // Clears the rows of search_items; false tells Room the schema has no foreign keys.
    super.performClear(false, "search_items")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // One entry per DAO; PlaceDao needs no converters, so its list is empty.
    _typeConvertersMap.put(PlaceDao::class, PlaceDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs or auto-migrations are declared, so this hook and
    // createAutoMigrations return empty collections.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the shared DAO, creating it on the first call.
   */
  public override fun dao(): PlaceDao = _daoLazy.value

  public companion object {
    public const val version: Int = 0
  }
}
