/*
 * Exposes a ViewModelProvider.Factory through d and CreationExtras through e.
 */
package androidx.lifecycle;

public interface k_2 {
    ViewModelProvider.Factory d();

    androidx.lifecycle.viewmodel.CreationExtras e();
}
