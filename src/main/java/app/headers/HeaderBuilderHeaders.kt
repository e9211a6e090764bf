package app.headers

import http.HeaderList
import util.CoroutineUtils

/**
 * The OkHttp Headers.Builder methods of the R8-merged HeaderBuilder, moved whole out of it: they
 * call Headers' private checkName/checkValue and constructor and the internal addLenient
 * (build/excluded.txt says why).
 */
internal class HeaderBuilderHeaders(private val items: ArrayList<Any?>?) {

    fun addLenient(name: String, value: String) {
        CoroutineUtils.appendHeader(this, name, value)
    }

    /**
     * addChecked validates both name and value, add validates only the name, and addLenient
     * validates neither.
     */
    fun addChecked(name: String, value: String) {
        CoroutineUtils.checkName(name)
        CoroutineUtils.checkValue(value, name)
        CoroutineUtils.appendHeader(this, name, value)
    }

    fun add(name: String, value: String) {
        CoroutineUtils.checkName(name)
        addLenient(name, value)
    }

    fun toNames(): HeaderList {
        // Every item must be a String or null.
        return HeaderList(items!!.map { it as String? }.toTypedArray())
    }
}
