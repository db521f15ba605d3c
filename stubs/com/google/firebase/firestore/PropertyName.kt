// Part of the stand-in for the Cloud Firestore client and server (not served by any registry here):
// the class mapping, which builds objects from stored maps through their no-argument constructors.
// See the README.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/** The stored name of a property, put on its getter, setter or field. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)

/** Fields that the map does not name keep the values that the constructor gave them. */
internal fun <T> toObject(data: Map<*, *>, clazz: Class<T>): T {
    val result = clazz.getDeclaredConstructor().newInstance()
    for (field in clazz.declaredFields) {
        val name = storedName(clazz, field)
        if (Modifier.isStatic(field.modifiers) || !data.containsKey(name)) continue
        field.isAccessible = true
        // Sets the field directly even when a setter exists; the real mapper calls the setter.
        field.set(result, convert(data[name], field.genericType))
    }
    return result
}

private fun storedName(clazz: Class<*>, field: Field): String {
    val suffix = field.name.replaceFirstChar { it.uppercase() }
    val accessors = clazz.methods.filter { it.name in listOf("get$suffix", "is$suffix", "set$suffix") }
    return (accessors.map { it.getAnnotation(PropertyName::class.java) } + field.getAnnotation(PropertyName::class.java))
        .firstNotNullOfOrNull { it?.value } ?: field.name
}

private fun convert(value: Any?, type: Type): Any? = when {
    value is Number -> when (type) {
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
        else -> value.toDouble()
    }
    value is List<*> && type is ParameterizedType -> {
        val item = type.actualTypeArguments[0]
        value.map { convert(it, (item as? WildcardType)?.upperBounds?.get(0) ?: item) }
    }
    value is Map<*, *> && type is Class<*> && !Map::class.java.isAssignableFrom(type) -> toObject(value, type)
    else -> value
}
