/*
 * One-method contract for renaming elements, as the test's snake-case strategy does.
 */
package com.syritia.compat

// Maps an element name to its YAML key; the library's caller hands in its own.
interface YamlNamingStrategy {
    fun toYamlName(name: String): String
}
