/*
 * A no-argument function whose invoke result depends on caseIndex, so one class supplies the
 * values that MenuPopulator pulls. Cases 0 and 1 each run their work through owner.executor under
 * a named reentrancy key and a key read from the owner. They collect the result in a shared Ref
 * and then cast it. Case 1 passes a case 2 MenuSource as its inner work. Case 2 lays out the
 * owner's measurable with density and places it.
 */
package textmenu

import builders.ScopedAction
import functions.NoArgFunction
import kotlin.jvm.internal.Ref
import measure.Measurable
import menumodel.MenuModel
import positioning.MenuPositioner
import units.Density
import app.ui2.ActionWrapper

// caseIndex 0 builds the menu model, 1 the menu positioner, any other value the placed position.
class MenuSource(
    val owner: MenuHost<Any?>,
    val density: Density,
    val caseIndex: Int,
) : NoArgFunction {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val self = owner
                val currentScope = density
                val compositeKey = self.dataKey
                val builder = ScopedAction(26, currentScope)
                val sharedResult = Ref.ObjectRef<Any?>()
                self.executor.execute(
                    reentrancyGuardKey = "dataBuilder",
                    compositeKey = compositeKey,
                    work = ActionWrapper(17, sharedResult, builder)
                )
                (sharedResult.element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property result has not been initialized"
                    )) as MenuModel
            }

            1 -> {
                val self = owner
                val currentScope = density
                val capturedCallback = self.positionerKey
                // A case 2 source over the same owner and density; the positioner work wraps it.
                val innerCallback = MenuSource(self, currentScope, 2)
                val sharedResult = Ref.ObjectRef<Any?>()
                self.executor.execute(
                    reentrancyGuardKey = "positioner",
                    compositeKey = capturedCallback,
                    work = ActionWrapper(17, sharedResult, innerCallback)
                )
                (sharedResult.element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property result has not been initialized"
                    )) as MenuPositioner
            }

            else -> {
                // The cast throws if the provider returns something that is not a Measurable.
                val measurableProvider = owner.measurableProvider.invoke() as Measurable
                density.layout(measurableProvider).let {
                    it.placeAt(measurableProvider.offset(0L))
                }
            }
        }
    }
}
