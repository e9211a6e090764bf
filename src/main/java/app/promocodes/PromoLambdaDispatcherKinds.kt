package app.promocodes

import app.functions.TwoArgFunction
import app.saveable.SaveScope
import app.saveable.SaveableStateStore
import app.saveable.ValueRegistry

/**
 * Kind 4 of [PromoLambdaDispatcher], moved whole out of it (build/excluded.txt says why): the Saver of
 * runtime-saveable's SaveableStateHolderImpl, which reads its private savedStates and registries.
 */
class PromoLambdaDispatcherKinds(
    @JvmField val kind: Int,
) : TwoArgFunction {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            4 -> {
                o as SaveScope
                val holder = o1 as SaveableStateStore
                val target = holder.savedStates
                val states = holder.registries
                val keys = states.keys
                val values = states.values
                val metadata = states.metadata
                // The last word is read with seven slots, not eight. For example, with three
                // metadata words lastIndex is 1: word 0 yields 8 slots and word 1 yields 7.
                val lastIndex = metadata.size - 2
                // Walk the occupied slots of the open-addressing table, eight control bytes per word
                if (lastIndex >= 0) {
                    var targetIndex = 0
                    while (true) {
                        var state = metadata[targetIndex]
                        // False only when every byte in the word has its high bit set and bit 0
                        // clear. No slot in such a word is occupied, so the word is skipped whole.
                        if (((state.inv() shl 7) and state and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 7 when targetIndex equals lastIndex and 8 otherwise.
                            val slotCount = 8 - ((targetIndex - lastIndex).inv() ushr 31)
                            for (i in 0 until slotCount) {
                                // A control byte below 128, with its high bit clear, marks an
                                // occupied slot.
                                if ((state and 0xffL) < 128L) {
                                    // Example: word 2, byte 3 gives slot 19.
                                    val index = (targetIndex shl 3) + i
                                    val key = keys[index]
                                    val map = (values[index] as ValueRegistry).collectValues()
                                    // A registry with nothing to save has its stale key removed,
                                    // so an old entry is never restored.
                                    if (map.isEmpty()) {
                                        target.remove(key)
                                    } else {
                                        target[key] = map
                                    }
                                }
                                state = state shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (targetIndex == lastIndex) {
                            break
                        }
                        targetIndex++
                    }
                }
                // Returns null rather than an empty map when nothing is left to save.
                return if (target.isEmpty()) null else target
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
