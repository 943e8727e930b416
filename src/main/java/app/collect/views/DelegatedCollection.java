/*
 * Presents one backing object as a java.util.Collection; the final kind field, fixed at
 * construction, picks the cast every overridden method applies to the final delegate and which of
 * its operations gets forwarded. Kinds 0 and 3 act as entry views and test Map.Entry arguments by
 * key and value, many others are value views answered by the delegate's containsValue, and kind 6
 * holds the permutations of an ImmutableList. Kinds a method does not list fall back to
 * AbstractCollection, whose defaults run on this class's own iterator() and size(); those two send
 * kind 18 and any unlisted kind to the com.google.common.cache.e_2 cast.
 */
package app.collect.views;

import cacheviews.CacheIterator;
import entries.EntryIteratorWrapper;
import linkedmap.LinkedMapEntryIterator;
import mapviews.MapEntryView;
import mapviews.SortedEntryIterator;
import mapviews.SortedMapValuesBacking;
import mapviews.SortedValuesIterator;
import multimap.EntryValueFunction;
import multimap.FilteredEntryIterator;
import multimap.FilteredMultimap;
import multimap.ListMultimapBacking;
import multimap.ListMultimapIterator;
import multimap.MultimapEntryBacking;
import multimap.MultimapKeyIterator;
import multimap.MultimapKeysBacking;
import multimap.MultimapValuesBacking;
import multimap.PermutationIterator;
import multivalue.MultiValueIterator;

import com.google.android.gms.internal.mlkit_vision_barcode.zzax;
import com.google.android.gms.internal.mlkit_vision_text_common.zzw;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.math.IntMath;

import io.opentelemetry.instrumentation.api.internal.cache.concurrentlinkedhashmap.ConcurrentLinkedHashMap;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.iterators.EmptyIterator;
import org.apache.commons.collections4.iterators.IteratorChain;
import org.apache.commons.collections4.map.AbstractHashedMap;
import org.apache.commons.collections4.map.ConcurrentReferenceHashMap;
import org.apache.commons.collections4.map.Flat3Map;
import org.apache.commons.collections4.map.MultiValueMap;
import org.apache.commons.collections4.map.StaticBucketMap;
import org.apache.commons.collections4.trie.AbstractPatriciaTrie;

/**
 * Collection view over a backing object; {@code kind} selects the type of the backing object
 * and which operations are forwarded to it.
 */
public class DelegatedCollection extends AbstractCollection {
    /**
     * Each method switches on this value; a kind that does not match the delegate's class fails
     * with ClassCastException at the first call that casts.
     */
    public final int kind;
    /**
     * The view keeps no elements of its own, so its size, contents and iteration are read from
     * this object at every call.
     */
    public final Object delegate;

