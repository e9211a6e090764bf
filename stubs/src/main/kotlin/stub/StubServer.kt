/*
 * Stand-in for the app's backend, which can't be had (test code, not part of the app): a local HTTP
 * server on 127.0.0.1 and a free port that answers the POST JSON endpoints the app calls
 * (../shared/map/jobs.md section 4) from the data files of stubs/data and from the requests it has
 * recorded, and serves the shop pages and short links it hands out.
 *
 *     val server = StubServer.start()   // server.baseUrl = "http://127.0.0.1:PORT/api/"
 *     ...                               // point the app's Retrofit base URL at server.baseUrl
 *     server.received("feedback/")      // the request bodies that reached an endpoint
 *     server.failNext("get-cities/", 500)
 *     server.stop()
 */
package stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class StubServer private constructor(private val http: HttpServer) {

    private val root = "http://127.0.0.1:${http.address.port}/"

    /** The app's Retrofit base URL for this server; endpoint paths like "get-cities/" follow it. */
    val baseUrl: String = root + "api/"

    private val data = StubData(root)
    private val shops = Shops(data, root)
    private val requests = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val failures = ConcurrentHashMap<String, Int>()
    private val links = LinkedHashMap<String, String>()

    companion object {
        /** Starts a server on 127.0.0.1 and a free port. */
        fun start(): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
            val server = StubServer(http)
            http.createContext("/") { exchange -> server.handle(exchange) }
            // Each exchange on a thread of its own, so that a slow shop page holds up no other request.
            http.executor = Executors.newCachedThreadPool()
            http.start()
            return server
        }
    }

    fun stop() {
        http.stop(0)
        (http.executor as ExecutorService).shutdownNow()
    }

    /** The JSON bodies posted to an endpoint ("feedback/"), oldest first, failed requests included. */
    fun received(path: String): List<JsonObject> =
        requests[endpoint(path)]?.let { synchronized(it) { it.toList() } } ?: emptyList()

    /** A shop's search page is answered this much later, so that a test sees a search still loading. */
    @Volatile var pageDelayMillis = 0L

    /** Makes the next request to the endpoint answer with the HTTP status [code] and an error body. */
    fun failNext(path: String, code: Int) {
        failures[endpoint(path)] = code
    }

    private fun endpoint(path: String) = path.trim('/').removePrefix("api/") + "/"

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), Charsets.UTF_8)
            }
            val shop = SHOP.matchEntire(path)
            when {
                exchange.requestMethod == "POST" && path.startsWith("/api/") -> api(exchange, endpoint(path))
                exchange.requestMethod != "GET" -> send(exchange, 405, "text/plain", "method not allowed")
                path.startsWith("/s/") -> {
                    val url = synchronized(links) { links[path.removePrefix("/s/")] }
                    if (url == null) send(exchange, 404, "text/plain", "no such link") else {
                        exchange.responseHeaders.set("Location", url)
                        exchange.sendResponseHeaders(302, -1)
                    }
                }
                shop != null -> {
                    val siteId = shop.groupValues[1].toInt()
                    val html = if (shop.groupValues[2].startsWith("item/")) {
                        shops.item(siteId, shop.groupValues[2].removePrefix("item/").toInt())
                    } else {
                        Thread.sleep(pageDelayMillis)
                        shops.page(siteId, query["q"].orEmpty())
                    }
                    if (html == null) send(exchange, 404, "text/plain", "no such page") else send(exchange, 200, "text/html", html)
                }
                else -> send(exchange, 404, "text/plain", "not found")
            }
        } catch (e: Exception) {
            runCatching { send(exchange, 500, "text/plain", e.toString()) }
        } finally {
            exchange.close()
        }
    }

    private fun api(exchange: HttpExchange, name: String) {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
            ?: return json(exchange, 400, common(400, "the body is not a JSON object"))
        requests.getOrPut(name) { Collections.synchronizedList(mutableListOf()) }.add(body)
        failures.remove(name)?.let { code -> return json(exchange, code, common(code, "failure asked for by the test")) }
        val answer = answer(name, body) ?: return json(exchange, 404, common(404, "no endpoint $name"))
        json(exchange, 200, answer)
    }

    private fun answer(name: String, r: JsonObject): JsonObject? {
        if (name != "get-short-link/" && r.str("did").isNullOrBlank()) return common(1, "did is required")
        val q = r.str("q").orEmpty()
        return when (name) {
            "get-cities/" -> ok { put("cities", data.cities) }
            "get-constants/" -> ok { put("constants", pairs(data.constants)) }
            "get-settings/" -> ok { put("settings", pairs(data.settings)) }
            "get-stories-groups/" -> ok { put("groups", data.stories) }
            "get-ad/" -> ok { put("banners", data.banners) }
            "ad-event/" -> when {
                data.banners.none { it.jsonObject.int("id") == r.int("id") } -> common(2, "no banner ${r["id"]}")
                r.str("event") !in setOf("show", "click") -> common(3, "unknown event ${r["event"]}")
                else -> common()
            }
            "feedback/" -> if (r.str("text").isNullOrBlank()) common(2, "text is empty") else common()
            "set-user-review/" -> if (r.str("review") == null) common(2, "review is missing") else common()
            "put-duration/", "put-click/", "put-error/" -> common()
            "get-short-link/" -> r.str("url")?.takeIf { it.isNotBlank() }
                ?.let { url -> ok { put("shortUrl", root + "s/" + shorten(url)) } } ?: common(2, "url is missing")
            "get-user-info/" -> userInfo(r)
            "get-sites/" -> JsonArray(data.sites.map(shops::info)).let { list ->
                // The entity names the list sitesInfoList, its hand-written serializer "sites".
                ok { put("sitesInfoList", list); put("sites", list) }
            }
            "get-sites-groups/" -> ok { put("groups", data.groups) }
            "get-cat/" -> shops.category(q).let { category ->
                val ids = category?.list("sites").orEmpty().map { (it as JsonPrimitive).content.toInt() }
                ok {
                    put("category", category?.str("name").orEmpty())
                    put("sites", JsonArray(ids.mapNotNull { data.site(it) }.map { shops.recipe(it, q) }))
                }
            }
            "get-sites-without-cat/" -> ok { put("sites", JsonArray(data.sites.map { shops.recipe(it, q) })) }
            "get-cat-actions/" -> ok { put("actions", JsonArray(shops.category(q)?.list("actions").orEmpty())) }
            "get-offers/" -> ok {
                val exact = (r["exactMode"] as? JsonPrimitive)?.booleanOrNull ?: false
                put("offers", shops.offers(r.str("body").orEmpty(), q, exact, r.int("minPrice") ?: 0, r.int("maxPrice") ?: 0))
                put("url", r.str("url").orEmpty())
            }
            else -> null
        }
    }

    /**
     * Asks for a review once the device has opened an offer or searched often enough, and not
     * after it has sent one; asks for an update when its app version is below the minimum.
     */
    private fun userInfo(r: JsonObject): JsonObject {
        val did = r.str("did")
        fun sent(path: String) = received(path).count { it.str("did") == did }
        val searches = sent("get-cat/") + sent("get-sites-without-cat/")
        val review = sent("set-user-review/") == 0 &&
            (sent("put-click/") > 0 || searches >= (data.rules.int("searchesBeforeReview") ?: 3))
        val version = r.str("appVersion")?.let(::versionParts)
        val minimum = versionParts(data.rules.str("minAppVersion").orEmpty())
        val outdated = version != null && (0 until maxOf(version.size, minimum.size))
            .map { (version.getOrNull(it) ?: 0).compareTo(minimum.getOrNull(it) ?: 0) }
            .firstOrNull { it != 0 } == -1
        return ok {
            put("showRequestReview", review)
            put("updateRequired", outdated)
        }
    }

    private fun versionParts(version: String) = version.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }

    /** One code per URL, kept for as long as the server runs. */
    private fun shorten(url: String): String = synchronized(links) {
        links.entries.firstOrNull { it.value == url }?.key
            ?: Integer.toString(36 * 36 + links.size, 36).also { links[it] = url }
    }

    private fun pairs(map: JsonObject) = JsonArray(map.map { (key, value) ->
        buildJsonObject { put("key", key); put("value", value) }
    })

    private fun ok(fill: JsonObjectBuilder.() -> Unit) = buildJsonObject {
        put("errorCode", 0)
        put("errorMessage", "")
        fill()
    }

    private fun common(code: Int = 0, message: String = "") = buildJsonObject {
        put("errorCode", code)
        put("errorMessage", message)
        put("success", code == 0)
    }

    private fun json(exchange: HttpExchange, status: Int, body: JsonElement) =
        send(exchange, status, "application/json", body.toString())

    private fun send(exchange: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}

private val SHOP = Regex("/shop/(\\d+)/(search|item/\\d+)?")
