/*
 * Shader-backed brush with its own alpha; its color is always the shared default color code.
 */
package app.graphics.brush

import app.graphics.BrushValue
import app.graphics.ColorDefaults
import app.graphics.Shader

data class BrushStyle(val value: Shader, override val alpha: Float) : Brush 

{

    override val shader: BrushValue
        get() = value

    override val color: Long
        get() = ColorDefaults.colorCode

}
