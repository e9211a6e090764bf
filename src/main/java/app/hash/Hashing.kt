package app.hash

import hashing.HashUtils

/** The request token of this string of joined fields (see [HashUtils.generateHash]). */
fun String.getHashFromData(): String = HashUtils.generateHash(this)
