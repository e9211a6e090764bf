/*
 * Holds the standard Base64 alphabet as UTF-8 bytes in BASE64, built once at class initialization,
 * so index 0 is 'A' and index 63 is '/'.
 */
package alrilin;

import okio.ByteString;

public abstract class Base642 {
    public static final byte[] BASE64;

    static {
        ByteString.Companion companion = ByteString.Companion;
        BASE64 = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // The URL-safe alphabet is encoded but not kept
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
