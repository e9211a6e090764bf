/*
 * Marker subtype of IoBiConsumer that adds no methods of its own.
 */
package app.io2;

public interface KeyWriter extends IoBiConsumer {}
