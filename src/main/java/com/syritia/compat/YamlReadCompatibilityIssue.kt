/*
 * Describes one read fallback: reason, location, original text, target type and replacement.
 */
package com.syritia.compat

data class YamlReadCompatibilityIssue(
    val reason: ReadCompatibilityReason,
    val path: YamlPath,
    val originalValue: String,
    val targetType: String?,
    val replacement: String,
)
