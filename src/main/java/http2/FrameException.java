/*
 * A bare IOException subtype with no message or state of its own; callers can tell it apart only
 * by its type.
 */
package http2;

import java.io.IOException;

public final class FrameException extends IOException {
}
