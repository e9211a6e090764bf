package common

/**
 * The data of a successful Resource that carries nothing. The Int constructor is the form the
 * decompiled callers use (the default-arguments mask); it holds nothing either.
 */
class EmptyPayload() {
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()
}
