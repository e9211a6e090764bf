/*
 * Supplies a paired Source and Sink, for reading and writing respectively.
 */
package alrilin;

public interface SinkSourceProvider {
    Source source();
    Sink sink();
}
