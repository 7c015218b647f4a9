/*
 * Builds a YamlReadCompatibilityIssue from the given details and passes it to the Custom mode's
 * callback.
 */
package com.syritia.compat

internal fun reportIssue(
    compatibility: YamlCompatibility.Custom,
    reason: ReadCompatibilityReason,
    path: YamlPath,
    originalValue: String,
    targetType: String?,
    replacement: String,
) {
    // Without a callback, nothing is built.
    compatibility.onUse?.invoke(
        YamlReadCompatibilityIssue(
            reason = reason,
            path = path,
            originalValue = originalValue,
            targetType = targetType,
            replacement = replacement,
        )
    )
}
