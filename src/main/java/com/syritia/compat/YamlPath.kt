package com.syritia.compat

// Where in the YAML document a read compatibility issue was found.
class YamlPath
