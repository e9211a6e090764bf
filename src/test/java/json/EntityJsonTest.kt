package json

import entity.requests.PutDurationRequestEntity
import entity.requests.SiteDurationRequestEntity
import entity.responses.ActionsListApiEntity
import entity.responses.CategoryApiEntity
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import ru.selvorio.common_api.entity.requests.FeedbackRequestEntity
import ru.selvorio.common_api.entity.responses.CitiesListApiEntity
import ru.selvorio.common_api.entity.responses.CommonApiResponse
import ru.selvorio.common_api.entity.responses.PopularRequestsListApiEntity
import ru.selvorio.common_api.entity.responses.TestResponse
import ru.selvorio.common_api.entity.responses.UserInfoApiEntity

/** The entities' JSON through the app's converter settings, as Retrofit uses them. */
class EntityJsonTest {
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(JsonSettings.converter).build()

    private inline fun <reified T> decode(json: String): T =
        retrofit.responseBodyConverter<T>(T::class.java, arrayOf()).convert(json.toResponseBody("application/json".toMediaType()))!!

    private fun encode(value: Any): JsonObject {
        val buffer = Buffer()
        retrofit.requestBodyConverter<Any>(value::class.java, arrayOf(), arrayOf()).convert(value)!!.writeTo(buffer)
        return Json.parseToJsonElement(buffer.readUtf8()).jsonObject
    }

    @Test
    fun requestsEncodeTheirFieldNamesDefaultsAndNulls() {
        val feedback = encode(FeedbackRequestEntity("d1", 5, model = "Pixel", osv = "14", token = "t", text = "Хорошо", email = null, phone = "+7", sid = null))
        assertEquals(setOf("did", "rid", "dtype", "model", "osv", "token", "text", "email", "phone", "sid"), feedback.keys)
        assertEquals("\"a\"", feedback["dtype"].toString())
        assertEquals(JsonNull, feedback["email"])

        val duration = encode(PutDurationRequestEntity(did = "d1", appVersion = "98", sitesDuration = listOf(SiteDurationRequestEntity(3, 1.5))))
        assertEquals("[{\"site\":3,\"duration\":1.5}]", duration["sitesDuration"].toString())
    }

    @Test
    fun responsesDecodeWithDefaultsSerialNamesAndUnknownKeys() {
        val info = decode<UserInfoApiEntity>("""{"showRequestReview":true,"unknown":{"a":1},"updateRequired":null}""")
        assertTrue(info.showRequestReview)
        assertFalse(info.updateRequired)
        assertEquals(0, info.code())
        assertEquals("", info.message())

        assertEquals(listOf("телефон"), decode<PopularRequestsListApiEntity>("""{"phases":["телефон"]}""").phrases)
        assertEquals("Москва", decode<CitiesListApiEntity>("""{"cities":[{"id":1,"name":"Москва","area":"Московская область"}]}""").cities.single().name)

        val category = decode<CategoryApiEntity>(
            """{"category":"Наушники","sites":[{"id":7,"name":"Shop","logo":"l","checkCaptcha":null,"hasOffersCache":false,""" +
                """"disabled":false,"mobile":true,"cssEnable":true,"jsEnable":true,"imgEnable":false,"compression":"none",""" +
                """"searchUrl":"http://127.0.0.1/s?q=","searchType":"api","apiNeedWebview":true,"useCache":false}]}""",
        )
        assertTrue(category.sites.single().apiNeedWebView)
        assertEquals(emptyList<Any>(), category.sites.single().actions)

        val error = decode<CommonApiResponse>("""{"errorCode":10001,"errorMessage":"bad"}""")
        assertEquals(10001, error.code())
        assertEquals("bad", error.message())
        assertFalse(error.success)
    }

    @Test
    fun missingRequiredKeysFailDecoding() {
        assertFails { decode<TestResponse>("""{"errorCode":1}""") }
        assertFails { decode<ActionsListApiEntity>("""{"errorCode":0}""") }
        assertFails { decode<SiteDurationRequestEntity>("""{"site":1}""") }
        assertEquals(SiteDurationRequestEntity(1, 2.0), decode<SiteDurationRequestEntity>("""{"duration":2,"site":1}"""))
    }

    private fun assertFails(block: () -> Unit) {
        try {
            block()
        } catch (expected: SerializationException) {
            return
        }
        throw AssertionError("decoding should fail")
    }
}
