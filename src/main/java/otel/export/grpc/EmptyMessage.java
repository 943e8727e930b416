/*
 * Sole value returned for every parsed Export response, whose body is never read.
 */
package otel.export.grpc;

public enum EmptyMessage
{
    INSTANCE;

}
