// Replacement for FastBle's HexUtil, written for this app: conversions between hex text, bytes
// and the one-byte checksum the battery protocol uses.
package com.clj.fastble.utils;

import java.nio.charset.StandardCharsets;

public final class HexUtil {

    private static final String DIGITS = "0123456789ABCDEF";

    private HexUtil() {
    }

    /**
     * "3A7e" -> {0x3A, 0x7E}. Digits of either case; null gives null. Throws
     * IllegalArgumentException for an odd number of digits or a character that is not hex.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex string: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * Each character's code as two upper-case hex digits: "A1" -> "4131". A character beyond one
     * byte (not Latin-1) becomes "3F" ('?'), so the result always has two digits per character.
     * Null gives "".
     */
    public static String convertStringToHex(String text) {
        if (text == null) {
            return "";
        }
        return toHex(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * The sum of the bytes of a hex string, modulo 256, as two upper-case hex digits:
     * "3132" -> 0x31 + 0x32 = 0x63 -> "63". Null or empty gives "00".
     */
    public static String makeChecksum(String hex) {
        if (hex == null || hex.isEmpty()) {
            return "00";
        }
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
