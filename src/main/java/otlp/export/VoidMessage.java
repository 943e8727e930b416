/*
 * One-constant enum that ExportResponseMarshaller returns for every parsed response.
 */
package otlp.export;

public enum VoidMessage {
    INSTANCE
}
