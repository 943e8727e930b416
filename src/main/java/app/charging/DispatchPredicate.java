/*
 * Packs many unrelated tests into one predicate: the kind fixed at construction selects how test
 * combines the stored operand with the argument. Some kinds delegate to a stored function, some
 * check membership in a stored collection or array, and some compare attribute keys. Kinds 21 to
 * 23 use test to accumulate Bloom filters, so those calls change the operand. Each kind casts the
 * operand and the argument to the types it expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.charging;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.incubator.common.ExtendedAttributeKey;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.collections4.bag.CollectionBag;
import org.apache.commons.collections4.bag.CollectionSortedBag;
import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.SimpleBloomFilter;
import org.apache.commons.collections4.set.ListOrderedSet;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.ThreadUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.reflect.MethodUtils;

import app.coroutines.MultiActionFunction;
import app.consent2.DispatchLambda;
import app.preview.render.ListBuilderLambda;
import app.dispatch7.LambdaDispatcher;
import app.telemetry.AttributeKeyFilter;
import log.frames.StackFrameFormatter;

import technology.veltenor.cat.lcclog.LogFunctionsKt;

public final class DispatchPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public DispatchPredicate(Object obj, int i) {
        this.kind = i;
        this.operand = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean matched = false;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3, 7, 17 and 18 unbox the Boolean that the stored function returns,
                // so a null result throws NullPointerException.
                return (Boolean) ((MultiActionFunction) this.operand).invoke(obj);
            case 1:
                return (Boolean) ((DispatchLambda) this.operand).invoke(obj);
            case 2:
                return (Boolean) ((DispatchLambda) this.operand).invoke(obj);
            case 3:
                return (Boolean) ((DispatchLambda) this.operand).invoke(obj);
            case 4:
                // True only when the element is absent from the set that the ListOrderedSet wraps,
                // so elements already in the set are rejected.
                return !((ListOrderedSet) this.operand).decorated().contains(obj);
            case 5:
                return Failable.test((FailablePredicate) this.operand, obj);
            case 6:
                Class[] parameterTypes = (Class[]) this.operand;
                Method method = (Method) obj;
                Comparator comparator = MethodUtils.a;
                // True when each stored class can be assigned to the method's parameter type at
                // the same position. The two arrays must be the same length, and the final true
                // allows autoboxing, so int matches Integer.
                return ClassUtils.isAssignable(parameterTypes, method.getParameterTypes(), true);
            case 7:
                return (Boolean) ((app.auth.coroutines.DispatchLambda) this.operand).invoke(obj);
            case 8:
                return ((CollectionBag) this.operand).contains(obj);
            case 9:
                return ((CollectionSortedBag) this.operand).contains(obj);
            case 10:
                return ArrayUtils.contains((Object[]) this.operand, obj);
            case 11:
                return Functions.test((Functions.FailablePredicate) this.operand, obj);
            case 12:
                return ((ThreadUtils.ThreadGroupPredicate) this.operand).test((ThreadGroup) obj);
            case 13:
                return ((ThreadUtils.ThreadPredicate) this.operand).test((Thread) obj);
            case 14:
                return LogFunctionsKt.matchesFrame((StackFrameFormatter) this.operand, obj);
            case 15:
                // The result is negated, so this kind accepts exactly the keys whose names the
                // filter's predicate rejects.
                return !((AttributeKeyFilter) this.operand).predicate.test(((AttributeKey) obj).getKey());
            case 16:
                Pattern pattern = (Pattern) this.operand;
                String str = (String) obj;
                // A null string returns false before the matcher is reached. matches needs the
                // whole string to fit, so the pattern "a+" accepts "aaa" but rejects "aab".
                if (str != null && pattern.matcher(str).matches()) {
                    matched = true;
                }
                return matched;
            case 17:
                return (Boolean) ((ListBuilderLambda) this.operand).invoke(obj);
            case 18:
                return (Boolean) ((LambdaDispatcher) this.operand).invoke(obj);
            case 19:
                AttributeKey attributeKey = (AttributeKey) this.operand;
                AttributeKey attributeKey2 = (AttributeKey) obj;
                // A match needs both the name and the type to agree, so a string key and a long
                // key that are both named "id" do not match.
                return attributeKey.getKey().equals(attributeKey2.getKey()) && attributeKey.getType().equals(attributeKey2.getType());
            case 20:
                ExtendedAttributeKey extendedAttributeKey = (ExtendedAttributeKey) this.operand;
                ExtendedAttributeKey extendedAttributeKey2 = (ExtendedAttributeKey) obj;
                return extendedAttributeKey.getKey().equals(extendedAttributeKey2.getKey()) && extendedAttributeKey.getType().equals(extendedAttributeKey2.getType());
            case 21:
                AtomicReference atomicReference = (AtomicReference) this.operand;
                BloomFilter bloomFilter = (BloomFilter) obj;
                // The shared reference starts empty. The first filter supplies the shape for a new
                // empty SimpleBloomFilter, and every filter, including the first, is then merged
                // into it.
                if (atomicReference.get() == null) {
                    atomicReference.set(new SimpleBloomFilter(bloomFilter.getShape()));
                }
                return ((BloomFilter) atomicReference.get()).merge(bloomFilter);
            case 22:
                // Stores a copy, so later changes to the passed filter do not reach the list. The
                // result is that of ArrayList.add, which is true.
                return ((ArrayList) this.operand).add(((BloomFilter) obj).copy());
            case 23:
                return ((SimpleBloomFilter) this.operand).merge((BloomFilter) obj);
            default:
                // True when the argument filter lacks at least one bit of the stored filter.
                return !((BloomFilter) obj).contains((BloomFilter) this.operand);
        }
    }
}
