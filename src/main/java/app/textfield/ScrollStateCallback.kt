@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.textfield

import app.textfield.x0

/**
 * Kind 0 of the R8-merged text-field callbacks (kinds 1 to 4 are in ScrollStateActions): keeps the
 * inner text field's coordinates in the current layout result.
 */
class ScrollStateCallback(val state: x0, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
                val coordinates = value as q2.w_2
                val layoutResult = this.state.layoutResult
                if (layoutResult != null) {
                    layoutResult.innerTextFieldCoordinates = coordinates
                }
                return Unit
    }
}
