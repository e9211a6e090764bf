package alrilin;

import core.ByteStrings;

public abstract class Base642 {
    public static final byte[] BASE64;

    static {
        ByteString companion = ByteString.Companion;
        // A 6-bit value n maps to BASE64[n]; for example, 26 gives 'a'.
        BASE64 = ByteStrings.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // The URL-safe alphabet is encoded but not kept
        ByteStrings.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
