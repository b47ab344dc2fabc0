// Replacement for FastBle's HexUtil, written for this app: conversions between hex text, bytes
// and the one-byte checksum the battery protocol uses.
package com.clj.fastble.utils;

import java.nio.charset.StandardCharsets;

public final class HexUtil {

    private static final String DIGITS = "0123456789ABCDEF";

    private HexUtil() {
    }

    /** "3A7e" -> {0x3A, 0x7E}; digits of either case. */
    public static byte[] hexStringToBytes(String hex) {
        // Null throws and "" gives an empty array here; FastBle returns null for both.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4)
                    | Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return bytes;
    }

    /**
     * Each character's code as two upper-case hex digits: "A1" -> "4131". A character beyond one
     * byte (not Latin-1) becomes "3F" ('?'), so the result always has two digits per character.
     */
    public static String convertStringToHex(String text) {
        return toHex(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * The sum of the bytes of a hex string, modulo 256, as two upper-case hex digits:
     * "3132" -> 0x31 + 0x32 = 0x63 -> "63".
     */
    public static String makeChecksum(String hex) {
        int sum = 0;
        for (byte b : hexStringToBytes(hex)) {
            sum += b & 0xFF;
        }
        return toHex(new byte[]{(byte) sum});
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(DIGITS.charAt((b >> 4) & 0xF)).append(DIGITS.charAt(b & 0xF));
        }
        return sb.toString();
    }
}
