package app.core2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.util.Log
import android.view.View
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import app.navigation4.NavigationCommandHolder
import org.json.JSONException
import org.json.JSONObject
/**
 * The kinds of TaggedHolder that reach library internals (left out of the build, see
 * build/excluded.txt).
 */
class TaggedHolderKinds : p1.j, pe.g_2, q2.t1_2, t2.y0, ig.d0_2 {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    constructor(context: Context) {
        kind = 11
        val availability = g9.f_2.b
        primary = t9.g_2(context, availability)
        // Shared client instance, created once per process
        secondary = synchronized(t9.e_2::class.java) {
            if (t9.e_2.d == null) {
                t9.e_2.d = t9.e_2(context.applicationContext, 0)
            }
            t9.e_2.d
        }
    }

    constructor(input: Int) {
        kind = input
        // Kind 12 leaves both fields null, and 15 holds two n2.c_2(0). Any other kind gets a
        // 16-slot g1.e_2 in primary and leaves secondary null.
        when (kind) {
            12 -> {
                secondary = null
                primary = null
            }
            15 -> {
                primary = n2.c_2(0)
                secondary = n2.c_2(0)
            }
            else -> {
                primary = g1.e_2(arrayOfNulls<s2.f0_2>(16))
            }
        }
    }

    constructor(layoutNode: s2.f0_2, initial: q2.t0_2) {
        kind = 7
        primary = layoutNode
        secondary = e1.j.x(initial)
    }

    constructor(
        app: oa.g_2,
        settings: wb.d_2,
        fetcher: sc.j,
        cache: sc.d_2,
        context: Context,
        name: String,
        metadata: sc.o_2,
        executor: ScheduledExecutorService
    ) {
        kind = 9
        // The same set object is handed to the client, so listeners added through primary are seen
        // by it.
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        secondary = sc.m_2(app, settings, fetcher, cache, context, name, listeners, metadata, executor)
    }

    constructor(anchorType: Int, snackbarId: a4.g_2) {
        kind = 16
        primary = snackbarId
        var anchorName: String? = "top"

        // Index 0 maps to "top" and 1 to "bottom". Any other index is logged and keeps "top".
        if (anchorType != 0) {
            if (anchorType == 1) {
                anchorName = "bottom"
            } else {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            }
        }

        secondary = anchorName
    }

    constructor(owner: ba.i1_2) {
        kind = 14
        val codec = owner.d as wf.f_2
        primary = vf.e_2(owner, codec.g().g(), -1L, true)
        secondary = vf.f_2(owner, codec.g().h(), -1L, true)
    }

    constructor(matrix: FloatArray) {
        kind = 10
        primary = matrix
        // Both arrays are scratch buffers reused on every mapping, so calls on one holder must not
        // overlap.
        secondary = IntArray(2)
    }


    override fun a(other: Any?): Any? = (secondary as ge.c_2).invoke(other)

    override fun e(): Boolean = true

    override fun b(source: ad.a): Boolean = true

    override fun g(): ig.c0_2 = (primary as vf.e_2)

    override fun h(): ig.e0_2 = (secondary as vf.f_2)

    @Throws(rc.c_2::class)
    fun parseRolloutsState(remoteConfigPayload: sc.f_2): vc.d_2 {
        val rolloutsMetadata = remoteConfigPayload.g
        val templateVersion = remoteConfigPayload.f
        val activeRolloutAssignments = HashSet<vc.e_2>()

        try {
            for (i in 0 until rolloutsMetadata.length()) {
                val metadata = rolloutsMetadata.getJSONObject(i)
                val rolloutId = metadata.getString("rolloutId")
                val affectedKeys = metadata.getJSONArray("affectedParameterKeys")
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys." +
                                    "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedKeys
                        )
                    )
                }

