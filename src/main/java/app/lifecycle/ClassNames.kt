package app.lifecycle

import kotlin.reflect.KClass

/**
 * Extension that returns, for any KClass, the String produced by k().
 */
fun KClass<*>.getClassName(): String = this.k()
