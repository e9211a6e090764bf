/*
 * Filter subtype holding one URL string, fixed once at construction.
 */
package app.model;

public final class UrlFilter extends Filter {
    public final String value;

    public UrlFilter(String str) {
        this.value = str;
    }
}
