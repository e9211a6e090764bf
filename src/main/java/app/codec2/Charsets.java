package app.codec2;

import java.nio.charset.Charset;

/** The charset that ProductInfoEncoder encodes its strings in: the platform's default, as AppMetrica's own encoder. */
public final class Charsets {
    public static final Charset DEFAULT = Charset.defaultCharset();

    private Charsets() {
    }
}
