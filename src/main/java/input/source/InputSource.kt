/*
 * Wraps an Int as a typed input source with two fixed values, Touch and Keyboard, each printed by
 * name.
 */
package input.source

@JvmInline

value class InputSource private constructor (val value : Int) {
    companion object{

        val TOUCH = InputSource(1);
        val KEYBOARD = InputSource(2);
    }


    override fun toString() = when (this) {
        TOUCH -> "Touch";
        KEYBOARD -> "Keyboard";
        else -> "Error";
    }
}
