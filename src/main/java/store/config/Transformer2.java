/*
 * A one-method mapping from Object to Object. The single apply method in TransportFunctions
 * satisfies both this interface and the androidx Function.
 */
package store.config;

public interface Transformer2 {
    Object apply(Object obj);
}
