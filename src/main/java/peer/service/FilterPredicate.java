/*
 * Predicate that packs three unrelated tests into one class. The selector fixed at construction
 * chooses the test, and the types of the two captured objects depend on it. Selector 0 filters
 * service map entries for the peer service resolver by port and path. Selector 1 tests whether a
 * reflected method can accept given argument types. Any other value checks a Bloom filter against
 * a layered filter and folds the answers into a shared flag.
 */
package peer.service;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import reflection.ClassConstants;

import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.LayeredBloomFilter;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.reflect.MethodUtils;

public final class FilterPredicate implements Predicate {
    // Selects which of the captured predicates this instance implements
    public final int selector;
    public final Object first;
    public final Object second;

    public FilterPredicate(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object obj) {
        int selector = this.selector;
        boolean result = true;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                {
                    // Matches a service entry by port and path prefix
                    Integer port = (Integer) first;
                    // May be null; then only matchers without a path can match.
                    Supplier pathSupplier = (Supplier) second;
                    ServiceMatcher matcher = (ServiceMatcher) ((Map.Entry) obj).getKey();
                    String matcherPath = matcher.path;
                    Integer matcherPort = matcher.port;
                    // A matcher with no port passes this step for any port, while one with a port
                    // needs an equal port.
                    if (matcherPort == null || matcherPort.equals(port)) {
                        // With no path restriction the port check alone decides: a matcher with
                        // port 8080 and no path matches port 8080 and rejects 9090.
                        if (matcherPath == null || matcherPath.length() <= 0) {
                            return result;
                        }
                        if (pathSupplier != null) {
                            String path = (String) pathSupplier.get();
                            if (path != null && path.startsWith(matcherPath)) {
                                // The port is checked again once the path matches. So a matcher
                                // with no port and path /api matches /api/x only when the
                                // requested port is also null.
                                if (port != null) {
                                    result = port.equals(matcherPort);
                                }
                                return result;
                            }
                        }
                    }
                    return false;
                }
            case 1:
                {
                    // Matches a method by name and assignable parameter types, including varargs
                    String methodName = (String) first;
                    Class[] argumentTypes = (Class[]) second;
                    Method method = (Method) obj;
                    Comparator comparator = MethodUtils.a;
                    if (method.getName().equals(methodName)) {
                        Class[] types = ClassConstants.types;
                        Class[] parameterTypes = method.getParameterTypes();
                        boolean varArgs = method.isVarArgs();
                        // The exact check runs first with autoboxing allowed, which covers
                        // fixed-arity calls and varargs calls that pass an array.
                        if (ClassUtils.isAssignable(argumentTypes, parameterTypes, true)) {
                            return result;
                        }
                        // Otherwise each leading parameter needs an assignable argument, and every
                        // remaining argument must fit the varargs component type. For example,
                        // f(String, int...) accepts (String, Integer, Integer) through unboxing,
                        // and also (String) alone, but not an empty argument list.
                        if (varArgs) {
                            int index = 0;
                            outer: while (true) {
                                if (index >= parameterTypes.length - 1) {
                                    Class componentType = parameterTypes[parameterTypes.length - 1].getComponentType();
                                    for (; index < argumentTypes.length; index++) {
                                        if (!ClassUtils.isAssignable(argumentTypes[index], componentType, true)) {
                                            break outer;
                                        }
                                    }
                                    return result;
                                }
                                if (index >= argumentTypes.length || !ClassUtils.isAssignable(argumentTypes[index], parameterTypes[index], true)) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    return false;
                }
            default:
                {
                    LayeredBloomFilter filter = (LayeredBloomFilter) first;
                    boolean[] flags = (boolean[]) second;
                    BloomFilter other = (BloomFilter) obj;
                    // flags is a one-element cell shared across calls. The & evaluates contains
                    // every time, but the stored result stays false after the first miss. The
                    // returned value therefore tells whether every filter tested so far was
                    // contained.
                    boolean previous = flags[0];
                    return flags[0] = filter.contains(other) & previous;
                }
        }
    }
}
