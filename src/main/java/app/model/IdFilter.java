/*
 * Filter subtype holding one integer id, fixed once at construction.
 */
package app.model;

public final class IdFilter extends Filter {
    public final int value;

    public IdFilter(int i) {
        this.value = i;
    }
}
