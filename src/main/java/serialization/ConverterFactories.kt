package serialization

import json.JsonSettings
import retrofit2.Converter

/** The converter that Retrofit is built with: kotlinx-serialization with the app's [JsonSettings]. */
object ConverterFactories {
    val factory: Converter.Factory
        get() = JsonSettings.converter
}