                // Only the first affected key is used. An empty array gives the key "". The value
                // comes from primary's configs, then from secondary's, and otherwise becomes "". A
                // missing rolloutId or variantId throws JSONException, which is rethrown wrapped
                // as rc.c_2.
                val parameterKey = affectedKeys.optString(0, "")
                // Look the value up in the first cache, then in the second one
                val activeConfigs = (primary as sc.d_2).c()
                var parameterValue: String? = null
                if (activeConfigs != null) {
                    parameterValue = try {
                        activeConfigs.b.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                }
                if (parameterValue == null) {
                    val fallbackConfigs = (secondary as sc.d_2).c()
                    var fallbackValue: String? = null
                    if (fallbackConfigs != null) {
                        fallbackValue = try {
                            fallbackConfigs.b.getString(parameterKey)
                        } catch (e: JSONException) {
                            null
                        }
                    }
                    parameterValue = fallbackValue ?: ""
                }

                val builder = vc.b_2()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a_2 = rolloutId
                val variantId = metadata.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = parameterKey
                builder.d = parameterValue
                builder.e = templateVersion
                builder.f = (builder.f.toInt() or 1).toByte()
                activeRolloutAssignments.add(builder.a())
            }
        } catch (e: JSONException) {
            throw rc.c_2(
                "Exception parsing rollouts metadata to create RolloutsState.",
                e
            )
        }

        return vc.d_2(activeRolloutAssignments)
    }


    fun getPersistedFile(): File {
        if (primary == null) {
            synchronized(this) {
                // The check is repeated inside the lock so concurrent callers build the path only
                // once. The name embeds d() of the app, as in "PersistedInstallation.<d>.json".
                if (primary == null) {
                    val app = secondary as oa.g_2
                    app.a()
                    val filesDir = app.a.filesDir
                    primary = File(
                        filesDir,
                        "PersistedInstallation." +
                                (secondary as oa.g_2).d() +
                                ".json"
                    )
                }
            }
        }
        return primary as File
    }

    val lazyValue: q2.t0_2
        get() {
            return (secondary as e1.j1_2).value as q2.t0_2
        }

    fun saveInstallation(iid: xb.b_2) {
        try {
            val json = JSONObject()
            json.put("Fid", iid.a_2)
            json.put("Status", w3.i_2.b(iid.b))
            json.put("AuthToken", iid.c)
            json.put("RefreshToken", iid.d)
            json.put("TokenCreationEpochInSecs", iid.f)
            json.put("ExpiresInSecs", iid.e)
            json.put("FisError", iid.g)

            val app = secondary as oa.g_2
            app.a()
            val tmpFile =
                File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            FileOutputStream(tmpFile).use { out ->
                out.write(json.toString().toByteArray(Charsets.UTF_8))
            }

            // The JSON is written to a temp file and then renamed, so a reader only ever sees a
            // whole file. JSON and I/O failures are swallowed; the earlier persisted file stays as
            // it was, and the temp file may remain.
            if (!tmpFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    fun loadInstallation(): xb.b_2 {
        var json = JSONObject()
        try {
            json = FileInputStream(getPersistedFile()).use { inputStream ->
                val out = ByteArrayOutputStream()
                val buf = ByteArray(16384)
                var n: Int
                while (inputStream.read(buf, 0, 16384).also { n = it } >= 0) {
                    out.write(buf, 0, n)
                }
                JSONObject(out.toString())
            }
        } catch (ignore: IOException) {
        } catch (ignore: JSONException) {
        }
        // A missing or unparsable file leaves json empty. Each field then falls back to its
        // default: null strings, status index 0, zero for both times.
        val fid = json.optString("Fid", null)
        val statusInt = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)

        val registrationStatus = w3.i_2.c(5)[statusInt]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        return xb.b_2(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    fun release() {
        // Only the first call acts, since secondary is cleared before T0 runs.
        if (secondary != null) {
            secondary = null
            (primary as u.f_2).T0(true)
        }
    }


    override fun apply(): q2.u1_2 = (primary as q2.p0_2).f(secondary)

    override fun c(invocationContext: p1.b_2, content: Any?): Any? =
        (primary as ge.e_2).invoke(invocationContext, content)

    override fun cancel() {
    }

    fun mapPointToRoot(view: View, point: FloatArray) {
        val parent = view.parent
        val parentMatrix = (primary as FloatArray)
        if (parent is View) {
            // This recurses to the topmost View first, so offsets are applied from the root
            // inward. Each level adds its left/top and subtracts its scroll. For example, left 10
            // with scrollX 4 moves x by +6.
            mapPointToRoot(parent, point)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            z1.d0_2.d(parentMatrix)
            z1.d0_2.f(parentMatrix, scrollX, scrollY)
            t2.h0_2.u(point, parentMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            z1.d0_2.d(parentMatrix)
            z1.d0_2.f(parentMatrix, left, top)
            t2.h0_2.u(point, parentMatrix)
        } else {
            // Past the last View parent, the window location of the outermost view stands in for
            // left/top.
            val vm = (secondary as IntArray)
            view.getLocationInWindow(vm)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            z1.d0_2.d(parentMatrix)
            z1.d0_2.f(parentMatrix, scrollX, scrollY)
            t2.h0_2.u(point, parentMatrix)
            val left = vm[0].toFloat()
            val top = vm[1].toFloat()
            z1.d0_2.d(parentMatrix)
            z1.d0_2.f(parentMatrix, left, top)
            t2.h0_2.u(point, parentMatrix)
        }

        val viewMatrix = view.matrix
        // The view's own transform is applied only when it is not identity, after its offsets.
        if (!viewMatrix.isIdentity) {
            z1.y_2.u(viewMatrix, parentMatrix)
            t2.h0_2.u(point, parentMatrix)
        }
    }

    override fun d(start: View, point: FloatArray) {
        z1.d0_2.d(point)
        mapPointToRoot(start, point)
    }

    override fun toString(): String {
        when (kind) {
            18 -> {
                val variable = primary as x3.e_2?
                var result = "[ "
                if (variable != null) {
                    // Only the first 9 entries of h are printed, and only when primary is set.
                    for (i in 0 until 9) {
                        result = "$result${(primary as x3.e_2).h[i]} "
                    }
                }
                return "$result] ${primary as x3.e_2?}"
            }
        }
        return super.toString()
    }

    override fun toInstant(): pe.d_2 {
        // This always throws. The message holds primary and the text from secondary after it
        // passes through pe.f_2.o with 64.
        throw pe.e_2(
            "$primary when parsing an Instant from \"${
                pe.f_2.o(
                    64,
                    secondary as String
                )
            }\""
        )
    }


    companion object {

        @JvmStatic
        fun updateNodeTree(layoutNode: s2.f0_2) {
            // A non-positive c0 skips this node and its whole subtree, and b0 is left as it was.
            if (layoutNode.c0 <= 0) return

            // Delegates are only walked when the node is idle and every one of these checks
            // passes. Children are always visited afterwards.
            if (layoutNode.H.d == s2.b0_2.Idle && !layoutNode.q() &&
                !layoutNode.r() &&
                !layoutNode.d0 && layoutNode.I()
            ) {
                val head = layoutNode.G.g as s1.o_2
                if ((head.d and 256) != 0) {
                    var singlyLinkedNode: s1.o_2? = head
                    while (singlyLinkedNode != null) {
                        if ((singlyLinkedNode.c and 256) != 0) {
                            var children: g1.e_2? = null

                            var child: s1.o_2? = singlyLinkedNode
                            while (child != null) {
                                if (child is s2.o_2) {
                                    child.z0(s2.l_2.t(child, 256))
                                } else if ((child.c and 256) != 0 && child is s2.k_2) {
                                    // Collect the matching delegates; a single one is visited directly
                                    var inner: s1.o_2? = child.p_3
                                    var seen = 0
                                    // A single matching delegate replaces child, and the loop runs
                                    // again on it through continue. With two or more, the earlier
                                    // one and each later one go onto the children stack, which
                                    // s2.l_2.e drains one at a time.
                                    while (inner != null) {
                                        if ((inner.c and 256) != 0) {
                                            seen++
                                            if (seen == 1) {
                                                child = inner
                                            } else {
                                                if (children == null) {
                                                    children = g1.e_2(arrayOfNulls<s1.o_2>(16))
                                                }
                                                if (child != null) {
                                                    children.b(child)
                                                    child = null
                                                }
                                                children.b(inner)
                                            }
                                        }
                                        inner = inner.f
                                    }
                                    if (seen == 1) {
                                        continue
                                    }
                                }
                                child = s2.l_2.e(children)
                            }
                        }
                        // The walk stops at the first node whose d mask lacks bit 256, so nodes
                        // after it in the chain are not visited.
                        if ((singlyLinkedNode.d and 256) == 0) break
                        singlyLinkedNode = singlyLinkedNode.f
                    }
                }
            }

            // b0 is cleared whether or not the delegates were walked.
            layoutNode.b0 = false

            val node = layoutNode.z()
            val content = node.a
            val size = node.c
            for (index in 0 until size) {
                updateNodeTree((content[index] as s2.f0_2))
            }
        }

        @JvmStatic
        fun applyAnchorConstraint(snackbarId: TaggedHolderKinds, anchor: w3.c_2, margin: Float = 0f) {
            val horizontalAnchor = 0f
            val anchorType = anchor.b
            var anchorName = "top"
            // This uses the same index-to-name rule as the anchor constructor: only 1 gives
            // "bottom".
            if (anchorType != 0) {
                if (anchorType == 1) {
                    anchorName = "bottom"
                } else {
                    Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                }
            }

            val jsonObject: a4.b_2 = a4.a(CharArray(0))
            val anchorText = anchor.a.toString()
            val anchorCLString: a4.c_2 = a4.i_2(anchorText.toCharArray())
            anchorCLString.b = 0L
            // Each element spans from 0 to length - 1; for "top" that is 0..2.
            val anchorEnd = (anchorText.length - 1).toLong()
            // The end is only set once; the element then registers with its container
            if (anchorCLString.c == Long.MAX_VALUE) {
                anchorCLString.c = anchorEnd
                val container = anchorCLString.d
                if (container != null) {
                    container.e.add(anchorCLString)
                }
            }
            // Array order is anchor, anchor name, margin, then the horizontal anchor, which is
            // always 0.
            jsonObject.e.add(anchorCLString)
            val anchorName1CLString: a4.c_2 = a4.i_2(anchorName.toCharArray())
            anchorName1CLString.b = 0L
            val anchorNameEnd = (anchorName.length - 1).toLong()
            if (anchorName1CLString.c == Long.MAX_VALUE) {
                anchorName1CLString.c = anchorNameEnd
                val container = anchorName1CLString.d
                if (container != null) {
                    container.e.add(anchorName1CLString)
                }
            }
            jsonObject.e.add(anchorName1CLString)
            val marginCLNumber = a4.e_2(margin)
            jsonObject.e.add(marginCLNumber)
            val horizontalAnchorCLNumber = a4.e_2(horizontalAnchor)
            jsonObject.e.add(horizontalAnchorCLNumber)
            (snackbarId.primary as a4.g_2).C(snackbarId.secondary as String, jsonObject)
        }
    }

}
