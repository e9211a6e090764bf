/*
 * Filter subtype holding one city string, fixed once at construction.
 */
package app.model;

public final class CityFilter extends Filter {
    public final String value;

    public CityFilter(String str) {
        this.value = str;
    }
}
