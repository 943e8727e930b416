/*
 * Final-field holder that pairs an int kind and compression flag with payload and checksum byte
 * arrays, stored by reference without copying.
 */
package app.collections2;

public final class BytePayload {
    public final int kind;
    public final boolean compressed;
    public final byte[] payload;
    public final byte[] checksum;

    public BytePayload(int kind, boolean compressed, byte[] payload, byte[] checksum) {
        this.kind = kind;
        this.compressed = compressed;
        this.payload = payload;
        this.checksum = checksum;
    }
}
