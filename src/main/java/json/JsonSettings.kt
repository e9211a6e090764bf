/*
 * Builds one shared Retrofit converter factory for JSON that ignores unknown keys, coerces invalid
 * input values and writes defaults, indented.
 */
package json

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType

internal object JsonSettings {
    val converter = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
        isLenient = true
        prettyPrint = true
    }.asConverterFactory("application/json".toMediaType())
}
