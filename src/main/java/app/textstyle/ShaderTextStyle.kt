/*
 * Text span that paints characters with a shader taken from a brush, sized by whatever is assigned
 * to sizeValue. The shader is derived state, so it is rebuilt only when the size changes. It stays
 * null while the size is unspecified or empty, and in that case text draws with no shader. Each
 * draw applies the alpha first and then the current shader.
 */
package app.textstyle

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import textpaint.applyAlpha

class ShaderTextStyle(private val brush: ShaderBrush, private val alpha: Float) :
    CharacterStyle(),
    UpdateAppearance {

    private val sizeState: MutableState<Size> =
        mutableStateOf(Size.Unspecified)

    /**
     * Reads sizeValue, so the shader is recomputed only after a new size is assigned.
     */
    private val shaderState: State<Shader?> =
        derivedStateOf {
            if (sizeValue == Size.Unspecified || sizeValue.isEmpty()) {
                null
            } else {
                brush.createShader(sizeValue)
            }
        }

    fun getBrush(): ShaderBrush = brush

    var sizeValue: Size
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }

    /**
     * Runs on every draw; a null shader clears any shader left on the paint.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.applyAlpha(alpha)
        textPaint.setShader(shaderState.value)
    }
}
