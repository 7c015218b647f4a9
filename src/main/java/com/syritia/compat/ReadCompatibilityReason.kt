package com.syritia.compat

// Why a read compatibility issue was reported.
class ReadCompatibilityReason
