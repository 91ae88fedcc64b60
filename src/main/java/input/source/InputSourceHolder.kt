/*
 * Keeps the chosen input source in Compose state and reports each selectSource call to the change
 * callback; the initial source is not reported.
 */
package input.source

import androidx.compose.runtime.mutableStateOf

class InputSourceHolder(
    source : InputSource,
    private val onChange : (InputSource)->Unit

) : SourceSelector{
    private val state = mutableStateOf(source)

    override val source : InputSource;get() = state.value

    fun selectSource(source : InputSource){
        state.value = source
        onChange(source)
    }

}
