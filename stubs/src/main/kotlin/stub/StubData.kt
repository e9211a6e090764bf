/*
 * Stand-in for the app's backend, which can't be had (test code, not part of the app): the data
 * files of stubs/data (on the test class path under stub/) that StubServer answers from. Each is an
 * object whose "about" says what it holds; "{root}/" in them becomes the server's own root URL, so
 * every link points at the stub.
 */
package stub

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal class StubData(private val root: String) {

    private fun load(name: String): JsonObject {
        val text = StubData::class.java.getResourceAsStream("/stub/$name")
            ?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: error("stub data file $name is not on the class path")
        return Json.parseToJsonElement(text.replace("{root}/", root)).jsonObject
    }

    val constants = load("constants.json").getValue("constants").jsonObject
    val settings = load("settings.json").getValue("settings").jsonObject
    val cities = load("cities.json").getValue("cities").jsonArray
    val stories = load("stories.json").getValue("groups").jsonArray
    val banners = load("banners.json").getValue("banners").jsonArray
    private val shops = load("shops.json")
    val groups = shops.getValue("groups").jsonArray
    val sites = shops.getValue("sites").jsonArray.map { it.jsonObject }
    private val catalog = load("catalog.json")
    val categories = catalog.getValue("categories").jsonArray.map { it.jsonObject }
    val products = catalog.getValue("products").jsonArray.map { it.jsonObject }
    val rules = load("rules.json")

    fun site(id: Int?): JsonObject? = sites.firstOrNull { it.int("id") == id }
}

/** The words of a query or title, in lower case. */
internal fun words(text: String?): List<String> =
    text.orEmpty().lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

internal fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

internal fun JsonObject.num(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull

internal fun JsonObject.list(key: String): List<JsonElement> = (this[key] as? JsonArray).orEmpty()
