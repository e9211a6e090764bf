/*
 * Two search modes: the default view and an active search.
 */
package app.search4;

public enum SearchMode {
    Default,
    Search
}
