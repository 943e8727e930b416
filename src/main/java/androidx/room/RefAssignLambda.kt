/*
 * Implements a one-argument callback that, depending on kind, stores its argument or something
 * derived from it in a shared Ref.ObjectRef, so the code holding the ref reads the outcome after
 * the calls finish. Kinds 1 to 3 overwrite the element, kinds 4 and 5 forward an Int into a
 * MutableIntState already held there, and kind 0 keeps the lowest VersionKey seen. Kind 6 answers
 * a saved-state key query, and any other kind collects prefetch states during a node traversal.
 */
package androidx.room

import android.os.Bundle
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.navigation.NavGraphNavigator
import androidx.savedstate.SavedStateReader
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import lazylayout.TraversablePrefetchNode

class RefAssignLambda(val kind: Int, val ref: Ref.ObjectRef<Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // ref.element must already hold a VersionKey. Keys compare by major, then minor: a
                // current (2,5) is replaced by (2,3) or (1,9), while an equal key leaves the
                // current one in place.
                val candidate = VersionKey.build(p1 as List<ColumnIndexEntry>)
                val current = this.ref.element as VersionKey
                val compare = candidate.major.compareTo(current.major)
                // keeps the smaller key
                if ((if (compare == 0) candidate.minor.compareTo(current.minor) else compare) < 0) {
                    this.ref.element = candidate
                }
                return Unit
            }
            1 -> {
                this.ref.element = p1 as JsonElement
                return Unit
            }
            2 -> {
                val placeable = p1 as Placeable
                val crossAxisAlignment: CrossAxisAlignment = FlowLayoutKt.a
                this.ref.element = placeable
                return Unit
            }
            3 -> {
                val placeable = p1 as Placeable
                val crossAxisAlignment: CrossAxisAlignment = FlowLayoutKt.a
                this.ref.element = placeable
                return Unit
            }
            4 -> {
                (this.ref.element as MutableIntState).setIntValue(p1 as Int)
                return Unit
            }
            5 -> {
                (this.ref.element as MutableIntState).setIntValue(p1 as Int)
                return Unit
            }
            6 -> {
                val key = p1 as String
                val companion = NavGraphNavigator.Companion
                val it = this.ref.element
                // Returns true when no Bundle is held or the Bundle lacks key.
                return it == null || !SavedStateReader.contains_impl(SavedStateReader.constructor_impl(it as Bundle), key)
            }
            else -> {
                val lazyLayoutPrefetchState: LazyLayoutPrefetchState = ((p1 as TraversableNode) as TraversablePrefetchNode).prefetchState
                // The list is created on the first match and reused afterwards. The returned
                // action skips the matched node's descendants but continues with the rest of the
                // tree.
                var mutableList = this.ref.element as MutableList<LazyLayoutPrefetchState>?
                if (mutableList != null) {
                    mutableList.add(lazyLayoutPrefetchState)
                } else {
                    mutableList = mutableListOf(lazyLayoutPrefetchState)
                }
                this.ref.element = mutableList
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
