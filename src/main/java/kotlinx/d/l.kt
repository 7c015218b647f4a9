package kotlinx.d

import kotlinx.serialization.SerializationException

// Thrown when YAML keys of a descriptor collide.
class l(message: String) : SerializationException(message)
