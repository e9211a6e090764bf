package app.ui2

/**
 * Kind 1 of DeferredAction (R8-merged), moved whole out of DeferredAction.kt (build/excluded.txt
 * says why): rememberSaveable's SaveableHolder update, which writes that library class's private
 * fields.
 */
@Suppress("UNCHECKED_CAST")
internal fun DeferredAction.saveableKind() {
        when (index) {
            else -> {
                val observer = this.kind as p1.b_2
                val latestOnEvent = this.state as p1.j
                val contextState = this.first as p1.f_2
                val context = this.second as String
                val params = this.fourth as Array<Any?>

                // sameKey stays true only when the registry is the same instance and the key
                // string is equal.
                var sameKey = true
                if (observer.b !== contextState) {
                    observer.b = contextState
                    sameKey = false
                }
                if (observer.c != context) {
                    observer.c = context
                    sameKey = false
                }

                // The callback, third and params are refreshed on every call, even when the key is
                // unchanged.
                observer.a = latestOnEvent
                observer.d = this.third
                observer.e = params

                // Re-register the entry when the registry or the key changed
                val entry = observer.f
                // With no existing entry, the new values are stored and c() is not called.
                if (entry != null && !sameKey) {
                    (entry as m.t1_2).y()
                    observer.f = null
                    observer.c()
                }
            }
        }
}
