/*
 * Turns bytes into hex text.
 */
package com.renvenix.diagnosemodule.utils;

public class ByteHexHelper {

    /**
     * The byte read as unsigned, in lower-case hex digits without padding: 0x0A gives "a", -1 gives
     * "ff".
     */
    public static String byteToHexString(byte b) {
        return Integer.toHexString(b & 0xFF);
    }
}
