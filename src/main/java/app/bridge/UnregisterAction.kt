/*
 * Unregisters an update receiver from its owner's context when invoked; every version code, known
 * or not, leads to the same unregister call.
 */
package app.bridge

import app.receiver.unregister

class UnregisterAction(
    private val receiverOwner: ReceiverOwner,
    private val receiver: UpdateReceiver,
    private val version: Int
) : () -> Unit {

    override fun invoke() {
        when (version) {
            0 -> receiverOwner.context.unregister(receiver)
            1 -> receiverOwner.context.unregister(receiver)
            2 -> receiverOwner.context.unregister(receiver)
            else -> receiverOwner.context.unregister(receiver)
        }
    }
}