    // The flag is not used.
    public DelegatedCollection(int kind, boolean flag, Object delegate) {
        super();
        // Same field setup as DelegatedCollection(Object, int), only with the arguments in the
        // other order.
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void clear() {
        // Every kind from 0 to 18 except 6 is cleared by one call on the delegate; kind 6 and
        // unknown kinds reach the default.
        switch (kind) {
            case 0:
                ((EntrySetBacking) delegate).clearEntries();
                return;
            case 1:
                ((MapValuesBacking) delegate).clear();
                return;
            case 2:
                ((MapEntryBacking) delegate).clear();
                return;
            case 3:
                ((MultimapEntryBacking) delegate).clear();
                return;
            case 4:
                ((MultimapValuesBacking) delegate).clear();
                return;
            case 5:
                ((com.google.common.collect.i) delegate).clear();
                return;
            case 7:
                ((ListMultimapBacking) delegate).clear();
                return;
            case 8:
                ((FilteredMultimap) delegate).clear();
                return;
            case 9:
                ((MultimapKeysBacking) delegate).clear();
                return;
            case 10:
                ((SortedMapValuesBacking) delegate).clear();
                return;
            case 11:
                ((MapEntryView) delegate).clear();
                return;
            case 12:
                ((ConcurrentReferenceHashMap) delegate).clear();
                return;
            case 13:
                ((Flat3Map) delegate).clear();
                return;
            case 14:
                ((MultiValueMap) delegate).clear();
                return;
            case 15:
                ((StaticBucketMap) delegate).clear();
                return;
            case 16:
                ((AbstractPatriciaTrie) delegate).clear();
                return;
            case 17:
                ((ConcurrentLinkedHashMap) delegate).clear();
                return;
            case 18:
                ((com.google.common.cache.e_2) delegate).clear();
                return;
            // AbstractCollection.clear removes element by element through iterator(), so it
            // depends on that iterator supporting remove.
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0: {
                EntrySetBacking entrySetBacking = (EntrySetBacking) delegate;

                // Entry views accept only Map.Entry arguments; anything else, null included, is
                // reported absent rather than cast.
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;

                // Membership needs this exact key-value pair, so an entry with the right key but
                // another value gives false.
                return entrySetBacking.containsEntry(entry.getKey(), entry.getValue());
            }
            case 2:
                // Value view: o is present if any mapping has it as value, however many keys share
                // it.
                return ((MapEntryBacking) delegate).containsValue(o);
            case 3: {
                MultimapEntryBacking multimapEntryBacking = (MultimapEntryBacking) delegate;

                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                return multimapEntryBacking.containsEntry(entry.getKey(), entry.getValue());
            }
            case 4:
                return ((MultimapValuesBacking) delegate).containsValue(o);
            case 5:
                return ((com.google.common.collect.i) delegate).containsValue(o);
            case 6: {
                ImmutableList list = (ImmutableList) delegate;

                // Kind 6 holds every ordering of the list, so o must be a List with the same
                // elements and counts in any order: for [1, 2, 2] the list [2, 1, 2] is contained,
                // but [1, 2] and [1, 1, 2] are not.
                return o instanceof List && Collections2.isPermutation(list, (List) o);
            }
            case 8:
                return ((FilteredMultimap) delegate).containsValue(o);
            case 9:
                return ((MultimapKeysBacking) delegate).containsValue(o);
            case 11:
                return ((MapEntryView) delegate).containsValue(o);
            case 12:
                return ((ConcurrentReferenceHashMap) delegate).containsValue(o);
            case 13:
                return ((Flat3Map) delegate).containsValue(o);
            case 16:
                return ((AbstractPatriciaTrie) delegate).containsValue(o);
            case 17:
                return ((ConcurrentLinkedHashMap) delegate).containsValue(o);
            case 18:
                return ((com.google.common.cache.e_2) delegate).containsValue(o);
            // Kinds 1, 7, 10, 14 and 15 and unknown kinds land here, where AbstractCollection
            // scans iterator() in linear time.
            default:
                return super.contains(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 2:
                return ((MapEntryBacking) delegate).isEmpty();
            // n! is at least 1 (0! = 1); even an empty list has one permutation, itself, so this
            // view is never empty.
            case 6:
                return false;
            case 9:
                return ((MultimapKeysBacking) delegate).isEmpty();
            case 11:
                return ((MapEntryView) delegate).isEmpty();
            case 12:
                return ((ConcurrentReferenceHashMap) delegate).isEmpty();
            case 18:
                return ((com.google.common.cache.e_2) delegate).isEmpty();
            default:
                // Other kinds use AbstractCollection, which compares size() with zero.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                EntrySetBacking entrySetBacking = (EntrySetBacking) delegate;

                return new EntryIterator(entrySetBacking);
            }
            case 1: {
                MapValuesBacking mapValuesBacking = (MapValuesBacking) delegate;

                // Kinds 1, 7 and 10 share this pattern: when delegateOrNull returns a map, that
                // map's own values iterator is reused, and only a null result makes the custom
                // iterator walk the backing directly.
                Map map = mapValuesBacking.delegateOrNull();
                return map != null ? map.values().iterator() : new MapValuesIterator(mapValuesBacking, 2);
            }
            case 2: {
                MapEntryBacking mapEntryBacking = (MapEntryBacking) delegate;

                // Walks the backing's entrySet() through EntryIteratorWrapper, one step per map
                // entry.
                return new EntryIteratorWrapper(1, mapEntryBacking.entrySet().iterator());
            }
            case 3:
                return ((MultimapEntryBacking) delegate).entryIterator();
            case 4:
                return ((MultimapValuesBacking) delegate).valueIterator();
            case 5:
                return ((com.google.common.collect.i) delegate).d();
            case 6:
                // Each call starts a fresh PermutationIterator; size() computes n! on its own and
                // never counts these steps.
                return new PermutationIterator((ImmutableList) delegate);
            case 7: {
                ListMultimapBacking listMultimapBacking = (ListMultimapBacking) delegate;

                Map map = listMultimapBacking.delegateOrNull();
                return map != null ? map.values().iterator() : new ListMultimapIterator(listMultimapBacking, 2);
            }
            case 8: {
                FilteredMultimap filteredMultimap = (FilteredMultimap) delegate;

                return new FilteredEntryIterator(1, filteredMultimap.entries().iterator());
            }
            case 9:
                return new MultimapKeyIterator((MultimapKeysBacking) delegate, 2);
            case 10: {
                SortedMapValuesBacking sortedMapValuesBacking = (SortedMapValuesBacking) delegate;

                Map map = sortedMapValuesBacking.delegateOrNull();
                return map != null ? map.values().iterator() : new SortedValuesIterator(sortedMapValuesBacking, 2);
            }
            case 11: {
                MapEntryView mapEntryView = (MapEntryView) delegate;

                return new SortedEntryIterator(1, mapEntryView.entrySet().iterator());
            }
            case 12:
                return new org.apache.commons.collections4.map.r_2((ConcurrentReferenceHashMap) delegate, 1);
            case 13: {
                Flat3Map flat3Map = (Flat3Map) delegate;

                // A Flat3Map that has moved its entries into a hashed delegate map is walked
                // through that map's values; otherwise an empty inline map yields the shared empty
                // iterator and a non-empty one the inline iterator.
                AbstractHashedMap map = flat3Map.delegateMap;
                return map != null ? map.values().iterator()
                        : flat3Map.isEmpty() ? EmptyIterator.emptyIterator()
                        : new org.apache.commons.collections4.map.a0_2(flat3Map, 2);
            }
            case 14: {
                // Chains one MultiValueIterator per key, in keySet order: for {a=[1, 2], b=[3]} it
                // yields 1, 2, 3, and size() gives 3 to match.
                IteratorChain iteratorChain = new IteratorChain<>();
                MultiValueMap multiValueMap = (MultiValueMap) delegate;

                for (Object key : multiValueMap.keySet()) {
                    iteratorChain.addIterator(new MultiValueIterator(multiValueMap, key));
                }
                return iteratorChain;
            }
            case 15:
                return new org.apache.commons.collections4.map.l0_2((StaticBucketMap) delegate, 2);
            case 16:
                return new org.apache.commons.collections4.trie.o_2((AbstractPatriciaTrie) delegate);
            case 17:
                return new LinkedMapEntryIterator((ConcurrentLinkedHashMap) delegate, 1);
            default:
                // Reached by kind 18 and by any kind outside 0..18, which then fails the e_2 cast
                // unless the delegate is one.
                return new CacheIterator((com.google.common.cache.e_2) delegate, 2);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 0: {
                EntrySetBacking entrySetBacking = (EntrySetBacking) delegate;

                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;

                // Only a Map.Entry can be removed, and only when both its key and its value match
                // a stored pair.
                return entrySetBacking.removeEntry(entry.getKey(), entry.getValue());
            }
            case 2: {
                MapEntryBacking mapEntryBacking = (MapEntryBacking) delegate;

                try {
                    // AbstractCollection.remove finds o through iterator() and removes it there;
                    // if that iterator refuses removal, the catch deletes by key instead.
                    return super.remove(o);
                } catch (UnsupportedOperationException e) {
                    // Removes just the first entry whose value zzax.zza matches o, then returns at
                    // once so the loop never goes on over an entry set it has just changed; with
                    // {a=1, b=1} and o = 1 only one of the two mappings goes.
                    for (Object item : mapEntryBacking.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (zzax.zza(o, entry.getValue())) {
                            mapEntryBacking.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            }
            case 3: {
                MultimapEntryBacking multimapEntryBacking = (MultimapEntryBacking) delegate;

                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                return multimapEntryBacking.remove(entry.getKey(), entry.getValue());
            }
            case 8: {
                FilteredMultimap filteredMultimap = (FilteredMultimap) delegate;

                // Only entries that pass the filter's predicate are candidates; a matching value
                // hidden by the filter is left alone, and Objects.equal lets a null o match a null
                // value.
                Predicate predicate = filteredMultimap.entryPredicate();
                Iterator entryIterator = filteredMultimap.unfiltered().entries().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    if (predicate.apply(entry) && Objects.equal(entry.getValue(), o)) {
                        // Removing through the unfiltered entries iterator makes the change land
                        // in the underlying multimap itself.
                        entryIterator.remove();
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                MapEntryView mapEntryView = (MapEntryView) delegate;

                try {
                    return super.remove(o);
                } catch (UnsupportedOperationException e) {
                    // Same fallback as kind 2, with zzw.zza as the match test.
                    for (Object item : mapEntryView.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (zzw.zza(o, entry.getValue())) {
                            mapEntryView.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            }
            case 16: {
                // Kind 16 removes through its own trie iterator, deleting only the first element
                // equal to o (null matches null).
                Iterator it = iterator();
                while (it.hasNext()) {
                    if (java.util.Objects.equals(it.next(), o)) {
                        it.remove();
                        return true;
                    }
                }
                return false;
            }
            default:
                // Kind 4 and all other unlisted kinds use AbstractCollection's iterator-based
                // removal.
                return super.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2: {
                MapEntryBacking mapEntryBacking = (MapEntryBacking) delegate;

                try {
                    // checkNotNull makes a null collection fail with NullPointerException before
                    // anything is removed, so the catch below always has a non-null collection.
                    return super.removeAll(Preconditions.checkNotNull(collection));
                } catch (UnsupportedOperationException e) {
                    // Fallback when the iterator cannot remove: gather the keys whose value is in
                    // collection, then drop those keys through the owner's key view; with {a=1,
                    // b=2, c=1} and [1], keys a and c go and the result is true.
                    Set<Object> toRemove = new HashSet<>();
                    for (Object item : mapEntryBacking.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (collection.contains(entry.getValue())) {
                            toRemove.add(entry.getKey());
                        }
                    }
                    return mapEntryBacking.owner.keyView().removeAll(toRemove);
                }
            }
            case 8: {
                FilteredMultimap filteredMultimap = (FilteredMultimap) delegate;

                // Removes from the unfiltered multimap each entry that both passes the filter and
                // has a value in collection; entries the filter hides survive even when their
                // value matches.
                return Iterables.removeIf(
                        filteredMultimap.unfiltered().entries(),
                        Predicates.and(filteredMultimap.entryPredicate(),
                                Predicates.compose(Predicates.in(collection), EntryValueFunction.VALUE)));
            }
            case 11: {
                MapEntryView mapEntryView = (MapEntryView) delegate;

                try {
                    return super.removeAll(Preconditions.checkNotNull(collection));
                } catch (UnsupportedOperationException e) {
                    // Same steps as kind 2, with removal going through the owner's
                    // keyCollection().
                    Set<Object> toRemove = new HashSet<>();
                    for (Object item : mapEntryView.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (collection.contains(entry.getValue())) {
                            toRemove.add(entry.getKey());
                        }
                    }
                    return mapEntryView.owner.keyCollection().removeAll(toRemove);
                }
            }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2: {
                MapEntryBacking mapEntryBacking = (MapEntryBacking) delegate;

                try {
                    return super.retainAll(Preconditions.checkNotNull(collection));
                } catch (UnsupportedOperationException e) {
                    // Keys whose value is in collection are kept and every other key is removed
                    // through the key view; with {a=1, b=2} and [1], only b goes and the result is
                    // true.
                    Set<Object> toRetain = new HashSet<>();
                    for (Object item : mapEntryBacking.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (collection.contains(entry.getValue())) {
                            toRetain.add(entry.getKey());
                        }
                    }
                    return mapEntryBacking.owner.keyView().retainAll(toRetain);
                }
            }
            case 8: {
                FilteredMultimap filteredMultimap = (FilteredMultimap) delegate;

                // Removes only the entries that pass the filter and whose value is not in
                // collection; entries the filter hides are never touched, whatever their value.
                return Iterables.removeIf(
                        filteredMultimap.unfiltered().entries(),
                        Predicates.and(
                                filteredMultimap.entryPredicate(),
                                Predicates
                                        .compose(Predicates.not(Predicates.in(collection)), EntryValueFunction.VALUE)));
            }
            case 11: {
                MapEntryView mapEntryView = (MapEntryView) delegate;

                try {
                    return super.retainAll(Preconditions.checkNotNull(collection));
                } catch (UnsupportedOperationException e) {
                    // Same steps as kind 2, with retention going through the owner's
                    // keyCollection().
                    Set<Object> toRetain = new HashSet<>();
                    for (Object item : mapEntryView.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (collection.contains(entry.getValue())) {
                            toRetain.add(entry.getKey());
                        }
                    }
                    return mapEntryView.owner.keyCollection().retainAll(toRetain);
                }
            }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((EntrySetBacking) delegate).entryCount();
            case 1:
                return ((MapValuesBacking) delegate).size();
            case 2:
                // Counts the backing map's mappings, one value per key, so repeated values are
                // counted each time rather than once.
                return ((MapEntryBacking) delegate).backingMap.size();
            case 3:
                return ((MultimapEntryBacking) delegate).size();
            case 4:
                return ((MultimapValuesBacking) delegate).size();
            case 5:
                return ((com.google.common.collect.i) delegate).size();
            case 6:
                // A 4-element list gives 24; IntMath.factorial saturates at Integer.MAX_VALUE,
                // which it returns from 13 elements up since 13! exceeds the int range.
                return IntMath.factorial(((ImmutableList) delegate).size());
            case 7:
                return ((ListMultimapBacking) delegate).size();
            case 8:
                return ((FilteredMultimap) delegate).size();
            case 9:
                return ((MultimapKeysBacking) delegate).size();
            case 10:
                return ((SortedMapValuesBacking) delegate).size();
            case 11:
                return ((MapEntryView) delegate).backingMap.size();
            case 12:
                return ((ConcurrentReferenceHashMap) delegate).size();
            case 13:
                return ((Flat3Map) delegate).size();
            case 14:
                // totalSize counts every value under every key, not the number of keys, matching
                // the chained iterator of kind 14.
                return ((MultiValueMap) delegate).totalSize();
            case 15:
                return ((StaticBucketMap) delegate).size();
            case 16:
                return ((AbstractPatriciaTrie) delegate).size();
            case 17:
                return ((ConcurrentLinkedHashMap) delegate).size();
            default:
                // Kind 18 and any unknown kind; the latter fails here with ClassCastException
                // unless the delegate is an e_2.
                return ((com.google.common.cache.e_2) delegate).size();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6: {
                ImmutableList list = (ImmutableList) delegate;

                // A list [a, b] prints as permutations([a, b]) instead of AbstractCollection
                // listing all n! elements.
                return "permutations(" + list + ")";
            }
            default:
                return super.toString();
        }
    }

    /**
     * The caller must pick a kind that matches the delegate's class; nothing here checks the pair.
     */
    public DelegatedCollection(Object delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Fixes kind 8 and rejects a null multimap with NullPointerException at construction instead
     * of at first use.
     */
    public DelegatedCollection(FilteredMultimap filteredMultimap) {
        super();
        this.kind = 8;
        this.delegate = Preconditions.checkNotNull(filteredMultimap);
    }
}
