/*
 * Two-argument callback whose single method may throw IOException.
 */
package app.io2;

import java.io.IOException;

public interface IoBiConsumer {

    void accept(Object first, Object second) throws IOException;
}
