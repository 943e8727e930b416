/*
 * Packs many unrelated one-argument callbacks into a single Function1 and runs the body that kind
 * selects: Compose semantics and modifier checks, Room reads and a delete on the event and
 * notified_versions tables, Retrofit bridge creation through Lokator, navigation back handling,
 * dialog dismissal, argument typing and WebView setup. Every branch first casts p1 to the type it
 * expects, so passing the wrong argument for a kind throws ClassCastException rather than being
 * ignored. The result type varies with kind (Unit, Boolean, String, an entity list or a new
 * object), so callers must cast what they get back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.tooling.data.UiToolingDataApi::class)

package app.newrequest.ui

import android.content.DialogInterface
import android.webkit.WebView

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.data.Group
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.consent.network.ConsentsBffBridge
import veltenor.charging.evrovex.common.presentation.consent.network.ConsentsService
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentService
import veltenor.charging.evrovex.common.presentation.shimmerProgressLocal
import veltenor.charging.evrovex.lokator.Lokator

import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextDao_Impl
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextEntity
import com.daldazo.ui.cyretro.maintenance.adm.DamageReportType
import com.daldazo.lorvenia.resources.composables.cards.RecommendationCard


import retrofit2.Retrofit

import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.cat.httpclient.ContentType
import technology.veltenor.cat.network.tracing.offline.dao.EventDao_Impl
import technology.veltenor.cat.network.tracing.offline.entities.EventEntity
import technology.veltenor.cat.network.tracing.offline.model.EventType

/**
 * kind is the only state and is fixed at construction, so an instance runs the same branch on
 * every call.
 */
