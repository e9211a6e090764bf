/*
 * Filter subtype holding one keyword string, fixed once at construction.
 */
package app.model;

public final class KeywordFilter extends Filter {
    public final String value;

    public KeywordFilter(String str) {
        this.value = str;
    }
}
