@file:Suppress("UNCHECKED_CAST")

package app.ui

import android.graphics.Typeface
import android.view.View
import androidx.sqlite.SQLiteConnection
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Kinds of the R8-merged DispatchFunction moved whole out of DispatchFunction.kt (build/excluded.txt
 * says why for each).
 */
internal fun DispatchFunction.libraryKinds(argument: Any?): Any? {
      when (kind) {
        0 -> {
          val node = first as a0.x1_2
          val placeable = second as q2.k1_2
          val scope = argument as q2.j1_2
          if (node.q) {
            q2.j1_2.k(
              scope,
              placeable,
              scope.k0(node.o),
              scope.k0(node.p)
            )
          } else {
            scope.h(
              placeable,
              scope.k0(node.o),
              scope.k0(node.p),
              0.0f
            )
          }
          return Unit
        }
        1 -> {
          val node = first as a0.z1_2
          val placeable = second as q2.k1_2
          val scope = argument as q2.j1_2
          // The offset packs two ints into one Long, with x in the high 32 bits and y in the low
          // 32 bits. For example, 0x0000000A_00000014 gives x = 10 and y = 20. Masking and then
          // calling toInt keeps a negative y, because the low word is reinterpreted as signed.
          val offset = (node.o.invoke(scope) as q3.j).a
          if (node.p) {
            q2.j1_2.o(
              scope,
              placeable,
              (offset shr 32).toInt(),
              (offset and 0xffffffffL).toInt()
            )
          } else {
            q2.j1_2.t(
              scope,
              placeable, (offset shr 32).toInt(),
              (offset and 0xffffffffL).toInt(),
              null,
              12
            )
          }
          return Unit
        }
        2 -> {
          val node = first as a0.b2_2
          val placeable = second as q2.k1_2
          val scope = argument as q2.j1_2
          if (node.s) {
            q2.j1_2.k(
              scope,
              placeable,
              scope.k0(node.o),
              scope.k0(node.p)
            )
          } else {
            scope.h(
              placeable,
              scope.k0(node.o),
              scope.k0(node.p),
              0.0f
            )
          }
          return Unit
        }
        3 -> {
          val attacher = first as a0.c3_2
          val view = second as View
          attacher.a(view)
          // The attach step runs first. The returned disposable carries the same attacher and
          // view.
          return ViewDisposable(0, attacher, view)
        }
        17 -> {
          val dispatcher = first as e.c_2
          val callback = second as d.i_2
          dispatcher.a(callback)
          // The callback is registered before the disposable that refers to it is returned.
          return ViewDisposable(1, dispatcher, callback)
        }
        18 -> {
          val dispatcher = first as e.c_2
          val callback = second as d.k_2
          dispatcher.a(callback)
          return ViewDisposable(2, dispatcher, callback)
        }
        19 -> {
          val state = first as d0.d_2
          val request = second as d0.e_2
          // Each reference is cleared after it is used, so a repeated call finds nulls and does
          // nothing more.
          state.o?.b()
          state.o = null
          request.c?.U(Unit)
          request.c = null
          return Unit
        }
        20 -> {
          val holder = first as d0.k1_2
          val key = second
          holder.c.i(key)
          return ViewDisposable(3, holder, key)
        }
        21 -> {
          val registry = first as p1.f_2
          val stateHolder = second as p1.c_2
          val restored = argument as Map<*, *>
          return d0.k1_2(registry, restored, stateHolder)
        }
        22 -> {
          val state = first as e1.y0
          val items = second as ArrayList<Any?>
          val scope = argument as q2.j1_2
          val action = e0.s_2(items, 0)
          // The flag is set only while the action runs.
          scope.a = true
          action.invoke(scope)
          scope.a = false
          state.value
          return Unit
        }
        24 -> {
          val owner = first as e1.b2_2
          // Whether the argument is kept depends on cause. With a cause, the argument is attached
          // to it as suppressed unless it is a CancellationException. Without a cause, the
          // argument is dropped.
          val cause = second as Throwable?
          var throwable = argument as Throwable?
          synchronized(owner.c) {
            if (cause != null) {
              if (throwable != null) {
                if (throwable is CancellationException) throwable = null
                if (throwable != null) {
                  cause.addSuppressed(throwable)
                }
              }
            } else {
              throwable = null
            }

            owner.e = cause

            owner.u.k(null, e1.x1_2.ShutDown)
          }
          return Unit
        }
        25 -> {
          val resolver = first as h3.j
          val request = second as h3.z_2
          val onAsyncResult = argument as Function1<Any, Unit>
          val asyncLoader = resolver.d
          val platformLoader = resolver.a
          val createDefaultTypeface = resolver.f
          val family = request.a
          var result: Any?
          if (family !is h3.l_2) {
            result = null
          } else {
            var fonts: List<h3.x_2> = family.b
            val weight = request.b
            val style = request.c

            // Filter candidates by weight and style
            var matching = ArrayList<h3.x_2>(fonts.size)
            for (i in 0 until fonts.size) {
              val font = fonts[i]
              // Exact-weight candidates are collected only when the requested style is 0. If none
              // are collected, the closest-weight search below runs.
              if (font.b == weight && style == 0) matching.add(font)
            }

            if (matching.isEmpty()) {
              val sameStyle = ArrayList<h3.x_2>(fonts.size)
              for (i in 0 until fonts.size) {
                val font = fonts[i]
                if (style == 0) sameStyle.add(font)
              }
              if (!sameStyle.isEmpty()) {
                fonts = sameStyle
              }

              // Each search tracks the nearest weight below the target and the nearest above it.
              // An exact match sets both and ends the loop. For example, with weights 300, 500 and
              // 700 and a target of 400, lighter ends as 300 and heavier ends as 500. This branch
              // then picks 300.
              val target = weight.a_2
              if (weight.a(h3.s_2.b) < 0) {
                // prefer the closest lighter weight
                var lighter: h3.s_2? = null
                var heavier: h3.s_2? = null
                for (i in 0 until fonts.size) {
                  val fontWeight = fonts[i].b
                  val value = fontWeight.a_2
                  if (value < target) {
                    if (lighter == null || value > lighter.a_2) lighter = fontWeight
                  } else {
                    if (value <= target) {
                      lighter = fontWeight
                      heavier = lighter
                      break
                    }
                    if (heavier == null || value < heavier.a_2) heavier = fontWeight
                  }
                }
                // Both values are null only when no font was scanned, and then matching stays
                // empty.
                val closest = lighter ?: heavier
                matching = ArrayList(fonts.size)
                for (i in 0 until fonts.size) {
                  if (fonts[i].b == closest) matching.add(fonts[i])
                }
              } else {
                val middle = h3.s_2.c
                if (weight.a(middle) > 0) {
                  // prefer the closest heavier weight
                  var lighter: h3.s_2? = null
                  var heavier: h3.s_2? = null
                  for (i in 0 until fonts.size) {
                    val fontWeight = fonts[i].b
                    val value = fontWeight.a_2
                    if (value < target) {
                      if (lighter == null || value > lighter.a_2) lighter = fontWeight
                    } else {
                      if (value <= target) {
                        lighter = fontWeight
                        heavier = lighter
                        break
                      }
                      if (heavier == null || value < heavier.a_2) heavier = fontWeight
                    }
                  }
                  // Targets above h3.s_2.c take the nearest heavier weight first. In the example
                  // above, that is 500.
                  val closest = heavier ?: lighter
                  matching = ArrayList(fonts.size)
                  for (i in 0 until fonts.size) {
                    if (fonts[i].b == closest) matching.add(fonts[i])
                  }
                } else {
                  // search weights up to h3.s_2.c, preferring the heavier one
                  var lighter: h3.s_2? = null
                  var heavier: h3.s_2? = null
                  for (i in 0 until fonts.size) {
                    val fontWeight = fonts[i].b
                    // Only weights up to h3.s_2.c take part here. If none of them exist, the
                    // search falls through to the upward search below.
                    if (fontWeight.a_2 <= middle.a_2) {
                      val value = fontWeight.a_2
                      if (value < target) {
                        if (lighter == null || value > lighter.a_2) lighter = fontWeight
                      } else {
                        if (value <= target) {
                          lighter = fontWeight
                          heavier = lighter
                          break
                        }
                        if (heavier == null || value < heavier.a_2) heavier = fontWeight
                      }
                    }
                  }
                  val closest = heavier ?: lighter
                  matching = ArrayList(fonts.size)
                  for (i in 0 until fonts.size) {
                    if (fonts[i].b == closest) matching.add(fonts[i])
                  }

                  if (matching.isEmpty()) {
                    // fallback: search weights from h3.s_2.c upwards
                    val minWeight: h3.s_2? = h3.s_2.c
                    var fallbackLighter: h3.s_2? = null
                    var fallbackHeavier: h3.s_2? = null
                    for (i in 0 until fonts.size) {
                      val fontWeight = fonts[i].b
                      if (minWeight == null || fontWeight.a_2 >= minWeight.a_2) {
                        val value = fontWeight.a_2
                        if (value < target) {
                          if (fallbackLighter == null || value > fallbackLighter.a_2) fallbackLighter = fontWeight
                        } else {
                          if (value <= target) {
                            fallbackLighter = fontWeight
                            fallbackHeavier = fallbackLighter
                            break
                          }
                          if (fallbackHeavier == null || value < fallbackHeavier.a_2) fallbackHeavier = fontWeight
                        }
                      }
                    }
                    val fallbackClosest = fallbackHeavier ?: fallbackLighter
                    matching = ArrayList(fonts.size)
                    for (i in 0 until fonts.size) {
                      if (fonts[i].b == fallbackClosest) matching.add(fonts[i])
                    }
                  }
                }
              }
            }

            val cache = asyncLoader.a
            val loaded: Pair<List<*>?, Any?> = if (matching.size > 0) {
              val font = matching[0]
              var typeface: Any? = null
              run loading@{
                // The lookup checks cache.b first and then cache.c. An entry found in either one
                // stops loading, even if it holds a null typeface. In that case the request falls
                // back to the default typeface further down.
                synchronized(cache.d as jb.g_2) {
                  val key = h3.e_2(font)
                  var entry = (cache.b as p.s_2<Any?, Any?>).c(key) as h3.d_2?
                  if (entry == null) {
                    entry = (cache.c as p.h0_2<Any?, Any?>).g(key) as h3.d_2?
                  }
                  if (entry != null) {
                    // cached result, nothing to load
                    typeface = entry.a
                    return@loading
                  }
                }

                // Loading runs outside the lock, so two callers can load the same font at once.
                // The later write then replaces the earlier cache entry.
                try {
                  typeface = platformLoader.f(font)
                } catch (exception: Exception) {
                  // When the platform loader fails, the default typeface for this request is used
                  // and cached as if the font had loaded.
                  typeface = createDefaultTypeface.invoke(request)
                }
                val key = h3.e_2(font)
                synchronized(cache.d as jb.g_2) {
                  // A null result is stored in cache.c, so later requests for this font skip the
                  // loader instead of retrying it.
                  if (typeface == null) {
                    (cache.c as p.h0_2<Any?, Any?>).m(key, h3.d_2(null))
                  } else {
                    (cache.b as p.s_2<Any?, Any?>).d(key, h3.d_2(typeface))
                  }
                }
              }
              val resolved = typeface ?: createDefaultTypeface.invoke(request)
              val adjusted = g5_2.M(request.d, resolved, font, request.b, request.c)
              Pair(null, adjusted)
            } else {
              val resolved = createDefaultTypeface.invoke(request)
              Pair(null, resolved)
            }

            val pending = loaded.first
            val value = loaded.second
            if (pending == null) {
              result = h3.b0_2(value, true)
            } else {
              val loadJob = h3.c_2(pending, value, request, asyncLoader.a, onAsyncResult, platformLoader)
              xe.b0_2.w(asyncLoader.b, null, ak.h1_2(loadJob, null, 5), 1)
              result = h3.a0_2(loadJob)
            }
          }
          // The result is still null only when the family is not an h3.l_2. A null family or an
          // h3.f_2 gets the fallback typeface for the requested weight and style. Any other family
          // type throws IllegalStateException.
          if (result == null) {
            val fallback = resolver.e
            val requestFamily = request.a
            val decision: h3.b0_2? = when {
              requestFamily != null && requestFamily !is h3.f_2 -> null
              else -> {
                val typeface: Typeface = (fallback.a_2 as h3.w_2).e(request.b, request.c)
                h3.b0_2(typeface, true)
              }
            }
            result = decision ?: error("Could not load font")
          }
          return result
        }
        26 -> {
          val cache = first as a1.f_2
          val request = second as h3.z_2
          val loadResult = argument as h3.c0_2
          synchronized(cache.b as jb.g_2) {
            // Successful results are cached under the request. Unsuccessful ones are removed, so
            // the next identical request loads again.
            if (loadResult.a()) {
              (cache.c as p.s_2<Any?, Any?>).d(request, loadResult)
            } else {
              (cache.c as p.s_2<Any?, Any?>).e(request)
            }
          }
          return Unit
        }
        else -> error("DispatchFunction kind $kind")
      }
}
