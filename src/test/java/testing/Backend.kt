package testing

import android.provider.Settings
import app.network.NetworkClient
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import stub.StubServer

/** The stub backend of a test class, with the app's settings pointed at it. */
object Backend {
    /** Starts the stub and sets API_HOST to it; [appStart] also sets an AppMetrica key of the form that `App.onCreate` needs. */
    fun start(appStart: Boolean = false): StubServer = StubServer.start().also {
        System.setProperty("API_HOST", it.baseUrl)
        if (appStart) System.setProperty("APPMETRICA_API_KEY", "00000000-0000-4000-8000-000000000000")
    }

    /** Clears the settings and stops [server]; the calls still running on the app's one OkHttp client go with it. */
    fun stop(server: StubServer) {
        System.clearProperty("API_HOST")
        System.clearProperty("APPMETRICA_API_KEY")
        server.stop()
        NetworkClient.httpClient.dispatcher.cancelAll()
    }
}

/** [Backend] as a class rule: the stub starts before a test class and stops after it. */
class BackendRule(private val appStart: Boolean = false) : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = Backend.start(appStart)
    }

    override fun after() = Backend.stop(server)
}

/** Sets the device id, which App reads while it starts, before each test: ordered before a compose rule, whose start makes App. */
fun deviceId(id: String = "device-1"): TestRule = object : ExternalResource() {
    override fun before() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, id)
    }
}
