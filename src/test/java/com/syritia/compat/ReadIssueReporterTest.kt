/*
 * Checks that reportIssue hands a custom compatibility's onUse callback one issue per call, in
 * call order, built from exactly the four values passed.
 */
package com.syritia.compat

import kotlin.test.Test
import kotlin.test.assertEquals

class ReadIssueReporterTest {
    @Test
    fun handsEachIssueToOnUse() {
        val issues = mutableListOf<YamlReadCompatibilityIssue>()
        val compatibility = YamlCompatibility.Custom(onUse = { issues += it })
        val reason = ReadCompatibilityReason()
        val path = YamlPath()
        reportIssue(compatibility, reason, path, "yes", "kotlin.Boolean", "true")
        // A null type name must reach the issue unchanged.
        reportIssue(compatibility, reason, path, "~", null, "null")
        assertEquals(
            listOf(
                YamlReadCompatibilityIssue(reason, path, "yes", "kotlin.Boolean", "true"),
                YamlReadCompatibilityIssue(reason, path, "~", null, "null"),
            ),
            issues,
        )
    }
}
