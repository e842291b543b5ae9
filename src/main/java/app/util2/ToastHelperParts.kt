package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import buffer.ChunkBuffer
import ble.BleLogConfig
import app.callback.DeviceFeatures
import app.codec.HexUtil
import app.codec.PermissionCheck
import app.codec.Rgb565Codec
import config.ConfigParser
import config.NamedConfig
import config.ProviderConfig
import contract.HelperContract
import app.core2.AppState
import media.ContentTypes
import memory.ChunkReads
import model.ModelHelper
import modules.ModuleBuilder
import packet.PacketBuilder
import packet.PacketInput
import packet.PacketOutput
import packet.ReadPacket
import quote.GeocodeKeyCallback
import quote.LoadBalancerProvider
import quote.PickResult
import quote.RouteKeyCallback
import quote.ScaleItemModel
import quote.ViewHolderInfo
import app.reflect.ModelWriter
import registry2.ServiceRegistry
import stream.StreamHolder
import app.typeinfo.TypeInfo
import app.crashlytics.FutureWeatherRequest
import com.obvelio.fundo.MultiComparator
import com.blankj.utilcode.util.q_2
import com.google.common.base.VerifyException

import io.ktor.http.u_2
import io.ktor.http.v_2

import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Collections
import java.util.Date
import java.util.EnumSet
import java.util.Locale
import java.util.Objects
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.jvm.internal.c0_2

import kotlinx.serialization.internal.b2_2
import kotlinx.serialization.internal.k0_2

/**
 * Members that the compiled app had merged into ToastHelper and that are library internals (ktor-io
 * packet and chunk buffers, kotlinx.serialization lookups, gRPC load-balancer config parsing, service
 * loading) or helpers no caller names; kept as they were, out of the build while the internals they name
 * do not resolve.
 */
abstract class ToastHelperParts : HelperContract {

