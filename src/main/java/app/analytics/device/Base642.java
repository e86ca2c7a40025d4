/*
 * Encodes bytes to standard Base64 text with '=' padding, using an alphabet table built once in
 * the static initializer, while DECODE_TABLE gives the reverse map from each ASCII code to its
 * 6-bit value.
 */
package app.analytics.device;

public final class Base642 {

    public static final char[] ENCODE_TABLE = new char[64];

    /**
     * Has 128 entries indexed by char code, and every char outside the 64-letter alphabet, '='
     * included, maps to -1.
     */
    public static final byte[] DECODE_TABLE;

    static {
        char idx = 0;

        for (char c = 'A'; c <= 'Z'; c++) {
            ENCODE_TABLE[idx++] = c;
        }

        for (char c = 'a'; c <= 'z'; c++) {
            ENCODE_TABLE[idx++] = c;
        }

        for (char c = '0'; c <= '9'; c++) {
            ENCODE_TABLE[idx++] = c;
        }

        ENCODE_TABLE[idx++] = '+';
        ENCODE_TABLE[idx++] = '/';

        DECODE_TABLE = new byte[128];

        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (int i = 0; i < 64; i++) {
            DECODE_TABLE[ENCODE_TABLE[i]] = (byte) i;
        }
    }

    public static char[] encode(final byte[] input) {
        final int length = input.length;
        // Number of real Base64 chars before padding, ceil(4n/3): n=1 gives 2, n=2 gives 3 and n=4
        // gives 6.
        final int encodedLength = (length * 4 + 2) / 3;
        // Padded length, four chars for each started 3-byte group, so n=4 gives 8 and the last
        // group ends in two '='.
        final int outputLength = (length + 2) / 3 * 4;

        final char[] output = new char[outputLength];
        int outIndex = 0;

        for (int i = 0; i < length; ) {
            int b0 = input[i++] & 0xFF;
            // Missing trailing bytes read as 0 so the bit split below still works on a short last
            // group.
            int b1 = i < length ? input[i++] & 0xFF : 0;
            int b2 = i < length ? input[i++] & 0xFF : 0;

            int c0 = b0 >>> 2;
            int c1 = ((b0 & 0x3) << 4) | (b1 >>> 4);
            int c2 = ((b1 & 0xF) << 2) | (b2 >>> 6);
            int c3 = b2 & 0x3F;

            output[outIndex++] = ENCODE_TABLE[c0];
            output[outIndex++] = ENCODE_TABLE[c1];
            // Positions past the unpadded length are filled with '='
            output[outIndex] = outIndex < encodedLength ? ENCODE_TABLE[c2] : '=';
            outIndex++;
            output[outIndex] = outIndex < encodedLength ? ENCODE_TABLE[c3] : '=';
            outIndex++;
        }

        return output;
    }
}
