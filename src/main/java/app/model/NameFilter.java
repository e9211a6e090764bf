/*
 * Filter subtype holding one name string, fixed once at construction.
 */
package app.model;

public final class NameFilter extends Filter {
    public final String value;

    public NameFilter(String str) {
        this.value = str;
    }
}
