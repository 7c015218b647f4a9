/*
 * Selects Strict reading, or Custom reading whose optional callback receives reported issues.
 */
package com.syritia.compat

sealed class YamlCompatibility {
    data object Strict: YamlCompatibility()

    class Custom(val onUse: ((YamlReadCompatibilityIssue) -> Unit)? = null): YamlCompatibility() {
        constructor() : this(null)
    }
}
