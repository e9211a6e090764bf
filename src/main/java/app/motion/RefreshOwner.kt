package app.motion

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The owner that RefreshStateJob and JsContentLoader mode 0 refresh, written from those callers (the
 * tree holds no other form of it): refresh marks a refresh, compute derives the published value from
 * the input, and the result goes to the primary holder first, then to the mirror.
 */
class RefreshOwner {
    /** The holder of the primary result flow. */
    class Holder {
        @JvmField val flow = MutableStateFlow<Any?>(null)
    }

    @JvmField val primaryHolder = Holder()
    @JvmField val mirror = MutableStateFlow<Any?>(null)
    @JvmField var refreshCount = 0

    companion object {
        @JvmStatic
        fun refresh(owner: RefreshOwner) {
            owner.refreshCount++
        }

        @JvmStatic
        fun compute(owner: RefreshOwner, input: Any?): Any? = input
    }
}
