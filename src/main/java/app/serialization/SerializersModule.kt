package app.serialization

import app.codec.ValueDecoder
import app.codec.ValueEncoder
import app.codec.ValueSerializer
import app.reflect.model.NamedClassifier

/**
 * Being sealed, every implementation must sit in this package and module. All lookups return
 * nullable results, so callers must handle a missing serializer.
 */
sealed class SerializersModule {
    abstract fun registerModule(modules: ModuleCollector)

    /**
     * Returns the contextual serializer for [kClass] with the given [typeArgs].
     */
    public abstract fun getContextual(
        kClass: NamedClassifier,
        typeArgs: List<*> = emptyList<Any>()
    ): ValueSerializer<Any>?


    /**
     * Returns the polymorphic decoder for [baseClass]
     * and the serialized class [serializedClassName].
     */
    abstract fun <Base : Any> findPolymorphicDecoder(
        baseClass: NamedClassifier,
        serializedClassName: String?
    ): ValueDecoder<Base>?

    /**
     * Returns the polymorphic encoder for [baseClass]
     * and the given [value].
     */
    abstract fun <Base : Any> findPolymorphicEncoder(
        baseClass: NamedClassifier,
        value: Base
    ): ValueEncoder<Base>?
}
