/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate so Java filtering code can
 * use it. The test method unboxes the Boolean that the function returns.
 */
package app.continuation;

import app.actions.FindSiteQuery;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int variant;
    public final Function1 function;

    public FilterPredicate(int i, Function1 function1) {
        this.variant = i;
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Every variant takes the same path and casts the function to FindSiteQuery, so any other
        // Function1 fails with ClassCastException. A null result fails on unboxing.
        switch (this.variant) {
            case 0:
                return ((Boolean) ((FindSiteQuery) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((FindSiteQuery) this.function).invoke(obj)).booleanValue();
        }
    }
}