    companion object {

        /**
         * The first entry whose provider lookup succeeds decides the result, and later entries are
         * never tried. A parse error from that provider is returned as-is rather than falling
         * through to the next name.
         */
        @JvmStatic
        fun selectLoadBalancer(
            nameLbConfigList: List<NamedConfig>,
            lookup: ScaleItemModel): PickResult {

            val policiesTried = ArrayList<String>()
            for (nameLbConfig in nameLbConfigList) {
                val curPolicyName = nameLbConfig.name
                val curProvider = lookup.findProvider(curPolicyName)
                if (curProvider == null) {
                    policiesTried.add(curPolicyName)
                    continue
                }
                // Names skipped before the chosen one are only logged at FINEST, so a missing
                // preferred policy does not surface as an error.
                if (!policiesTried.isEmpty()) {
                    Logger.getLogger(
                        ToastHelper::class.java.name).log(Level.FINEST,
                        "{0} specified by Service Config are not available",
                        policiesTried)
                }
                val parsedLbPolicyConfig = curProvider.parseConfig(nameLbConfig.config)
                return if (parsedLbPolicyConfig.error != null) {
                    parsedLbPolicyConfig
                } else {
                    PickResult(ProviderConfig(curProvider, parsedLbPolicyConfig.config))
                }
            }
            // Reached on an empty list or when no name has a provider. The message lists every
            // name tried.
            return PickResult(ViewHolderInfo.factory.withDescription(
                "None of " + policiesTried + " specified by Service Config are available."))
        }

        @JvmField
        val classSlotA = ModuleBuilder(2)

        @JvmField
        var classSlotB: Class<*>? = null

        @JvmField
        var classSlotC: Class<*>? = null
        @JvmField
        var classSlotD: Class<*>? = null

        @JvmField
        var classSlotE: Class<*>? = null
        @JvmField
        var classSlotF: Class<*>? = null
        @JvmField
        var classSlotG: Class<*>? = null
        @JvmField
        var classSlotH: Class<*>? = null
        @JvmField
        var classSlotI: Class<*>? = null
        @JvmField
        var classSlotJ: Class<*>? = null
        @JvmField
        var classSlotK: Class<*>? = null
        @JvmField
        var classSlotL: Class<*>? = null

        @JvmField
        val classDefaultHolder: FutureWeatherRequest
                = FutureWeatherRequest(null, null, 25, null)
        @JvmField
        var defaultSerialConfig: FutureWeatherRequest? = null

        @JvmStatic
        fun serializerFor(module: ServiceRegistry, typeInfo: TypeInfo): kotlinx.serialization.b<*> {
            val kotlinType = typeInfo.kotlinType
            if (kotlinType != null) {
                // Only types with type arguments go through serializerForType. A plain class, or a
                // null result, falls through to the class-based lookup below.
                val result = if (kotlinType.arguments().isEmpty()) {
                    null
                } else {
                    ModelHelper.serializerForType(module, kotlinType)
                }
                if (result != null) {
                    return result
                }
            }

            val type = typeInfo.type
            ServiceRegistry.requireRegistered(module, type)
            val serializer = ModelHelper.serializerOrNull(type)
            // A missing serializer is reported first and then fails with NullPointerException.
            // This method never returns null.
            if (serializer == null) {
                ModelHelper.reportMissing(type)
                throw NullPointerException()
            }

            // The nullable wrapper is added only from kotlinType. When typeInfo has no kotlinType,
            // the bare serializer is returned.
            return if (kotlinType != null && kotlinType.isMarkedNullable()) {
                com.google.android.gms.internal.measurement.q0_2.s(serializer)
            } else {
                serializer
            }
        }

        @JvmStatic
        fun parseLoadBalancingConfigs(lbConfigs: List<Map<String, *>>?): List<NamedConfig>? {
            if (lbConfigs == null) {
                return null
            }
            val namedConfigs = ArrayList<NamedConfig>()
            for (lbConfig in lbConfigs) {
                // Each config object must hold exactly one key. That key is the policy name and is
                // also passed on to parseLbConfig with the whole map. An empty map is rejected the
                // same way as a map with two keys.
                if (lbConfig.size != 1) {
                    throw RuntimeException("There are " + lbConfig.size
                            + " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + lbConfig)
                }
                val key = lbConfig.entries.iterator().next().key
                namedConfigs.add(NamedConfig(key, ConfigParser.parseLbConfig(key, lbConfig)))
            }
            return Collections.unmodifiableList(namedConfigs)
        }

        @JvmStatic
        fun encodeText(output: PacketOutput, text: CharSequence, fromIndex: Int, toIndex: Int, charset: Charset) {
            if (charset === Charsets.UTF_8) {
                var buffer: ChunkBuffer = obtainChunk(output, 1, null)
                var idx = fromIndex

                try {
                    while (true) {
                        // upper 16 bits: characters consumed, lower 16 bits: bytes written
                        val result = PermissionCheck.encodeChunk(
                            buffer.memory, text, idx, toIndex,
                            buffer.writePosition, buffer.limit)
                        // The result packs two 16-bit counts. For example, 0x00030005 means 3
                        // characters consumed and 5 bytes written.
                        val thisIteration = (result ushr 16).toShort().toInt() and 0xFFFF
                        idx += thisIteration
                        buffer.commitWritten((result and 65535).toShort().toInt() and 0xFFFF)

                        var newBufferSize = 0

                        // When no character fit but some remain, at least 8 bytes are requested so
                        // that one multi-byte sequence can be written. Otherwise any non-empty
                        // chunk will do.
                        if (thisIteration == 0 && idx < toIndex) {
                            newBufferSize = 8
                        } else if (idx < toIndex) {
                            newBufferSize = 1
                        }

                        if (newBufferSize <= 0) {
                            break
                        }

                        val prev: ChunkBuffer = buffer
                        buffer = obtainChunk(output, newBufferSize, prev)
                    }
                } finally {
                    // Commits the last head chunk even if encodeChunk throws, so bytes already
                    // written stay visible in output.
                    output.afterHeadWrite()
                }

                return
            }

            val encoder = charset.newEncoder()
            com.bumptech.glide.DateHelpers.k(encoder, output, text, fromIndex, toIndex)
        }

        @JvmStatic
        fun writeText(writeText: PacketBuilder, text: String) {
            encodeText(writeText, text, 0, text.length, Charsets.UTF_8)
        }

        @JvmStatic
        fun putBytePair(
            byte0: Byte, map: HashMap<String, Byte>, key0: String,
            byte1: Byte, key1: String
        ) {
            // If key0 equals key1, byte1 overwrites byte0.
            map[key0] = byte0
            map[key1] = byte1
        }

        @JvmStatic
        fun loadClass(name: String): Class<*> {
            return try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                throw DeviceFeatures.wrapException(e)
            }
        }

        @JvmStatic
        fun throwDiscardForWrite(bytesExpected: Int, bytesLeft: Int) {
            throw EOFException(
                "Unable to discard $bytesExpected bytes: only $bytesLeft available for writing"
            )
        }

        @JvmStatic
        fun releaseBuffer(delegate: PacketInput, c: ChunkBuffer) {
            // When the input itself is passed as the chunk, there is nothing separate to release.
            if ((c as Any) === delegate) return // fast-path

            val wp = c.writePosition
            val rp = c.readPosition
            // A fully read chunk is not kept. ensureNext moves on to the following chunk.
            if (wp <= rp) { // empty
                delegate.ensureNext(c)
                return
            }

            val l = c.limit
            val limit = c.capacity

            val gap = limit - l
            // The gap is the reserved space between limit and capacity. For example, capacity
            // 4096, limit 4092 and 10 unread bytes give theGap = min(10, 8 - 4) = 4.
            if (gap < 8) {
                val next = c.next()
                if (next == null) {
                    delegate.fixGapFallback(c)
                    return
                }

                val size = c.writePosition - c.readPosition
                val theGap = minOf(size, 8 - (limit - c.limit))

                // The next chunk must already have at least theGap bytes of start gap. If it does
                // not, or there is no next chunk, fixGapFallback handles it.
                if (next.startGap < theGap) {
                    delegate.fixGapFallback(c)
                } else {
                    next.reserveStartGap(next.readPosition - theGap)

                    // If more bytes remain than the gap, c stays head with its full capacity
                    // restored. Otherwise the next chunk becomes head, and c is released and
                    // returned to the pool.
                    if (size > theGap) {
                        c.limit = limit
                        delegate.headEndExclusive = c.writePosition
                        delegate.updateTailRemaining(delegate.tailRemaining + theGap)
                    } else {
                        delegate.replaceHead(next)
                        delegate.updateTailRemaining(delegate.tailRemaining - (next.writePosition - next.readPosition - theGap))
                        c.release()
                        c.recycleTo(delegate.pool)
                    }
                }

                return
            }

            // discard everything which was read
            delegate.headPosition = rp
        }

        @JvmStatic
        fun getContentLength(response: io.ktor.client.statement.c): Long? = response.a()["Content-Length"]?.toLong()
        @JvmStatic
        fun getContentType(message: u_2): io.ktor.http.i_2? = message.a()["Content-Type"]?.let { ContentTypes.parse(it) }
        @JvmStatic
        fun getResponseContentType(response: v_2): io.ktor.http.i_2? = response.a().h("Content-Type")?.let { ContentTypes.parse(it) }

        @JvmStatic
        fun downloadToFile(
            context: Context,
            uriString: String,
            orderId: Int,
            id: Int,
            dir: String,
            extension: String): String? {
            var source: StreamHolder? = null
            try {
                val contentUri = Uri.parse(uriString)
                val fileName = HexUtil.buildName(orderId, id, uriString)
                val filePath = PermissionCheck.buildFilePath(context, fileName, dir, extension)
                val destFile = File(filePath)
                // An existing file with the same derived name is returned without copying again.
                // Its contents are not compared with the source.
                if (destFile.exists()) {
                    return filePath
                }
                val inputStream = context.contentResolver.openInputStream(contentUri)
                Objects.requireNonNull(inputStream)
                source = ModelWriter.buffer(ModelWriter.openSource(inputStream!!))
                val success = PermissionCheck.writeTo(source, destFile)
                // Any exception, including a null stream from the content resolver, is only logged
                // and ends in null.
                return if (success) filePath else {
                    null
                }
            } catch (e: Exception) {
                // 记录错误日志，以便进行问题诊断
                Log.e("TAG", "error" + e.message)
            } finally {
                // 发生异常时也要确保资源被关闭，避免资源泄漏
                if (source != null && !source.closed) {
                    PermissionCheck.closeSource(source)
                }
            }
            return null
        }

        @JvmStatic
        fun throwDiscardForRead(bytesExpected: Int, bytesRead: Int) {
            throw EOFException(
                "Unable to discard $bytesExpected bytes: only $bytesRead available for reading"
            )
        }


        @JvmStatic
        fun serializerForCollection(collection: Collection<*>, module: ServiceRegistry): kotlinx.serialization.b<*> {
            val elementSerializers: List<kotlinx.serialization.b<*>> =
                collection.filterNotNull().map { serializerForValue(it, module) }
            val seenNames = HashSet<Any?>()
            val distinctSerializers: MutableList<kotlinx.serialization.b<*>> = ArrayList()
            for (serializer in elementSerializers) {
                // Serializers are de-duplicated by descriptor.h(), so several elements of the same
                // kind count once.
                if (seenNames.add(serializer.descriptor.h())) {
                    distinctSerializers.add(serializer)
                }
            }
            // More than one distinct serializer is rejected with IllegalStateException from
            // error().
            if (distinctSerializers.size > 1) {
                error("Serializing collections of different element types is not yet supported. " +
                        "Selected serializers: ${distinctSerializers.map { it.descriptor.h() }}")
            }
            val serializer: kotlinx.serialization.b<*> =
                distinctSerializers.singleOrNull() as kotlinx.serialization.b<*>? ?: b2_2.a
            // The q0_2.s wrapper is added only when descriptor.a() is false and the collection
            // holds at least one null.
            return if (serializer.descriptor.a())
                serializer
            else if (collection.any { it == null })
                com.google.android.gms.internal.measurement.q0_2.s(serializer)
            else
                serializer
        }


        @JvmStatic
        fun serializerForValue(value: Any?, module: ServiceRegistry): kotlinx.serialization.b<*> {
            return when (value) {
                null -> com.google.android.gms.internal.measurement.q0_2.s(b2_2.a)
                is List<*> -> kotlinx.serialization.internal.d(serializerForCollection(value, module), 0)
                is Array<*> -> {
                    // Only the first element decides the serializer. An array whose first element
                    // is null is treated like an empty array.
                    val first = value.firstOrNull()
                    if (first != null) {
                        serializerForValue(first, module)
                    } else {
                        kotlinx.serialization.internal.d(b2_2.a, 0)
                    }
                }
                is Set<*> -> kotlinx.serialization.internal.d(serializerForCollection(value, module), 2)
                is Map<*, *> -> k0_2(
                    serializerForCollection(value.keys, module),
                    serializerForCollection(value.values, module),
                    1
                )
                else -> {
                    ServiceRegistry.requireRegistered(module, c0_2.a(value.javaClass))
                    val type = c0_2.a(value.javaClass)
                    val serializer = ModelHelper.serializerOrNull(type)
                    if (serializer == null) {
                        ModelHelper.reportMissing(type)
                        throw NullPointerException()
                    }
                    serializer
                }
            }
        }

        @JvmStatic
        fun <T> loadServiceProviders(
            clazz: Class<T>,
            candidates: List<Class<*>>,
            loader: ClassLoader,
            accessor: RouteKeyCallback,
        ): List<T> {
            var isAndroid: Boolean
            try {
                // The presence of android.app.Application in the given loader decides which
                // discovery path is used.
                Class.forName("android.app.Application", false, loader)
                isAndroid = true
            } catch (e: Exception) {
                // Can't use Android
                isAndroid = false
            }
            val allCandidates: Iterable<T>
            allCandidates =
                if (isAndroid) {
                    object : ArrayList<T>() {
                        init {
                            for (rawClass in candidates) {
                                var instance: T? = null
                                try {
                                    // Candidates that do not extend clazz are skipped. Any other
                                    // failure, including a missing no-argument constructor, aborts
                                    // with ServiceConfigurationError.
                                    val castedClass = rawClass.asSubclass(clazz)
                                    instance = castedClass.getConstructor().newInstance()
                                } catch (ignore: ClassCastException) {
                                    // fine, try the next candidate when the cast fails.
                                } catch (e: Throwable) {
                                    throw ServiceConfigurationError(
                                        String.format(
                                            "Provider %s could not be instantiated %s",
                                            rawClass.name,
                                            e
                                        ), e
                                    )
                                }
                                if (instance != null) {
                                    add(instance)
                                }
                            }
                        }
                    }
                } else {
                    val serviceLoader = ServiceLoader.load(clazz, loader)
                    // If the given loader finds no provider, discovery falls back to
                    // ServiceLoader.load(clazz) without an explicit loader.
                    if (serviceLoader.iterator().hasNext()) {
                        serviceLoader
                    } else {
                        ServiceLoader.load(clazz)
                    }
                }
            val result = ArrayList<T>()
            for (current in allCandidates) {
                if (!accessor.accepts(current)) {
                    continue
                }
                result.add(current)
            }
            // Providers are sorted in reverse order of MultiComparator(accessor, 9). Only
            // providers that accessor.accepts are kept.
            Collections.sort(result, Collections.reverseOrder(MultiComparator(accessor, 9)))
            return Collections.unmodifiableList(result)
        }

        @JvmStatic
        fun measureView(
            v: View,
            widthSpec: Int,
            heightSpec: Int,
            childWidthMeasureSpec: Int,
            childHeightMeasureSpec: Int,
        ) {
            Rgb565Codec.logSize("\tdesired (w,h)", v.measuredWidth, v.measuredHeight)

            val w: Int
            val h: Int
            // A GONE view is measured at size 0. The last two parameters are used as MeasureSpec
            // modes, not as full measure specs.
            if (v.visibility == View.GONE) {
                w = 0
                h = 0
            } else {
                w = widthSpec
                h = heightSpec
            }
            v.measure(
                View.MeasureSpec.makeMeasureSpec(w, childWidthMeasureSpec),
                View.MeasureSpec.makeMeasureSpec(h, childHeightMeasureSpec)
            )

            Rgb565Codec.logSize("\tactual (w,h)", v.measuredWidth, v.measuredHeight)
        }

        @JvmStatic
        fun measureViewAtMost(widthSpec: Int, v: View, heightSpec: Int) {
            measureView(v, widthSpec, heightSpec, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }


        @JvmStatic
        fun peekChunk(source: PacketInput, minSize: Int): ChunkBuffer? {
            return source.prepareRead(minSize, source.head())
        }

        @JvmStatic
        fun nextChunk(source: PacketInput, current: ChunkBuffer): ChunkBuffer? {
            if ((current as Any) === source) {
                // When the source itself is the current chunk, it is returned again only while
                // unread bytes remain in the head or tail. Otherwise the result is null.
                return if (source.headPosition != source.headEndExclusive || source.tailRemaining != 0L) (source as Any) as ChunkBuffer else null
            }
            return source.ensureNext(current)
        }

        @JvmStatic
        fun obtainChunk(dst: PacketOutput, minSize: Int, current: ChunkBuffer?): ChunkBuffer {
            // The previous chunk is committed before a new head is prepared, so its written bytes
            // are not lost.
            if (current != null) {
                dst.afterHeadWrite()
            }
            return dst.prepareWriteHead(minSize)
        }

        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)

        @JvmStatic
        fun readAllBytes(packet: ReadPacket): ByteArray {
            val lengthLong: Long = packet.remaining()
            // Packets larger than Int.MAX_VALUE bytes cannot fit in one array and are rejected.
            if (lengthLong > Int.MAX_VALUE) {
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            }

            var remaining = lengthLong.toInt()
            // Every empty read returns the same shared EMPTY_BYTES instance.
            if (remaining == 0) return EMPTY_BYTES

            var offset = 0
            val result = ByteArray(remaining)

            val head = peekChunk(packet, 1)
            if (head != null) {
                var current: ChunkBuffer = head
                // the current chunk is released only while it is still owned by this loop
                var release = true
                try {
                    while (true) {
                        val thisCopy = minOf(remaining, current.writePosition - current.readPosition)
                        ChunkReads.readFully(current, result, offset, thisCopy)

                        remaining -= thisCopy
                        offset += thisCopy
                        if (remaining <= 0) {
                            break
                        }
                        // Once current is handed to nextChunk it is no longer released here. This
                        // also applies when nextChunk returns null and the loop breaks.
                        release = false
                        current = nextChunk(packet, current) ?: break
                        release = true
                    }
                } finally {
                    if (release) {
                        releaseBuffer(packet, current)
                    }
                }
            }

            // Fewer bytes than remaining() reported ends in EOFException.
            if (remaining > 0) {
                throw EOFException("Premature end of stream: expected $remaining bytes")
            }

            return result
        }

        @JvmStatic
        fun readText(input: PacketInput, charset: Charset): String {
            val decoder = charset.newDecoder()
            // Decodes up to Int.MAX_VALUE characters, which in practice means the whole input.
            return com.bumptech.glide.DateHelpers.h(decoder, input, Int.MAX_VALUE)
        }

        @JvmStatic
        fun parseStatusCodes(key: String, map: Map<String, *>): Set<GeocodeKeyCallback>? {
            val list = ConfigParser.getList(key, map) ?: return null
            val codes = EnumSet.noneOf(GeocodeKeyCallback::class.java)
            for (o in list) {
                val code: GeocodeKeyCallback
                // Numbers arrive as Double and must be integral. For example, 4.0 is accepted and
                // 4.5 fails the first check.
                if (o is Double) {
                    val intValue = o.toInt()
                    com.bumptech.glide.d.x("Status code %s is not integral", intValue.toDouble() == o, o)
                    // An index outside statusList yields an "Unknown code" status, which then
                    // fails the validity check below.
                    val status: ViewHolderInfo = if (intValue >= 0 && intValue < ViewHolderInfo.statusList.size) {
                        ViewHolderInfo.statusList[intValue] as ViewHolderInfo
                    } else {
                        ViewHolderInfo.factory.withDescription("Unknown code $intValue")
                    }
                    code = status.code
                    com.bumptech.glide.d.x("Status code %s is not valid", code.value() == o.toInt(), o)
                } else {
                    if (o !is String) {
                        throw VerifyException("Can not convert status code " + o
                                + " to Status.Code, because its type is " + o!!.javaClass.toString())
                    }
                    try {
                        // Strings must match an enum constant name exactly, including case.
                        code = GeocodeKeyCallback.valueOf(o)
                    } catch (e: IllegalArgumentException) {
                        throw VerifyException("Status code $o is not valid", e)
                    }
                }
                // The EnumSet drops duplicates, so [4, 4.0] yields a single code.
                codes.add(code)
            }
            return Collections.unmodifiableSet(codes)
        }

        @JvmStatic
        fun getLoadBalancingConfigs(serviceConfig: Map<String, *>): List<Any?> {
            val lbConfigs = ArrayList<Any?>()
            // loadBalancingConfig takes precedence. loadBalancingPolicy is used only when that
            // list is absent or empty.
            if (serviceConfig.containsKey("loadBalancingConfig")) {
                val rawConfigs = ConfigParser.getList("loadBalancingConfig", serviceConfig)
                if (rawConfigs != null) {
                    ConfigParser.checkObjectList(rawConfigs)
                }
                lbConfigs.addAll(rawConfigs!!)
            }
            if (lbConfigs.isEmpty()) {
                val policy = ConfigParser.getString("loadBalancingPolicy", serviceConfig)
                if (policy != null) {
                    // The policy name is lowercased with Locale.ROOT and given an empty config
                    // map.
                    lbConfigs.add(Collections.singletonMap(policy.lowercase(Locale.ROOT), Collections.emptyMap<Any, Any>()))
                }
            }
            return Collections.unmodifiableList(lbConfigs)
        }

    }
}
