package app.ui2

import app.actions.ChunkedQueryRunner
import app.compose.effects.StateHolder
import app.textfield.TextFieldState
import app.ui3.TaggedState
import pager.PagerScope
import pager.PagerSnapshot
import pager.PagerState
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import app.serialization.AlternateNames
import app.serialization.SerializerContext

/**
 * Kinds 7, 10, 21, 23 and 27 of the R8-merged ActionWrapper, moved whole out of ActionWrapper.kt
 * (build/excluded.txt says why): collection's, kotlinx-serialization's, coroutines-test's and the
 * runtime's internals.
 */
class ActionWrapperKinds(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {
    constructor(resolver: Resolver, args: ArrayList<*>, factory: TestMainDispatcherFactory?) : this(10, resolver, args)
    constructor(state: TextFieldState?, holder: LinkHolder, contextHolder: ContextHolder) : this(13, holder, contextHolder)

    override fun invoke(): Any? {
        when (this.kind) {
            3 -> {
                val registry = this.first as StateRegistry
                val holder = this.second as SaveableHolder
                val restored = emptyMap<Any?, Any?>()
                return RestoringStateHolder(registry, restored, holder)
            }
            5 -> {
                val holder = this.first as StateHolder<*>
                val scope = this.second as PagerScope
                val state = holder.value as PagerState
                val range = (scope.scrollPosition.nearestRange as NearestRangeState).value as IntRange
                return PagerSnapshot(scope, state, TaggedState(range, state))
            }
            8 -> {
                val context = this.first as Context
                val nameHolder = this.second as NameHolder
                val fileName = nameHolder.name
                // "settings" becomes the file "settings.preferences_pb".
                return ChunkedQueryRunner.dataStoreFile(context, "$fileName.preferences_pb")
            }
            12 -> {
                val current = this.first as TextFieldState?
                var brush = this.second as Brush?
                if (current != null) {
                    val updates = current.updates
                    val next: Brush?
                    if (updates.isEmpty()) {
                        next = current.brush
                    } else {
                        val builder = BrushBuilder(current.brush)
                        val size = updates.size
                        for (i in 0 until size) {
                            (updates[i] as Function1<BrushBuilder, Any?>).invoke(builder)
                        }
                        next = builder.result
                    }
                    // The computed brush is stored even when null, but a null result leaves the
                    // returned brush at its previous value.
                    current.brush = next
                    if (next != null) {
                        brush = next
                    }
                }
                // With a null state, second is returned unchanged.
                return brush
            }
            13 -> {
                val holder = this.first as LinkHolder
                val ctxHolder = this.second as ContextHolder
                val link = holder.link
                // Only UrlLink targets are opened; any other link is a no-op.
                if (link !is UrlLink) {
                    return Unit
                }
                try {
                    val url = link.url
                    try {
                        ctxHolder.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // The outer catch swallows this, so an unopenable URL does nothing. It
                        // also swallows any IllegalArgumentException thrown while reading the URL.
                        throw IllegalArgumentException(Texts.generateHash('.', "Can't open ", url), e)
                    }
                } catch (e: IllegalArgumentException) {
                    // A link that cannot be opened is ignored.
                }
                return Unit
            }
            7 -> {
                val holder = this.first as ThreadHandle
                val consumer = this.second as ItemConsumer
                val keys = holder.keys
                val metadata = holder.metadata
                // Words 0 through size - 2 are scanned, and a table with fewer than two words is
                // never scanned at all.
                val last = metadata.size - 2
                // Each metadata word covers 8 slots; a slot byte below 0x80 marks an occupied entry.
                if (last >= 0) {
                    var idx = 0
                    while (true) {
                        val md = metadata[idx]
                        // The test holds only when every byte of the word has its top bit set, so
                        // no slot in it is occupied and the per-byte pass is skipped.
                        val empty = (((md.inv() shl 7) and md) and -9187201950435737472L) == -9187201950435737472L
                        if (!empty) {
                            // idx never exceeds last, so idx - last is zero or negative. Below
                            // last this yields 8; at last it yields 7, so the final word
                            // contributes only seven slots.
                            val slots = 8 - (((idx - last).inv()) ushr 31)
                            var j = 0
                            var w = md
                            while (j < slots) {
                                if ((0xffL and w) < 128L) {
                                    // Key index is word index times 8 plus byte position; byte 3
                                    // of word 2 reads keys[19].
                                    consumer.accept(keys[(idx shl 3) + j])
                                }
                                w = w shr 8
                                j++
                            }
                            // Only the word at last has fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (idx == last) {
                            break
                        }
                        idx++
                    }
                }
                return Unit
            }
            10 -> {
                val resolver = this.first as Resolver
                val args = this.second as ArrayList<*>
                val result = try {
                    resolver.create(args)
                } catch (t: Throwable) {
                    throw IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", t)
                }
                // Only a MissingDispatcher result is rejected; any other dispatcher is returned as
                // is.
                if (result.immediate() !is MissingDispatcher) {
                    return result
                }
                // Dispatching once to the missing dispatcher surfaces the underlying cause.
                val outcome: Result<Unit> = try {
                    result.dispatch(result, RunnableAction(0))
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val err = outcome.exceptionOrNull()
                // This always throws. If the probe dispatch happened not to fail, the cause is
                // null.
                throw IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", err)
            }
            21 -> {
                val source = this.first as EnumDescriptorSource
                val serialName = this.second as String
                val entryNames = source.values
                val desc: GeneratedSerialDescriptor = EnumSerialDescriptor(serialName, entryNames.size)
                for (name in entryNames) {
                    // Entries are added in declaration order, none marked optional.
                    desc.addElement(name.name, false)
                }
                return desc
            }
            23 -> {
                val descriptor = this.first as SerialDescriptor
                val context = this.second as SerializerContext
                val resolution = LinkedHashMap<String, Int>()
                val configuration = context.configuration
                NameValidator.validate(descriptor, context)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val filtered = ArrayList<Any>()
                    for (ann in annotations) {
                        if (ann is AlternateNames) {
                            filtered.add(ann)
                        }
                    }
                    // Only an element with exactly one AlternateNames annotation contributes
                    // names; zero or several are ignored.
                    val namesHint = (if (filtered.size == 1) filtered[0] else null) as AlternateNames?
                    if (namesHint != null) {
                        val names: Array<String>? = namesHint.names
                        if (names != null) {
                            for (alt in names) {
                                val kind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                                // A repeated alternate name throws, whether it repeats across
                                // elements or within one element. In the second case both names in
                                // the message are the same.
                                if (resolution.containsKey(alt)) {
                                    val elementName = descriptor.getElementName(i)
                                    val existing = ((MapUtils.getValue(alt, resolution) as Number).toInt())
                                    val otherName = descriptor.getElementName(existing)
                                    throw DuplicateNameException("The suggested name '$alt' for $kind $elementName is already one of the names for $kind $otherName in $descriptor")
                                }
                                resolution[alt] = i
                            }
                        }
                    }
                }
                // Maps each alternate name to its element index.
                return if (resolution.isEmpty()) emptyMap<String, Int>() else resolution
            }
            27 -> {
                val composition = (this.first as ComposerHolder).composition
                val target = this.second
                val table = composition.slotTable
                var found: HeaderPos? = null
                var reader = table.openReader()
                // Find the first group whose object or one of whose slots holds the target.
                try {
                    var idx = 0
                    // Objects are matched by identity, directly or through a NextReader's value.
                    // The first group holding the target wins, and its own object is checked
                    // before its slots.
                    outer@ while (idx < table.groupsSize) {
                        if (reader.hasObject(idx)) {
                            val slot = reader.objectAt(idx)
                            if (slot === target || (slot as? NextReader)?.value === target) {
                                found = HeaderPos(idx, null)
                                break
                            }
                        }
                        val raw = reader.groups
                        val start = RowMeasurePolicy.slotStart(raw, idx)
                        val next = idx + 1
                        // Each group occupies 5 ints, and field 4 of the next group marks where
                        // this group's slots end; group 2 ends at raw[19]. The last group ends at
                        // slotsSize.
                        val end = if (next < reader.groupsSize) {
                            raw[next * 5 + 4]
                        } else {
                            reader.slotsSize
                        }
                        val slotEnd = end - start
                        var s = 0
                        while (s < slotEnd) {
                            val indexed = reader.slotAt(idx, s)
                            if (indexed === target || (indexed as? NextReader)?.value === target) {
                                found = HeaderPos(idx, s)
                                break@outer
                            }
                            s++
                        }
                        idx = next
                    }
                } finally {
                    // The reader is closed even when the scan throws.
                    reader.close()
                }
                val resolved = found
                val path: List<*>
                if (resolved != null) {
                    // A fresh reader is opened because the search reader is already closed.
                    reader = table.openReader()
                    val located = try {
                        BrushFactory.buildPath(reader, resolved.index, resolved.child)
                    } finally {
                        reader.close()
                    }
                    // The located path is followed by the composition's current keys. A target
                    // that is not found yields an empty path.
                    path = ListUtils.plus(located, composition.currentKeys())
                } else {
                    path = emptyList<Any?>()
                }
                return NodeResult(path)
            }
        }
        throw IllegalArgumentException("ActionWrapper kind ${this.kind}")
    }
}
