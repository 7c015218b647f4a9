/*
 * Maps each descriptor element index to its YAML key and back. Construction throws when two
 * elements share a key, and checkDiscriminatorClash separately rejects an element whose key equals
 * the discriminator.
 */
package com.syritia.compat

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor

// Resolves the YAML key of every element of a descriptor and rejects keys that collide.
internal class YamlKeyMap(
    descriptor: SerialDescriptor,
    namingStrategy: YamlNamingStrategy?
) {
    val keys: List<String>
    val keyIndices: Map<String, Int>

    init {
        val namesMap = LinkedHashMap<String, Int>()
        keys = MutableList(descriptor.elementsCount) { index ->
            val elementName = descriptor.getElementName(index)
            val yamlKey = namingStrategy?.toYamlName(elementName) ?: elementName
            // put returns the index already stored under this key, so a non-null result means a
            // collision; with elements 0 and 2 mapping alike, the throw happens at index 2.
            val previousIndex = namesMap.put(yamlKey, index)
            if (previousIndex != null) {
                throw SerializationException(
                    "Properties '${descriptor.getElementName(previousIndex)}' and '$elementName' in " +
                        "'${descriptor.serialName}' both map to YAML key '$yamlKey'. " +
                        "Change @SerialName or the YAML naming strategy."
                )
            }
            yamlKey
        }
        this.keyIndices = namesMap
    }

    /**
     * Throws when any element's YAML key equals the discriminator, since both would occupy the
     * same mapping key.
     */
    fun checkDiscriminatorClash(descriptor: SerialDescriptor, discriminator: String) {
        keyIndices[discriminator]?.let { index ->
            throw SerializationException(
                "Property '${descriptor.getElementName(index)}' in '${descriptor.serialName}' maps " +
                    "to YAML discriminator '$discriminator'. Change the property name, naming strategy " +
                    "or polymorphismPropertyName, or use PolymorphismStyle.Tag."
            )
        }
    }
}
