/*
 * Filter subtype holding one brand string, fixed once at construction.
 */
package app.model;

public final class BrandFilter extends Filter {
    public final String value;

    public BrandFilter(String str) {
        this.value = str;
    }
}
