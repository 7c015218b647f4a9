/*
 * Tests YamlKeyMap, which derives YAML keys from a class descriptor's element names, optionally
 * through a naming strategy, and indexes them by key. The fixtures are a two-element descriptor
 * and a snake-case strategy.
 */
package com.syritia.compat

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class YamlKeyMapTest {
    private val person = buildClassSerialDescriptor("Person") {
        element<String>("firstName")
        element<Int>("age")
    }
    private val snakeCase = object : YamlNamingStrategy {
        // Prefixes each capital with an underscore and lowercases it: firstName becomes
        // first_name, while age stays age.
        override fun toYamlName(name: String) = name.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }
    }

    @Test
    fun resolvesKeysWithAndWithoutNamingStrategy() {
        val plain = YamlKeyMap(person, null)
        assertEquals(listOf("firstName", "age"), plain.keys)
        assertEquals(mapOf("firstName" to 0, "age" to 1), plain.keyIndices)
        val snake = YamlKeyMap(person, snakeCase)
        assertEquals(listOf("first_name", "age"), snake.keys)
        assertEquals(mapOf("first_name" to 0, "age" to 1), snake.keyIndices)
    }

    @Test
    fun rejectsTwoElementsMappingToOneKey() {
        val clash = buildClassSerialDescriptor("Clash") {
            element<String>("firstName")
            // first_name has no capitals, so snakeCase leaves it as is and both elements land on
            // one key.
            element<String>("first_name")
        }
        val message = assertFailsWith<SerializationException> { YamlKeyMap(clash, snakeCase) }.message!!
        assertTrue("'firstName' and 'first_name' in 'Clash'" in message, message)
    }

    @Test
    fun rejectsOnlyThePropertyWhoseKeyIsTheDiscriminator() {
        val keyMap = YamlKeyMap(person, snakeCase)
        // type matches no key here, so this call must not throw.
        keyMap.checkDiscriminatorClash(person, "type")
        val message = assertFailsWith<SerializationException> {
            keyMap.checkDiscriminatorClash(person, "first_name")
        }.message!!
        // The message names the element by its own name, not by its key.
        assertTrue("Property 'firstName' in 'Person'" in message, message)
    }
}