class UiLambdaSwitch(val kind: Int) : Function1<Any?, Any?> {
    constructor(impl: EventDao_Impl, kind: Int) : this(kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 only check that p1 is a NewRequestViewEvent and return Unit; the cast
            // still throws for any other argument.
            0 -> {
                p1 as NewRequestViewEvent
                Unit
            }
            1 -> {
                p1 as NewRequestViewEvent
                Unit
            }
            // Kinds 2, 14, 19, 20 and 21 share this body: they turn on testTagsAsResourceId so
            // Compose test tags in that semantics subtree are exposed as view resource ids to UI
            // automation tools.
            2 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTagsAsResourceId = true
                Unit
            }
            // Kinds 3, 15, 16 and 28 likewise only type-check a String, DamageReportType or Int
            // and do nothing else.
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as DialogInterface
                p1.dismiss()
                Unit
            }
            // Kind 5 maps a ContentType to its rawValue, which becomes the call's result.
            5 -> {
                p1 as ContentType
                p1.rawValue
            }
            // Kind 6 loads every row of the event table into a new list of EventEntity; an empty
            // table gives an empty list.
            6 -> {
                val _connection = p1 as SQLiteConnection
                EventDao_Impl.Companion
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM event")
                try {
                    // Column positions are resolved by name once, before the loop, so a table
                    // missing any of these five columns throws before any row is read, and the
                    // loop itself needs no name lookups.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
                    val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
                    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfToadStamp: Int = getColumnIndexOrThrow(_stmt, "toadStamp")
                    val _result: MutableList<EventEntity> = mutableListOf<EventEntity>()
                    // step moves to the next row and returns false after the last one, which ends
                    // the loop.
                    while (_stmt.step()) {
                        val _item: EventEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpEventType: EventType
                        // eventType is stored as text and turned back into the enum by the dao's
                        // converter.
                        _tmpEventType = EventDao_Impl.__EventType_stringToEnum(_stmt.getText(_columnIndexOfEventType))
                        val _tmpPayload: String
                        _tmpPayload = _stmt.getText(_columnIndexOfPayload)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                        val _tmpToadStamp: Long
                        _tmpToadStamp = _stmt.getLong(_columnIndexOfToadStamp)
                        // Arguments follow the entity constructor's order: id, eventType, payload,
                        // timestamp, toadStamp.
                        _item = EventEntity(_tmpId, _tmpEventType, _tmpPayload, _tmpTimestamp, _tmpToadStamp)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a row
                    // mapping throws.
                    _stmt.close()
                }
            }
            // Kind 7 empties the event table with a single step of a DELETE, closes the statement
            // in finally as kind 6 does, and returns Unit.
            7 -> {
                val _connection_1 = p1 as SQLiteConnection
                EventDao_Impl.Companion
                val _stmt_1: SQLiteStatement = _connection_1.prepare("DELETE FROM event")
                try {
                    _stmt_1.step()
                } finally {
                    _stmt_1.close()
                }
                Unit
            }
            // Kind 8 runs the same query and mapping as kind 6, so for the same data it returns an
            // equal list.
            8 -> {
                val _connection_2 = p1 as SQLiteConnection
                EventDao_Impl.Companion
                val _stmt_2: SQLiteStatement = _connection_2.prepare("SELECT * FROM event")
                try {
                    val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt_2, "id")
                    val _columnIndexOfEventType_1: Int = getColumnIndexOrThrow(_stmt_2, "eventType")
                    val _columnIndexOfPayload_1: Int = getColumnIndexOrThrow(_stmt_2, "payload")
                    val _columnIndexOfTimestamp_1: Int = getColumnIndexOrThrow(_stmt_2, "timestamp")
                    val _columnIndexOfToadStamp_1: Int = getColumnIndexOrThrow(_stmt_2, "toadStamp")
                    val _result_1: MutableList<EventEntity> = mutableListOf<EventEntity>()
                    while (_stmt_2.step()) {
                        val _item_1: EventEntity
                        val _tmpId_1: String
                        _tmpId_1 = _stmt_2.getText(_columnIndexOfId_1)
                        val _tmpEventType_1: EventType
                        _tmpEventType_1 = EventDao_Impl.__EventType_stringToEnum(_stmt_2.getText(_columnIndexOfEventType_1))
                        val _tmpPayload_1: String
                        _tmpPayload_1 = _stmt_2.getText(_columnIndexOfPayload_1)
                        val _tmpTimestamp_1: Long
                        _tmpTimestamp_1 = _stmt_2.getLong(_columnIndexOfTimestamp_1)
                        val _tmpToadStamp_1: Long
                        _tmpToadStamp_1 = _stmt_2.getLong(_columnIndexOfToadStamp_1)
                        _item_1 =
                                EventEntity(_tmpId_1, _tmpEventType_1, _tmpPayload_1, _tmpTimestamp_1, _tmpToadStamp_1)
                        _result_1.add(_item_1)
                    }
                    _result_1
                } finally {
                    _stmt_2.close()
                }
            }
            9 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            // Kind 10 expects a list whose first two elements are IntArrays and passes them, with
            // null as the third argument, to LazyStaggeredGridState; a list with fewer than two
            // elements throws IndexOutOfBoundsException.
            10 -> {
                val constraints = p1 as List<*>
                LazyStaggeredGridState(constraints.get(0) as IntArray, constraints.get(1) as IntArray, null)
            }
            // Kind 11 loads all rows of notified_versions as NotifiedLegalTextEntity, resolving
            // all seven columns by name before reading any row.
            11 -> {
                val _connection_3 = p1 as SQLiteConnection
                NotifiedLegalTextDao_Impl.Companion
                val _stmt_3: SQLiteStatement = _connection_3.prepare("SELECT * FROM notified_versions")
                try {
                    val _columnIndexOfDbId: Int = getColumnIndexOrThrow(_stmt_3, "dbId")
                    val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt_3, "id")
                    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt_3, "key")
                    val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt_3, "service")
                    val _columnIndexOfVersionMajor: Int = getColumnIndexOrThrow(_stmt_3, "versionMajor")
                    val _columnIndexOfVersionMinor: Int = getColumnIndexOrThrow(_stmt_3, "versionMinor")
                    val _columnIndexOfVersionLocale: Int = getColumnIndexOrThrow(_stmt_3, "versionLocale")
                    val _result_2: MutableList<NotifiedLegalTextEntity> = mutableListOf<NotifiedLegalTextEntity>()
                    while (_stmt_3.step()) {
                        val _item_2: NotifiedLegalTextEntity
                        val _tmpDbId: String
                        _tmpDbId = _stmt_3.getText(_columnIndexOfDbId)
                        val _tmpId_2: String
                        _tmpId_2 = _stmt_3.getText(_columnIndexOfId_2)
                        val _tmpKey: String
                        _tmpKey = _stmt_3.getText(_columnIndexOfKey)
                        val _tmpService: String
                        _tmpService = _stmt_3.getText(_columnIndexOfService)
                        // versionMajor and versionMinor are nullable: isNull is checked first so a
                        // SQL NULL stays null rather than being read as 0, and the Long is
                        // narrowed with toInt, so a stored 4294967297 would become 1.
                        val _tmpVersionMajor: Int?
                        if (_stmt_3.isNull(_columnIndexOfVersionMajor)) {
                            _tmpVersionMajor = null
                        } else {
                            _tmpVersionMajor = _stmt_3.getLong(_columnIndexOfVersionMajor).toInt()
                        }
                        val _tmpVersionMinor: Int?
                        if (_stmt_3.isNull(_columnIndexOfVersionMinor)) {
                            _tmpVersionMinor = null
                        } else {
                            _tmpVersionMinor = _stmt_3.getLong(_columnIndexOfVersionMinor).toInt()
                        }
                        val _tmpVersionLocale: String
                        _tmpVersionLocale = _stmt_3.getText(_columnIndexOfVersionLocale)
                        _item_2 =
                                NotifiedLegalTextEntity(
                                    _tmpDbId,
                                    _tmpId_2,
                                    _tmpKey,
                                    _tmpService,
                                    _tmpVersionMajor,
                                    _tmpVersionMinor,
                                    _tmpVersionLocale
                                )
                        _result_2.add(_item_2)
                    }
                    _result_2
                } finally {
                    _stmt_3.close()
                }
            }
            // Kind 12 accepts any Group and returns true.
            12 -> {
                p1 as Group
                true
            }
            // Kind 13 compares the exact runtime class name, so only an element whose own class is
            // SizeAnimationModifierElement gives true; a subclass gives false.
            13 -> {
                p1 as Modifier.Element
                p1.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement"
            }
            14 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTagsAsResourceId = true
                Unit
            }
            15 -> {
                p1 as String
                Unit
            }
            16 -> {
                p1 as DamageReportType
                Unit
            }
            // Kind 17 returns the pair's first value as a String; a null or non-String first value
            // throws, and second is never read.
            17 -> {
                p1 as Pair<*, *>
                p1.first as String
            }
            // Kind 18 ignores the CreationExtras and returns a new ClearEntryStateViewModel on
            // each call.
            18 -> {
                p1 as CreationExtras
                FragmentNavigator.ClearEntryStateViewModel()
            }
            19 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTagsAsResourceId = true
                Unit
            }
            20 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTagsAsResourceId = true
                Unit
            }
            21 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTagsAsResourceId = true
                Unit
            }
            // Kind 22 sets the type of the navigation argument being built to a string.
            22 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                Unit
            }
            // Kinds 23 and 24 take the Retrofit instance from the Lokator, have Retrofit generate
            // the service implementation and wrap it in a bridge; each call builds a new service
            // and bridge.
            23 -> {
                val it: Retrofit =
                        (p1 as Lokator).get(Retrofit::class)
                val service: AddOrReplacePaymentService =
                        it.create(AddOrReplacePaymentService::class.java)
                AddOrReplacePaymentBridge(service)
            }
            24 -> {
                val it_1: Retrofit =
                        (p1 as Lokator).get(Retrofit::class)
                val service_1: ConsentsService = it_1.create(ConsentsService::class.java)
                ConsentsBffBridge(service_1)
            }
            25 -> {
                p1 as ContentDrawScope
                shimmerProgressLocal
                Unit
            }
            26 -> {
                p1 as ViewModelNavigator.References
                // Pops the nav stack first; on the start destination the dispatcher handles the
                // back press instead, so the start destination is never popped.
                if (p1.navController.previousBackStackEntry != null) {
                    p1.navController.popBackStack()
                } else {
                    p1.onBackPressedDispatcherOwner.onBackPressedDispatcher.onBackPressed()
                }
                Unit
            }
            // Kind 27 turns on JavaScript in the WebView's settings and returns Unit.
            27 -> {
                p1 as WebView
                p1.settings.javaScriptEnabled = true
                Unit
            }
            28 -> {
                p1 as Int
                Unit
            }
            else -> {
                // Every kind other than 0 to 28, negatives included, lands here and returns the
                // card's isImportant value.
                p1 as RecommendationCard
                p1.isImportant
            }
        }
    }
} // app.newrequest.ui.UiLambdaSwitch(int)
