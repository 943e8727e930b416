/*
 * Supplies the concrete schema behind EventDatabase: an open delegate that creates, drops and
 * validates the single event table, an invalidation tracker over that table, and lazy access to
 * EventDao_Impl. Room calls createAllTables on a new database and onValidateSchema when it opens
 * one. onOpen starts the tracker that getAllFlow relies on to rerun its query after writes.
 */
package technology.veltenor.cat.network.tracing.offline.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass
import technology.veltenor.cat.network.tracing.offline.dao.EventDao
import technology.veltenor.cat.network.tracing.offline.dao.EventDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
internal class EventDatabase_Impl : EventDatabase() {
  /**
   * Created on the first eventDao call and then shared, so every caller gets the same DAO
   * instance.
   */
  private val eventDaoLazy: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1, plus the identity hashes Room compares with the one stored in
    // room_master_table to tell whether the schema changed.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d9dfb9c7242ddd2a6d926b92b4445acd", "0b1d704cf9d649f8f3085aa960e649a2") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns mirror EventEntity; id is the text primary key, and every column is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` TEXT NOT NULL, `eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `toadStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE keeps a single row that holds the current hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9dfb9c7242ddd2a6d926b92b4445acd')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the event table, which createAllTables can then rebuild.
        connection.execSQL("DROP TABLE IF EXISTS `event`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Must run on open so that writes to event notify observers such as getAllFlow.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, type, not-null, primary-key position (1 for id, 0 for the other
        // columns), default value and origin.
        _columnsEvent.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("eventType", TableInfo.Column("eventType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("toadStamp", TableInfo.Column("toadStamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEvent: TableInfo = TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
        // Reads the columns, keys and indexes the open database actually has, for comparison with
        // the expected ones.
        val _existingEvent: TableInfo = read(connection, "event")
        if (!_infoEvent.equals(_existingEvent)) {
          // Returns failure with both descriptions, so a mismatched table on disk is reported
          // rather than used.
          return RoomOpenDelegate.ValidationResult(false, """
              |event(technology.veltenor.cat.network.tracing.offline.entities.EventEntity).
              | Expected:
              |""".trimMargin() + _infoEvent + """
              |
              | Found:
              |""".trimMargin() + _existingEvent)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Tracks only event, with no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "event")
  }

  public override fun clearAllTables() {
    // The false argument means there are no foreign keys, so rows are cleared without switching
    // foreign key checks.
    performClear(false, "event")
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers EventDao with an empty converter list, matching
    // EventDao_Impl.getRequiredConverters.
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  internal override fun eventDao(): EventDao = eventDaoLazy.value

  public companion object {
    public const val DEFAULT_ID: Int = 0
  }
}
