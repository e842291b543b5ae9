/*
 * Holds no state and implements many unrelated interfaces, each through its own override, so most
 * members stand alone. f turns a string into a db.b bit matrix in fixed stages: encoders chosen
 * through context.e, padding to the symbol's data size, error codewords, diagonal placement,
 * region borders, then whole-number scaling into at least 500 by 500. p packs buffered values
 * through decodeTriplet and reports the next encoder index through context.e, as f's encoders do.
 * The companion's type builders call one another, and migrateRealmVersion walks a version counter
 * through schema blocks, ending in migrateSleepAndStepSchemas.
 */
package com.dradanor.orunningplus.realmUpdate

import android.app.ActivityManager
import android.content.Context

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo
import com.caltenex.ble.conn.bean.CRPTimingStressInfo
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback
import com.caltenex.ble.conn.listener.CRPStressListener
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.d9_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.valbelia.bluetooth.KCTBluetoothManager
import com.dradanor.orunningplus.function.googleFit.GoogleFitManager
import com.dradanor.orunningplus.manager.KctDeviceManager
import com.dradanor.orunningplus.manager.SaveHistoryStressTransaction
import com.dradanor.orunningplus.manager.SaveTimingStressTransaction
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.CalendarEventHelper
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.evmero.protocol.listener.data.ITextAlarmDataListener
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener
import com.evmero.protocol.model.datas.TextAlarmData
import com.evmero.protocol.model.enums.ECPUPlatform
import com.evmero.protocol.model.enums.ECpuType

import hq.q0_2

import io.realm.k_2
import io.realm.kotlin.internal.RealmImpl
import io.realm.w0_2
import io.realm.z0_2

import java.security.MessageDigest
import java.util.Arrays
import java.util.Calendar
import java.util.Date

import app.audience.u3_2

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2
import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.f1_2
import kotlin.reflect.jvm.internal.impl.descriptors.k1
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.k0_2
import kotlin.reflect.jvm.internal.impl.types.v0_2
import kotlin.reflect.jvm.internal.impl.types.v1_2

import app.crashlytics.u0_2
import logging.Logger2

/**
 * Members that the compiled app had merged into RealmUpdateManager and that no app caller reaches:
 * library internals (the ZXing DataMatrix writer and its Edifact encoder step, kotlin-reflect type
 * construction and flexible types, Firebase component registrars and Crashlytics process details, a
 * Play-services measurement flag, google-http-client's method override, Glide's cache-key updater, an
 * RxJava Consumer) and, of the app, the realm-java schema migration of the older Realm (no code in the
 * tree hands it to a RealmConfiguration, and the realm-java stand-in keeps no schema) and the accessor
 * of GoogleFitManager, a class the tree does not hold. Kept as they were; out of the build while the
 * library internals they name do not resolve. The Predicate and BiFunction that the app does reach
 * (yn.q_2, yn.c) stay in RealmUpdateManager under their real RxJava types.
 */
class RealmUpdateManagerParts() : com.google.android.gms.internal.location.a_2, j8.g_2, wa.m_2, ib.b,
    io.reactivex.rxjava3.functions.Consumer<Any>, j8.f_2,
    io.ktor.client.engine.l_2, k5.a_2, u3_2, c1_2, kotlin.reflect.jvm.internal.impl.load.java.lazy.d,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.w_2, zq.a_2, y6.j_2, y6.p_2, w0.j_2, zp.c {

    /**
     * Both secondary constructors drop their arguments and delegate to the empty primary one, so
     * list, variant, map and marker leave no trace on the object.
     */
    constructor(list: dp.i_2, variant: Int) : this()

    constructor(map: dp.j_2, marker: RealmUpdateManager?) : this()

    /**
     * The first statement keeps nothing; it only throws ClassCastException when b9_2.b.get() is
     * not a d9_2. The result is d9_2.b.a() cast to Boolean, which also throws if it is anything
     * else.
     */
    override fun a(): Any {
        b9_2.b.get() as d9_2
        return d9_2.b.a() as Boolean
    }

    /**
     * The consumed value o is never read. Each call just runs the two hs calls in this order.
     */
    override fun accept(o: Any) {
        hs.b.a.e("")
        hs.a_2.h()
    }

    /**
     * Returns without touching messageDigest, so neither bs nor o adds anything to the digest this
     * object is asked to update.
     */
    override fun c(bs: ByteArray, o: Any, messageDigest: MessageDigest) {
        return
    }

    /**
     * o must be a k1 that is also an f1_2, or the casts throw ClassCastException. Each element of
     * its f() list is likewise cast to f1_2 and replaced by its a(), so the result keeps the
     * list's order and size. The ArrayList is sized to that count up front.
     */
    override fun c0(o: Any): Iterable<Any> {
        val current = o as k1
        val overridden = (current as f1_2).f()
        val result = ArrayList<Any>(overridden.size)
        for (parameter in overridden) {
            result.add((parameter as f1_2).a())
        }
        return result
    }

    /**
     * Builds a new list with the registrar's components in the same order and count. A component
     * whose a is non-null is rebuilt as a fresh j8.b with the same b, c, d, e and g values; only
     * the sixth argument becomes oa.d(1, name, component). A component with a null a is passed
     * through as the same object.
     */
    override fun d(componentRegistrar: ComponentRegistrar): List<j8.b<*>> {
        val list = ArrayList<j8.b<*>>()
        for (component in componentRegistrar.components) {
            val name = component.a
            if (name != null) {
                list.add(
                    j8.b(
                        name,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        oa.d(1, name, component),
                        component.g
                    )
                )
            } else {
                list.add(component)
            }
        }
        return list
    }

    /**
     * Three outcomes, tested in order. Any id other than kotlin.jvm.PlatformType gives the
     * vq.m_2.c error value carrying the id and both bounds as strings. A PlatformType whose proto
     * answers j(kq.k_2.g) with true becomes a j_2 of the bounds. Any other PlatformType goes
     * through flexibleType, which returns lowerBound itself when the two bounds are equal.
     */
    override fun e(
        proto: q0_2,
        flexibleId: String,
        lowerBound: kotlin.reflect.jvm.internal.impl.types.h0_2,
        upperBound: kotlin.reflect.jvm.internal.impl.types.h0_2
    ): kotlin.reflect.jvm.internal.impl.types.b0_2 {
        return if (flexibleId != "kotlin.jvm.PlatformType") {
            vq.m_2.c(vq.l_2.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        } else if (proto.j(kq.k_2.g)) {
            kotlin.reflect.jvm.internal.impl.load.java.lazy.types.j_2(lowerBound, upperBound)
        } else {
            flexibleType(lowerBound, upperBound)
        }
    }

    /**
     * Rejects an empty string first, then any format other than DATA_MATRIX, so both checks run
     * before any encoding work. Later stages take their sizes from ib.e_2.e, which is looked up
     * from the final codeword count and the sizing request set here.
     */
    override fun f(s1: String, format: wa.a_2): db.b {
        if (s1.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (format != wa.a_2.DATA_MATRIX) {
            throw IllegalArgumentException("Can only encode DATA_MATRIX, but got $format")
        }
        // The same request object goes into the context and into the symbol lookup further down,
        // so both stages follow one sizing rule.
        val dimensionRequest = ib.f_2.FORCE_NONE
        // The array index is the encoder's mode number: the loop starts at index 0, and an encoder
        // leaves the next index in context.e. Index 4 is a fresh RealmUpdateManager instance.
        // Modes 0, 4 and 5 are the ones after which no 254 codeword is written below.
        val encoders = arrayOf<ib.b>(
            ga.b(2),
            oc.a_2(),
            ib.g_2(0),
            ib.g_2(1),
            RealmUpdateManager(),
            f9.e_2(3)
        )
        val context = ib.c(s1)
        context.b = dimensionRequest
        if (s1.startsWith("") && s1.endsWith("")) {
            context.e(236.toChar())
            context.g = 2
            context.d += 7
        } else if (s1.startsWith("") && s1.endsWith("")) {
            context.e(237.toChar())
            context.g = 2
            context.d += 7
        }
        // Each round runs the encoder at encodingMode while context.c() holds. A value of 0 or
        // more in context.e switches the mode for the next round and is reset to -1, so a round
        // that sets nothing keeps the current mode. For example, if the step at index 0 sets e to
        // 4, the next round runs encoders[4].
        var encodingMode = 0
        while (context.c()) {
            encoders[encodingMode].p(context)
            if (context.e >= 0) {
                encodingMode = context.e
                context.e = -1
            }
        }
        // len is taken from context.a() before context.d is called with that same value. capacity
        // is read from context.f.b only after that call, so the call can change context.f before
        // it is read.
        val len = context.a()

        context.d(context.a())
        val capacity = context.f.b
        // The 254 codeword is written only when len is below capacity and the last mode is none of
        // 0, 4 and 5. So a string that ends in mode 1, 2 or 3 with room left gets it.
        if (len < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.e(254.toChar())
        }
        // This is the same ib.c builder that encoders such as p append their packed values to, so
        // the padding below extends the encoded output in place.
        val codewords = context.c
        // The first pad is always 129, and computed pads follow only while room remains. A string
        // one codeword short of capacity therefore ends with exactly one 129.
        if (codewords.length < capacity) {
            codewords.append(129.toChar())
        }
        while (codewords.length < capacity) {
            // pseudo-random padding codeword
            var padding = (codewords.length + 1) * 149 % 253 + 1 + 129
            // The pad depends only on the position. At length 3 the sum is (4 * 149) % 253 + 130 =
            // 90 + 130 = 220, which is kept. At length 5 it is (6 * 149) % 253 + 130 = 135 + 130 =
            // 265, which is above 254 and becomes 11.
            if (padding > 254) {
                padding -= 254
            }
            codewords.append(padding.toChar())
        }

        val data = codewords.toString()
        // The symbol is looked up by the padded length. If its symbolInfo.b differs from that
        // length, the check below throws IllegalArgumentException and no matrix is built.
        val symbolInfo = ib.e_2.e(data.length, dimensionRequest)
        val dataCapacity = symbolInfo.b
        if (data.length != dataCapacity) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        val errorCodewords = symbolInfo.c
        // withEcc starts with the data codewords and is sized for those plus symbolInfo.c more.
        // The placement stage reads that whole string.
        val withEcc = StringBuilder(dataCapacity + errorCodewords)
        withEcc.append(data)
        val blockCount = symbolInfo.c()
        // With one block, the output of ib.d.a for the whole data string is appended straight
        // after the data.
        if (blockCount == 1) {
            withEcc.append(ib.d.a(errorCodewords, data))
        } else {
            // With several blocks, the builder is first stretched to its full capacity so
            // setCharAt can write at any position past the data. Positions not yet written hold
            // the null character until the loop below fills them.
            withEcc.setLength(withEcc.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            // Each block gets its data size from symbolInfo.a(block + 1), which numbers blocks
            // from 1, and the same error size, symbolInfo.h.
            for (block in 0 until blockCount) {
                dataSizes[block] = symbolInfo.a(block + 1)
                errorSizes[block] = symbolInfo.h
            }
            // Blocks interleave. Block b takes data codewords b, b + n, b + 2n and so on, where n
            // is blockCount, and its error codewords go to dataCapacity + b, dataCapacity + b + n
            // and so on. With n = 2 and dataCapacity 10, block 0 reads data 0, 2, 4, 6, 8 and
            // writes at 10, 12, 14 onward; block 1 reads 1, 3, 5, 7, 9 and writes at 11, 13, 15
            // onward.
            for (block in 0 until blockCount) {
                val temp = StringBuilder(dataSizes[block])
                var index = block
                while (index < dataCapacity) {
                    temp.append(data[index])
                    index += blockCount
                }
                val ecc = ib.d.a(errorSizes[block], temp.toString())
                var pos = block
                var eccIndex = 0
                // pos stops at errorSizes[block] * blockCount, so each block writes exactly
                // errorSizes[block] characters, taken from ecc in order.
                while (pos < errorSizes[block] * blockCount) {
                    withEcc.setCharAt(dataCapacity + pos, ecc[eccIndex])
                    pos += blockCount
                    eccIndex++
                }
            }
        }

        val regionWidth = symbolInfo.d
        val regionHeight = symbolInfo.e
        // The placement grid covers only the data regions: symbolInfo.b() * regionWidth columns by
        // symbolInfo.d() * regionHeight rows. Border rows and columns are added later, when
        // byteMatrix is filled. Below, placement.a bounds the row and placement.b the column, as
        // the index placement.b * row + col into placement.d shows.
        val placement = q2.a_2(symbolInfo.b() * regionWidth, symbolInfo.d() * regionHeight, withEcc.toString())
        // The walk starts at row 4, column 0, with chp at 0. chp counts the codewords handed out,
        // and every placement call receives it.
        var row = 4
        var col = 0
        var chp = 0
        // Each outer round first checks four start cells for the corner cases. Each case hands one
        // chp to eight placement.a calls, whose last argument runs from 1 to 8. The round then
        // runs one upward and one downward diagonal sweep. The loop ends only when both row and
        // col have passed the grid.
        do {
            // corner cases first, then the regular placement steps
            if (row == placement.a && col == 0) {
                placement.a(placement.a - 1, 0, chp, 1)
                placement.a(placement.a - 1, 1, chp, 2)
                placement.a(placement.a - 1, 2, chp, 3)
                placement.a(0, placement.b - 2, chp, 4)
                placement.a(0, placement.b - 1, chp, 5)
                placement.a(1, placement.b - 1, chp, 6)
                placement.a(2, placement.b - 1, chp, 7)
                placement.a(3, placement.b - 1, chp, 8)
                chp++
            }
            // Taken at row placement.a - 2, column 0, when placement.b % 4 is not 0. For example,
            // 18 columns leave a remainder of 2.
            if (row == placement.a - 2 && col == 0 && placement.b % 4 != 0) {
                placement.a(placement.a - 3, 0, chp, 1)
                placement.a(placement.a - 2, 0, chp, 2)
                placement.a(placement.a - 1, 0, chp, 3)
                placement.a(0, placement.b - 4, chp, 4)
                placement.a(0, placement.b - 3, chp, 5)
                placement.a(0, placement.b - 2, chp, 6)
                placement.a(0, placement.b - 1, chp, 7)
                placement.a(1, placement.b - 1, chp, 8)
                chp++
            }
            // Same start cell as the case before, but only when placement.b % 8 is 4, as with 12
            // columns. Since 12 % 4 is 0, this case and the one before never both fire.
            if (row == placement.a - 2 && col == 0 && placement.b % 8 == 4) {
                placement.a(placement.a - 3, 0, chp, 1)
                placement.a(placement.a - 2, 0, chp, 2)
                placement.a(placement.a - 1, 0, chp, 3)
                placement.a(0, placement.b - 2, chp, 4)
                placement.a(0, placement.b - 1, chp, 5)
                placement.a(1, placement.b - 1, chp, 6)
                placement.a(2, placement.b - 1, chp, 7)
                placement.a(3, placement.b - 1, chp, 8)
                chp++
            }
            // The start row placement.a + 4 lies below the grid. The check can still match because
            // the outer loop keeps running while col < placement.b, even after row has passed the
            // last row.
            if (row == placement.a + 4 && col == 2 && placement.b % 8 == 0) {
                placement.a(placement.a - 1, 0, chp, 1)
                placement.a(placement.a - 1, placement.b - 1, chp, 2)
                placement.a(0, placement.b - 3, chp, 3)
                placement.a(0, placement.b - 2, chp, 4)
                placement.a(0, placement.b - 1, chp, 5)
                placement.a(1, placement.b - 3, chp, 6)
                placement.a(1, placement.b - 2, chp, 7)
                placement.a(1, placement.b - 1, chp, 8)
                chp++
            }
            // The upward sweep moves two rows up and two columns right each step. Only cells
            // inside the grid whose byte in placement.d is still negative get a codeword through
            // placement.b; other cells are skipped without using up a chp.
            do {
                if (row < placement.a && col >= 0 && (placement.d as ByteArray)[placement.b * row + col] < 0) {
                    placement.b(row, col, chp)
                    chp++
                }
                row -= 2
                col += 2
            } while (row >= 0 && col < placement.b)
            // After the upward sweep leaves the grid, the start moves one row down and three
            // columns right. From (4,0) the first sweep visits (4,0), (2,2) and (0,4) and stops at
            // (-2,6), so the next start is (-1,9).
            row += 1
            col += 3

            // slant down
            do {
                // The downward sweep mirrors the upward one: two rows down and two columns left
                // per step, with the same negative-byte test. In a grid of at least 10 by 10,
                // starting from (-1,9) it skips (-1,9) as outside, visits (1,7), (3,5), (5,3) and
                // (7,1), and stops at (9,-1). The next start is then (12,0).
                if (row >= 0 && col < placement.b && (placement.d as ByteArray)[placement.b * row + col] < 0) {
                    placement.b(row, col, chp)
                    chp++
                }
                row += 2
                col -= 2
            } while (row < placement.a && col >= 0)
            row += 3
            col += 1
        } while (row < placement.a || col < placement.b)

        // If the bottom-right byte is still negative after the walk, both it and the cell
        // diagonally up-left of it are set to 1.
        val bits = placement.d as ByteArray
        val numRows = placement.a
        val numCols = placement.b
        if (bits[(numRows - 1) * numCols + (numCols - 1)] < 0) {
            bits[(numRows - 1) * numCols + (numCols - 1)] = 1
            bits[(numRows - 2) * numCols + (numCols - 2)] = 1
        }

        // symbolWidth and symbolHeight are the data-region sizes, and matrixWidth and matrixHeight
        // add two border modules per region. With regionWidth 8 and symbolInfo.b() at 2,
        // symbolWidth is 16 and matrixWidth is 16 + 4 = 20.
        val symbolWidth = symbolInfo.b() * regionWidth
        val symbolHeight = symbolInfo.d() * regionHeight
        val matrixWidth = symbolInfo.b() * regionWidth + (symbolInfo.b() shl 1)
        val matrixHeight = symbolInfo.d() * regionHeight + (symbolInfo.d() shl 1)

        // Every byteMatrix.c call below receives a column counter, the current output row matrixY
        // and a Boolean. matrixY advances once for each row written, border rows included.
        val byteMatrix = x.f_2(matrixWidth, matrixHeight)

        var matrixY = 0

        for (i in 0 until symbolHeight) {
            // At the start of each region row, a full-width row goes in first, alternating true
            // and false by even column index.
            if (i % regionHeight == 0) {
                var jj = 0
                for (ii in 0 until matrixWidth) {
                    byteMatrix.c(jj, matrixY, ii % 2 == 0)
                    jj++
                }
                matrixY++
            }
            // jj restarts at 0 for each data row. So each region's left border, its data bits and
            // its right border land side by side in one output row.
            var jj = 0
            for (ii in 0 until symbolWidth) {
                // Each region column opens with a true module. At ii % regionWidth == regionWidth
                // - 1 it closes with a module that is true on even rows i. With regionWidth 8,
                // data columns 0 to 7 take output columns 1 to 8, and output column 9 closes the
                // region.
                if (ii % regionWidth == 0) {
                    byteMatrix.c(jj, matrixY, true)
                    jj++
                }
                // A data bit is true only when its placement byte equals 1. A byte that is still
                // negative here comes out false.
                byteMatrix.c(jj, matrixY, (placement.d as ByteArray)[placement.b * i + ii].toInt() == 1)
                jj++

                if (ii % regionWidth == regionWidth - 1) {
                    byteMatrix.c(jj, matrixY, i % 2 == 0)
                    jj++
                }
            }
            matrixY++
            if (i % regionHeight == regionHeight - 1) {
                // After a region's last data row, a full-width row of true modules closes it.
                var kk = 0
                for (ii in 0 until matrixWidth) {
                    byteMatrix.c(kk, matrixY, true)
                    kk++
                }
                matrixY++
            }
        }
        // Scaling keeps whole modules: scale is the integer quotient of the target size by the
        // input size, and the remainder is split into margins. A 22 by 22 input gives scale 500 /
        // 22 = 22 and an output 484 wide, so left = top = (500 - 484) / 2 = 8.
        val inputWidth = byteMatrix.b_3
        val inputHeight = byteMatrix.c
        val qrWidth = Math.max(500, inputWidth)
        val qrHeight = Math.max(500, inputHeight)
        val scale = Math.min(qrWidth / inputWidth, qrHeight / inputHeight)
        var left = (qrWidth - inputWidth * scale) / 2
        var top = (qrHeight - inputHeight * scale) / 2
        val matrix: db.b
        // An input wider or taller than 500 gets no margin: the output takes the input's own size,
        // with left and top at 0. For example, 600 by 20 gives qrWidth 600, qrHeight 500 and scale
        // min(1, 25) = 1.
        if (500 >= inputHeight && 500 >= inputWidth) {
            matrix = db.b(500, 500)
        } else {
            matrix = db.b(inputWidth, inputHeight)
            left = 0
            top = 0
        }
        // Every element of matrix.d is set to 0 before drawing, so positions that no input module
        // reaches stay 0.
        val matrixBits = matrix.d
        for (index in matrixBits.indices) {
            matrixBits[index] = 0
        }
        // Each input module that reads 1 calls matrix.g at its output position, with scale for
        // both extents. outputX and outputY step by scale, so input column x starts at left + x *
        // scale.
        var outputY = top
        for (inputY in 0 until inputHeight) {
            var outputX = left
            for (inputX in 0 until inputWidth) {
                if (byteMatrix.a(inputX, inputY).toInt() == 1) {
                    matrix.g(outputX, outputY, scale, scale)
                }
                outputX += scale
            }
            outputY += scale
        }
        return matrix
    }

    /**
     * g and h both take a y6.n_2. g stores this object in request.a, and h may rewrite the
     * request's method.
     */
    override fun g(request: y6.n_2) {
        request.a = this
    }

    /**
     * Only non-POST requests can change. A POST leaves isX false, and the request is left as it
     * is.
     */
    override fun h(request: y6.n_2) {
        val method = request.j
        var isX = false
        if (method != "POST") {
            // A GET switches to the override when request.k.g() is longer than 2048 characters. At
            // 2048 or fewer, it goes through the same list check as any other method.
            if (method == "GET" && request.k.g().length > 2048) {
                isX = true
            } else {
                // The cast result is thrown away, so this line only throws ClassCastException when
                // request.i is not a z6.f_2. The method then counts for the override when
                // Arrays.binarySearch returns a negative index for it in z6.f_2.c.
                request.i as z6.f_2
                // override methods the transport does not support
                isX = Arrays.binarySearch(z6.f_2.c, method) < 0
            }
        }
        // The request goes out as POST, and the request's own method name is passed to
        // request.b_3.h together with the X-HTTP-Method-Override header name.
        if (isX) {
            val realMethod = request.j
            request.c("POST")
            request.b_3.h(realMethod, "X-HTTP-Method-Override")
            // For a GET, the body is built from request.k.a_5() before request.k.clear() runs.
            // That order matters: the body is read from request.k's content before the clear.
            if (realMethod == "GET") {
                request.h = y6.z_2(request.k.a_5())
                request.k.clear()
            } else if (request.h == null) {
                request.h = y6.e_2()
            }
        }
    }

    /**
     * Calls AnalyticsConnectorRegistrar's getComponents lambda with the same container and returns
     * its result unchanged.
     */
    override fun i(componentContainer: l4.l_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(componentContainer)
    }

    /**
     * Returns true for every pair of descriptors; neither argument is read.
     */
    override fun j(
        classDescriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2,
        descriptor: k0_2
    ): Boolean {
        return true
    }

    /**
     * Reads values from the context one at a time and maps each into 0 to 63. Every four buffered
     * values are packed through decodeTriplet into context.c. Every normal exit leaves context.e
     * at 0, so an encoder loop like the one in f moves to index 0 next.
     */
    override fun p(context: ib.c) {
        val buffer = StringBuilder()
        while (context.c()) {
            val c = context.b()
            // Values 32 to 63 are kept as they are, and 64 to 94 lose 64, so both groups land in 0
            // to 63. For example, 65 becomes 1 and 94 becomes 30.
            if (c in 32..63) {
                buffer.append(c.toChar())
            } else if (c in 64..94) {
                buffer.append((c - 64).toChar())
            } else {
                // Any value outside 32 to 94 is passed to h2.e_2.E, and then NullPointerException
                // is thrown before context.e is touched.
                h2.e_2.E(c.toChar())
                throw NullPointerException()
            }
            context.d++
            if (buffer.length >= 4) {
                // Four buffered values become three chars, and then the buffer is emptied. By this
                // point context.d has already moved on by one for each value read.
                context.c.append(decodeTriplet(buffer))
                buffer.delete(0, 4)
                // After each full group, if h2.e_2.L(context.d, 4, context.a) does not return 4,
                // the loop stops with context.e at 0. The buffer is empty at that point, so only
                // the 31 below goes into the tail.
                if (h2.e_2.L(context.d, 4, context.a) != 4) {
                    context.e = 0
                    break
                }
            }
        }
        // The 31 is always appended, so the tail handled below holds the leftover values plus this
        // one. For example, two leftover values make count 3.
        buffer.append(31.toChar()) // Unlatch
        try {
            val count = buffer.length
            if (count == 0) {
                return
            } else if (count == 1) {
                context.d(context.a())
                var remaining = context.f.b - context.a()
                val availableBytes = context.a.length - context.g - context.d
                if (availableBytes > remaining) {
                    context.d(context.a() + 1)
                    remaining = context.f.b - context.a()
                }
                if (availableBytes <= remaining && remaining <= 2) {
                    return
                }
            }
            // This throw happens inside the try, so the finally block still resets context.e to 0
            // on the way out.
            if (count > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            // restChars counts the leftover values without the 31. encoded packs all of them
            // together with the 31; for example, two leftovers plus 31 give three chars.
            val restChars = count - 1
            val encoded = decodeTriplet(buffer)
            // endOfSymbolReached is the negation of context.c(), taken after packing. restInAscii
            // starts true only when that holds and restChars is at most 2.
            val endOfSymbolReached = !context.c()
            var restInAscii = endOfSymbolReached && restChars <= 2

            // For up to 2 leftovers, context.d is called with context.a() + restChars. If at least
            // 3 then remain in context.f.b, context.d is called again with room for encoded and
            // restInAscii is cleared, so the packed tail is written.
            if (restChars <= 2) {
                context.d(context.a() + restChars)
                val remaining = context.f.b - context.a()
                if (remaining >= 3) {
                    context.d(context.a() + encoded.length)
                    restInAscii = false
                }
            }

            // When restInAscii holds, context.f is set to null and context.d moves back by
            // restChars, so whichever encoder runs next starts that many positions earlier.
            // Otherwise encoded is appended to context.c.
            if (restInAscii) {
                context.f = null
                context.d -= restChars
            } else {
                context.c.append(encoded)
            }
        } finally {
            // Runs on every return and on the IllegalStateException alike, so the next round goes
            // to index 0.
            context.e = 0
        }
    }

    /**
     * Helpers that use no instance state: decodeTriplet for p, type builders that call one
     * another, builders of process entries through aa.u_2, and the schema migration, whose entry
     * point migrateRealmVersion also calls migrateSleepAndStepSchemas and
     * newWeatherDataBeanSchema.
     */
    companion object {
        // packs up to four 6-bit values into three bytes
        @JvmStatic
        fun decodeTriplet(buffer: StringBuilder): String {
            // An empty buffer throws IllegalStateException. p never passes one, since it calls
            // this only on four buffered values or after appending 31.
            val len: Int = buffer.length
            if (len == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            } else {
                // Values are placed 6 bits apart from the top, and values that are not there count
                // as 0. For example, codes 1, 2, 3, 4 give n = 0x40000 + 0x2000 + 0xC0 + 4 =
                // 0x420C4, which splits into the chars 0x04, 0x20 and 0xC4, that is 4, 32 and 196.
                val n = (buffer[0].code shl 18) +
                        ((if (len >= 2) buffer[1].code else 0) shl 12) +
                        ((if (len >= 3) buffer[2].code else 0) shl 6) +
                        (if (len >= 4) buffer[3].code else 0)
                val c1 = ((n shr 16) and 0xFF).toChar()
                val c2 = ((n shr 8) and 0xFF).toChar()
                val c3 = (n and 0xFF).toChar()
                // The output length is min(len, 3): four or three values give three chars, two
                // give two, one gives one. Any value past the fourth is ignored.
                val result = StringBuilder(3)
                result.append(c1)
                if (len >= 2) result.append(c2)
                if (len >= 3) result.append(c3)
                return result.toString()
            }
        }

        /**
         * Takes the constructor from descriptor.c() and builds the type as not nullable and
         * without a refiner.
         */
        @JvmStatic
        fun simpleTypeFromDescriptor(
            attributes: v0_2,
            descriptor: kotlin.reflect.jvm.internal.impl.descriptors.g_2,
            arguments: List<*>
        ): kotlin.reflect.jvm.internal.impl.types.h0_2 {
            return simpleTypeFromConstructor(attributes, descriptor.c(), arguments, false, null)
        }

        /**
         * Builds a simple type in two steps. It chooses a member scope from the kind of
         * declaration behind constructor.b(), then passes that scope, with a c0_2 built from the
         * same inputs, to simpleTypeFromScopeAndFunction.
         */
        @JvmStatic
        fun simpleTypeFromConstructor(
            attributes: v0_2,
            constructor: kotlin.reflect.jvm.internal.impl.types.c1_2,
            arguments: List<*>,
            isMarkedNullable: Boolean,
            kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.i_2?
        ): kotlin.reflect.jvm.internal.impl.types.h0_2 {
            // With no attributes, no arguments, not nullable and a non-null constructor.b(), the
            // result is constructor.b()!!.g(), and no scope is computed.
            if (attributes.isEmpty() && arguments.isEmpty() && !isMarkedNullable && constructor.b() != null) {
                return constructor.b()!!.g()
            }
            val memberScope: kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2 =
                when (val declarationDescriptor = constructor.b()) {
                    is e1_2 -> {
                        // An e1_2 declaration takes its scope through u() on its g().
                        declarationDescriptor.g().u()
                    }
                    is kotlin.reflect.jvm.internal.impl.descriptors.g_2 -> {
                        // Without a refiner, oq.c.i(oq.c.j(declarationDescriptor)) is called and
                        // its result thrown away, and h_2.a is used instead. A refiner that is
                        // given is used as it is.
                        val scopeForSubstitutedTypes = if (kotlinTypeRefiner == null) {
                            oq.c.i(oq.c.j(declarationDescriptor))
                            kotlin.reflect.jvm.internal.impl.types.checker.h_2.a
                        } else {
                            kotlinTypeRefiner
                        }
                        // With no arguments, an h0_2 implementation supplies X(refiner) and any
                        // other declaration supplies I(). The ?: also falls back to I() when X
                        // returns null.
                        if (arguments.isEmpty()) {
                            (declarationDescriptor as? kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2)
                                ?.X(scopeForSubstitutedTypes)
                                ?: declarationDescriptor.I()
                        } else {
                            // With arguments, a substitution is built through e1_2.b.g from the
                            // constructor and arguments. It is applied through U on an h0_2
                            // implementation, or through b0 otherwise, again falling back to b0
                            // when U returns null.
                            val substitution =
                                kotlin.reflect.jvm.internal.impl.types.e1_2.b.g(constructor, arguments)
                            (declarationDescriptor as? kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2)
                                ?.U(substitution, scopeForSubstitutedTypes)
                                ?: declarationDescriptor.b0(substitution)
                        }
                    }
                    is d1_2 -> {
                        // A d1_2 declaration gets the vq.m_2.a error scope for
                        // SCOPE_FOR_ABBREVIATION_TYPE, labelled with its name. The cast to r_2
                        // throws ClassCastException if the declaration is not one.
                        vq.m_2.a(
                            vq.i_2.SCOPE_FOR_ABBREVIATION_TYPE,
                            true,
                            (declarationDescriptor as kotlin.reflect.jvm.internal.impl.descriptors.impl.r_2).getName().a
                        )
                    }
                    else -> {
                        // Any other declaration, null included, is accepted only with an a0_2
                        // constructor, whose b goes into an f_2.c scope labelled for an
                        // intersection type. Anything else throws IllegalStateException naming
                        // both the declaration and the constructor.
                        if (constructor !is kotlin.reflect.jvm.internal.impl.types.a0_2) {
                            throw IllegalStateException("Unsupported classifier: $declarationDescriptor for constructor: $constructor")
                        }
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.types.f_2.c(
                            "member scope for intersection type", constructor.b
                        )
                    }
                }
            return simpleTypeFromScopeAndFunction(
                attributes, constructor, arguments, isMarkedNullable, memberScope,
                kotlin.reflect.jvm.internal.impl.types.c0_2(arguments, attributes, constructor, isMarkedNullable)
            )
        }

        /**
         * Builds the same shape as simpleTypeFromScopeAndFunction, but the caller supplies the
         * scope, and the last i0_2 argument is a d0_2 made from the same five inputs instead of a
         * function from the caller.
         */
        @JvmStatic
        fun createSimpleTypeWithMemberScope(
            arguments: List<*>,
            memberScope: kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2,
            attributes: v0_2,
            constructor: kotlin.reflect.jvm.internal.impl.types.c1_2,
            isMarkedNullable: Boolean
        ): kotlin.reflect.jvm.internal.impl.types.h0_2 {
            val simpleType: kotlin.reflect.jvm.internal.impl.types.h0_2 =
                kotlin.reflect.jvm.internal.impl.types.i0_2(
                    constructor, arguments, isMarkedNullable, memberScope,
                    kotlin.reflect.jvm.internal.impl.types.d0_2(arguments, memberScope, attributes, constructor, isMarkedNullable)
                )
            // Empty attributes leave the i0_2 unwrapped; otherwise it is wrapped in a j0_2 with
            // them. simpleTypeFromScopeAndFunction ends by the same rule.
            return if (attributes.isEmpty()) simpleType
            else kotlin.reflect.jvm.internal.impl.types.j0_2(simpleType, attributes)
        }

        /**
         * The last step of simpleTypeFromConstructor. refinedConstructor is passed through
         * unchanged as the i0_2's last argument.
         */
        @JvmStatic
        fun simpleTypeFromScopeAndFunction(
            attributes: v0_2,
            constructor: kotlin.reflect.jvm.internal.impl.types.c1_2,
            arguments: List<*>,
            isMarkedNullable: Boolean,
            memberScope: kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2,
            refinedConstructor: Function1<*, *>
        ): kotlin.reflect.jvm.internal.impl.types.h0_2 {
            val simpleType: kotlin.reflect.jvm.internal.impl.types.h0_2 =
                kotlin.reflect.jvm.internal.impl.types.i0_2(constructor, arguments, isMarkedNullable, memberScope, refinedConstructor)
            return if (attributes.isEmpty()) simpleType
            else kotlin.reflect.jvm.internal.impl.types.j0_2(simpleType, attributes)
        }

        /**
         * The first call forces GoogleFitManager.instanceLazy. The value is then cast, which
         * throws ClassCastException if it is not a GoogleFitManager.
         */
        @JvmStatic
        fun getGoogleFitManager(): GoogleFitManager {
            return GoogleFitManager.instanceLazy.value as GoogleFitManager
        }

        /**
         * Fills the aa.u_2 builder in the same slots as getSameUidProcesses, but with c forced to
         * false. pid and importance default to 0 when left out.
         */
        @JvmStatic
        fun createProcessInfo(
            processName: String,
            pid: Int = 0,
            importance: Int = 0,
        ): u0_2 {
            val builder = aa.u_2(18)
            builder.b = processName
            builder.d = pid
            builder.e = importance
            builder.c = false
            return builder.l()
        }

        /**
         * Lists the running processes that share the app's uid, in the order ActivityManager
         * returns them. c on each entry is true only when the process name equals
         * applicationInfo.processName.
         */
        @JvmStatic
        fun getSameUidProcesses(context: Context): java.util.ArrayList<u0_2> {
            val myUid = context.applicationInfo.uid
            val myProcessName = context.applicationInfo.processName
            val processManager: ActivityManager? =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A null ActivityManager and a null process list both give an empty list rather than
            // an exception.
            val runningProcesses = processManager?.runningAppProcesses ?: emptyList()
            return runningProcesses
                .filter { it.uid == myUid }
                .mapTo(java.util.ArrayList()) {
                    val builder = aa.u_2(18)
                    // A process with a null name ends the whole call with NullPointerException, so
                    // no partial list comes back.
                    builder.b = it.processName ?: throw NullPointerException("Null processName")
                    builder.d = it.pid
                    builder.e = it.importance
                    builder.c = it.processName == myProcessName
                    builder.l()
                }
        }

        /**
         * Builds an integer literal type with no arguments, never nullable, and with the vq.m_2.a
         * error scope for INTEGER_LITERAL_TYPE_SCOPE, through createSimpleTypeWithMemberScope.
         */
        @JvmStatic
        fun createIntegerLiteralType(
            attributes: v0_2,
            constructor: kotlin.reflect.jvm.internal.impl.resolve.constants.o_2
        ): kotlin.reflect.jvm.internal.impl.types.h0_2 {
            return createSimpleTypeWithMemberScope(
                emptyList<Any>(),
                vq.m_2.a(vq.i_2.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"),
                attributes,
                constructor,
                false
            )
        }

        /**
         * Runs as the last step of migrateRealmVersion's final block. The check schema.b(name)
         * gates the work for every class, and each field goes in only when the schema's g(field)
         * is false. So running it again over a schema where g already reports those fields changes
         * nothing.
         */
        @JvmStatic
        fun migrateSleepAndStepSchemas(realmSchema: z0_2) {
            // The outer try covers all three passes. An exception outside the SportBean part skips
            // the remaining names and is only logged; nothing is rethrown to migrateRealmVersion.
            try {
                val schemas = listOf("SleepBean", "StepBean", "HeartRateBean", "BloodGlucoseBean", "BOBean", "WeightBean", "TempBean")
                for (schemaName in schemas) {
                    if (realmSchema.b(schemaName)) {
                        // The cast to w0_2 throws ClassCastException when schema.d returns
                        // anything else, and the outer catch takes it.
                        val schema = realmSchema.d(schemaName) as w0_2
                        if (!schema.g("migrated")) {
                            schema.a("migrated", Int::class.java)
                        }
                    }
                }
                if (realmSchema.b("SportBean")) {
                    // SportBean has its own try, so a failure there is printed and logged, and the
                    // third pass still runs.
                    try {
                        val schema = realmSchema.d("SportBean") as w0_2
                        if (!schema.g("migrated")) {
                            schema.a("migrated", Int::class.java)
                        }
                        val schemaFields = listOf("goUpAltitude", "dropAltitude", "effectiveExerciseTime", "", "distanceOneLap", "sportsExperience", "averageLapTime", "averageStepLength", "averageVerticalSpeed", "averageSpeed", "bestSpeed", "bestPace", "limit", "anaerobic", "aerobic", "fatBurning", "warmUp", "aerobicValue", "anaerobicValue", "heartRateRecoveryRate")
                        // Each name in schemaFields goes in as an Int only when g is false for it.
                        // A throw partway through keeps the names that went in before it.
                        schemaFields.forEach { fieldName ->
                            if (!schema.g(fieldName)) {
                                schema.a(fieldName, Int::class.java)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("")
                    }
                }
                // The third pass gives every listed class that schema.b reports the same migrated
                // Int; only GpsBean also gets timeDifference.
                val otherSchemas = listOf("DeviceInfo", "PressureBean", "BPBean", "FirmwareUpdateInfo", "DataColorBean", "GpsBean", "WorldClockBean", "NotificationBean", "NewWeatherDataBean", "RemindBean", "",
                    "FreshPressureBean", "FixWatchfaceRequestRecord", "UserInfo")
                for (schemaName in otherSchemas) {
                    if (realmSchema.b(schemaName)) {
                        val schema = realmSchema.d(schemaName) as w0_2
                        if (!schema.g("migrated")) {
                            schema.a("migrated", Int::class.java)
                        }
                        if (schemaName == "GpsBean" && !schema.g("timeDifference")) {
                            schema.a("timeDifference", Int::class.java)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.log(e)
            }
        }

        /**
         * Returns lowerBound itself when the two bounds are equal by equals; only differing bounds
         * produce a new u_2.
         */
        @JvmStatic
        fun flexibleType(
            lowerBound: kotlin.reflect.jvm.internal.impl.types.h0_2,
            upperBound: kotlin.reflect.jvm.internal.impl.types.h0_2,
        ): v1_2 {
            return if (lowerBound == upperBound) lowerBound
            else kotlin.reflect.jvm.internal.impl.types.u_2(lowerBound, upperBound)
        }

        /**
         * Moves a local version up from oldVersion through numbered blocks. Blocks up to 14 test
         * with ==, so each one runs only when the block before moved version to exactly its
         * number. From 18 on the test is <=, so any smaller value enters. Calls outside a try pass
         * their exceptions to the caller and skip every later block; newVersion matters only to
         * block 1 and the logs.
         */
        @JvmStatic
        fun migrateRealmVersion(realm: io.realm.h_2, oldVersion: Long, newVersion: Long) {
            Logger2.log("" + oldVersion + "  newVersion=" + newVersion)

            val schema: z0_2 = realm.h()
            // An oldVersion of 3 runs blocks 3 to 14 in turn, reaches 15 and then runs every <=
            // block. An oldVersion of 30 skips ahead to the <= 30 block and then runs 31, 39 and
            // 41. An oldVersion of 0 skips every == block but still runs all the <= blocks, and so
            // does 15, 16 or 17.
            var version = oldVersion
            // Block 1 also needs newVersion of at least 2. Its calls are not in a try, so a throw
            // here ends the whole migration.
            if (version == 1L && newVersion >= 2L) {
                val healthTestB = schema.c("")
                healthTestB.a("macAddress", String::class.java)
                healthTestB.a("date", Date::class.java)
                healthTestB.a("dateStr", String::class.java)
                healthTestB.a("ecgDataArr", String::class.java)
                healthTestB.a("ppgDataArr", String::class.java)
                healthTestB.a("", Int::class.java)
                healthTestB.a("", Int::class.java)
                healthTestB.a("", Int::class.java)
                healthTestB.a("healthHrvIndex", Int::class.java)
                healthTestB.a("healthFatigueIndex", Int::class.java)
                healthTestB.a("healthLoadIndex", Int::class.java)
                healthTestB.a("healthBodyIndex", Int::class.java)
                healthTestB.a("healtHeartIndex", Int::class.java)
                version++
            }
            // UserInfo is changed only when schema.d returns non-null. A throw is printed and
            // logged, and version moves on either way.
            if (version == 2L) {
                try {
                    schema.d("UserInfo")?.a("stride", Float::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.log("" + oldVersion + " " + newVersion)
                }
                version++
            }
            // The ?. chain stops at the first null. j receives b8.i_2(24), then i receives stride
            // and walkingStride, and none of this runs when schema.d returns null for UserInfo.
            if (version == 3L) {
                try {
                    schema.d("UserInfo")?.a("runningStride", Float::class.java)?.j(
                        b8.i_2(24)
                    )?.i("stride", "walkingStride")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.log("" + oldVersion + " " + newVersion)
                }
                version++
            }

            // ContactBean is set up only when schema.b(ContactBean) is false. version moves on
            // whether or not anything was done.
            if (version == 4L) {
                if (!schema.b("ContactBean")) {
                    val contactBean = schema.c("ContactBean")
                    contactBean.a("contactName", String::class.java)
                    contactBean.a("contactPhone", String::class.java)
                }
                version++
            }
            // The four String fields sit on one ?. chain, so a null from any a call stops the
            // rest.
            if (version == 5L) {
                if (schema.b("ContactBean")) {
                    try {
                        schema.d("ContactBean")?.a("contactPhoto", String::class.java)?.a("lastName", String::class.java)?.a("firstName", String::class.java)
                            ?.a("reserve", String::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // GoogleDirveSynBean is set up with no try, so a failure in any of its calls ends the
            // migration here.
            if (version == 6L) {
                if (!schema.b("GoogleDirveSynBean")) {
                    val googleDriveBean = schema.c("GoogleDirveSynBean")
                    googleDriveBean.a("", Long::class.java, k_2.PRIMARY_KEY)
                    googleDriveBean.a("date", Date::class.java)
                    googleDriveBean.a("google_id", String::class.java)
                    googleDriveBean.a("step_num", Int::class.java)
                    googleDriveBean.a("sleep_num", Int::class.java)
                    googleDriveBean.a("heartRate_num", Int::class.java)
                    googleDriveBean.a("bodyTemp_num", Int::class.java)
                    googleDriveBean.a("bloodPressure_num", Int::class.java)
                    googleDriveBean.a("", Int::class.java)
                    googleDriveBean.a("activity_num", Int::class.java)
                    googleDriveBean.a("db_version", String::class.java)
                    googleDriveBean.a("json_version", String::class.java)
                    googleDriveBean.a("backup_state", Int::class.java)
                    googleDriveBean.a("backup_result", Int::class.java)
                    googleDriveBean.a("errorMessage", String::class.java)
                    googleDriveBean.a("sync_day_type", Int::class.java)
                    googleDriveBean.a("sync_enable", Boolean::class.java)
                }
                version++
            }
            // Logs the counter after blocks 1 to 6. It reads 7 whenever oldVersion was between 1
            // and 7 and block 1, if it applied, could run.
            Logger2.log("migrate:oldVer = $version")
            // DataColorBean is set up only when schema.b is false for it. Its String entries
            // follow colorFields in list order, then backGroundColorLists goes through m and is
            // passed to r.
            if (version == 7L) {
                if (!schema.b("DataColorBean")) {
                    try {
                        val dataColorBean = schema.c("DataColorBean")
                        val colorFields = listOf("imagePath", "themeName", "imageName", "navBackColor", "navTextColor", "navImageColor", "changeImageColor", "lightWhiteBackColor", "grayTextColor", "globalTextColor", "homeCellBackColor", "mainColor", "tabbarBackgroundColor", "tabbarSelectColor", "tabbarUnselectColor")
                        colorFields.forEach { fieldName ->
                            dataColorBean.a(fieldName, String::class.java)
                        }
                        dataColorBean.m(String::class.java, "backGroundColorLists")
                        dataColorBean.r("backGroundColorLists")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // Three classes, each set up only when schema.b is false for it, and none inside a
            // try, so a throw in any of them ends the migration. ZdDialInfo's two lists use Int
            // elements here; block 10 builds the class again with Long.
            if (version == 8L) {
                if (!schema.b("ZdDialEntity")) {
                    val dataColorBean = schema.c("ZdDialEntity")
                    dataColorBean.a("", Long::class.java, k_2.PRIMARY_KEY)
                    dataColorBean.a("macAddress", String::class.java)
                    dataColorBean.a("userId", String::class.java)
                    dataColorBean.a("dialId", Int::class.java)
                    dataColorBean.a("dialPreViewImg", String::class.java)
                    dataColorBean.a("dialType", Int::class.java)
                }
                if (!schema.b("ZdDialCustomEntity")) {
                    val dataColorBean = schema.c("ZdDialCustomEntity")
                    dataColorBean.a("", Long::class.java, k_2.PRIMARY_KEY)
                    dataColorBean.a("macAddress", String::class.java)
                    dataColorBean.a("userId", String::class.java)
                    dataColorBean.a("dialId", Int::class.java)
                    dataColorBean.a("screenType", Int::class.java)
                    dataColorBean.a("dialPreViewImg", String::class.java)
                    dataColorBean.m(Int::class.java, "dialElements")
                    dataColorBean.a("dialElementsCount", Int::class.java)
                    dataColorBean.a("dialElementsTextColor", Int::class.java)
                    dataColorBean.a("dialBgImg", String::class.java)
                    dataColorBean.a("dialScaleSerialImg", Int::class.java)
                    dataColorBean.a("dialPointerSerialImg", Int::class.java)
                    dataColorBean.a("dialPointerSecondColor", Int::class.java)
                    dataColorBean.a("dialNumberColor", Int::class.java)
                    dataColorBean.a("miroRixFilePath", String::class.java)
                    dataColorBean.a("isPointer", Boolean::class.java)
                }
                if (!schema.b("ZdDialInfo")) {
                    val dataColorBean = schema.c("ZdDialInfo")
                    dataColorBean.a("", Long::class.java, k_2.PRIMARY_KEY)
                    dataColorBean.a("macAddress", String::class.java)
                    dataColorBean.a("dialCount", Int::class.java)
                    dataColorBean.a("dialCustomizeCount", Int::class.java)
                    dataColorBean.a("dialPrefabCount", Int::class.java)
                    dataColorBean.m(Int::class.java, "dialCustomizeList")
                    dataColorBean.r("dialCustomizeList")
                    dataColorBean.m(Int::class.java, "dialPrefabList")
                    dataColorBean.r("dialPrefabList")
                    dataColorBean.a("dialId", Int::class.java)
                    dataColorBean.a("screenType", Int::class.java)
                    dataColorBean.a("dialWidth", Int::class.java)
                    dataColorBean.a("dialHeight", Int::class.java)
                }
                version++

            }
            // Only ZdDialCustomEntity gains index here. A throw is logged, and version still moves
            // on.
            if (version == 9L) {
                if (schema.b("ZdDialCustomEntity")) {
                    try {
                        schema.d("ZdDialCustomEntity")?.a("index", Int::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // PrefabDialBean takes a String primary key, unlike the Long keys of the dial classes
            // in block 8.
            if (version == 10L) {
                if (!schema.b("PrefabDialBean")) {
                    val dataColorBean = schema.c("PrefabDialBean")
                    dataColorBean.a("", String::class.java, k_2.PRIMARY_KEY)
                    dataColorBean.a("adapterID", String::class.java)
                    dataColorBean.a("dialName", String::class.java)
                    dataColorBean.a("dialSize", String::class.java)
                    dataColorBean.a("dialPreviewPath", String::class.java)
                    dataColorBean.a("filePath", String::class.java)
                    dataColorBean.a("appDescribe", String::class.java)
                }
                // Both dial classes go through the same chain: a dialId_temp Long, j with
                // b8.i_2(25) or b8.i_2(26), h(), then i from dialId_temp to dialId. There is no
                // try, so any failure ends the migration.
                if (schema.b("ZdDialCustomEntity")) {
                    schema.d("ZdDialCustomEntity")
                        ?.a("dialId_temp", Long::class.java)
                        ?.j(b8.i_2(25))
                        ?.h()
                        ?.i("dialId_temp", "dialId")

                }
                if (schema.b("ZdDialEntity")) {
                    schema.d("ZdDialEntity")
                        ?.a("dialId_temp", Long::class.java)
                        ?.j(b8.i_2(26))
                        ?.h()
                        ?.i("dialId_temp", "dialId")

                }
                // If ZdDialInfo exists, schema.j() runs and ZdDialInfo is passed to c again with
                // block 8's layout, except that dialCustomizeList and dialPrefabList now take Long
                // elements.
                if (schema.b("ZdDialInfo")) {
                    schema.j()
                    schema.c("ZdDialInfo").apply {
                        a("", Long::class.java, k_2.PRIMARY_KEY)
                        a("macAddress", String::class.java)
                        a("dialCount", Int::class.java)
                        a("dialCustomizeCount", Int::class.java)
                        a("dialPrefabCount", Int::class.java)
                        m(Long::class.java, "dialCustomizeList")
                        r("dialCustomizeList")
                        m(Long::class.java, "dialPrefabList")
                        r("dialPrefabList")
                        a("dialId", Int::class.java)
                        a("screenType", Int::class.java)
                        a("dialWidth", Int::class.java)
                        a("dialHeight", Int::class.java)
                    }
                }
                version++


            }
            // Block 11 changes nothing and only moves version on.
            if (version == 11L) {
                version++
            }
            // Each class here has its own schema.b check and its own try, so one failure does not
            // stop the others.
            if (version == 12L) {
                if (!schema.b("SportHrBean")) {
                    try {
                        schema.c("SportHrBean").apply {
                            a("index", Int::class.java)
                            a("startTime", Long::class.java)
                            a("consumeTime", Int::class.java)
                            a("value", Int::class.java)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("SportKilometerBean")) {
                    try {
                        schema.c("SportKilometerBean").apply {
                            a("index", Int::class.java)
                            a("time", Long::class.java)
                            a("lon", Long::class.java)
                            a("lat", Long::class.java)
                            a("", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("SportStepBean")) {
                    try {
                        schema.c("SportStepBean").apply {
                            a("index", Int::class.java)
                            a("startTime", Long::class.java)
                            a("consumeTime", Int::class.java)
                            a("step", Int::class.java)
                            a("distance", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("SportSwimBean")) {
                    try {
                        schema.c("SportSwimBean").apply {
                            a("index", Int::class.java)
                            a("time", Long::class.java)
                            a("backstrokeCount", Int::class.java)
                            a("breaststrokeCount", Int::class.java)
                            a("butterflyCount", Int::class.java)
                            a("freestyleCount", Int::class.java)
                            a("medleyCount", Int::class.java)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("MenstruationBean")) {
                    try {
                        schema.c("MenstruationBean").apply {
                            a("name", String::class.java)
                            a("watchRemind", Boolean::class.java)
                            a("isOpen", Boolean::class.java)
                            a("period", Int::class.java)
                            a("lastTimeMenstruation", Date::class.java)
                            a("periodMenstruation", Int::class.java)
                            a("startreminder", Int::class.java)
                            a("endTime", String::class.java)
                            a("endHour", Int::class.java)
                            a("endMinute", Int::class.java)
                            a("pregnancyLastTimeMenstruation", Date::class.java)
                            a("pregnancyWatchRemind", Boolean::class.java)
                            a("pregnancyIsOpen", Boolean::class.java)
                            a("pregnancyDueDate", Date::class.java)
                            a("pregnancyDueDateReminder", Int::class.java)
                            a("pregnancyReminder", Date::class.java)
                            a("pregnancyEndTime", String::class.java)
                            a("pregnancyEndHour", Int::class.java)
                            a("pregnancyEndMinute", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                    // MenstruationHistoryBean sits inside the MenstruationBean branch, so it is
                    // set up here only when MenstruationBean was absent on entry. It still runs
                    // when MenstruationBean's own try failed.
                    if (!schema.b("MenstruationHistoryBean")) {
                        try {
                            schema.c("MenstruationHistoryBean").apply {
                                a("", String::class.java)
                                a("blueId", String::class.java)
                                a("macString", String::class.java)
                                a("userId", String::class.java)
                                a("date", Date::class.java)
                                a("menstrualType", String::class.java)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger2.log("" + oldVersion + " " + newVersion)
                        }

                    }
                }

                version++
            }

            // PressureBean takes an Int primary key, and its date field is passed to r after the
            // other fields.
            if (version == 13L) {
                if (!schema.b("PressureBean")) {
                    try {
                        schema.c("PressureBean").apply {
                            a("", Int::class.java, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("pressureValue", Int::class.java)
                            a("date", Date::class.java)
                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // FreshPressureBean and WeightBean share one layout except for pressureValue as Int
            // against weightValue as Float, and each has its own try.
            if (version == 14L) {
                if (!schema.b("FreshPressureBean")) {
                    try {
                        schema.c("FreshPressureBean").apply {
                            a("", Int::class.java, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("pressureValue", Int::class.java)
                            a("date", Date::class.java)
                            listOf("year", "month", "day", "hour", "minute", "").forEach { fieldName ->
                                a(fieldName, Int::class.java)
                            }
                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }
                if (!schema.b("WeightBean")) {
                    try {
                        schema.c("WeightBean").apply {
                            a("", Int::class.java, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("weightValue", Float::class.java)
                            a("date", Date::class.java)
                            listOf("year", "month", "day", "hour", "minute", "").forEach { fieldName ->
                                a(fieldName, Int::class.java)
                            }
                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }

                version++
            }
            // From here on each block tests with <=, so any version at or below its number enters.
            // The 15 left by block 14 lands here too.
            if (version <= 18L) {

                if (!schema.b("ZdDialElementModel")) {
                    try {
                        schema.c("ZdDialElementModel").apply {
                            a("dialId", Long::class.java)
                            a("macAddress", String::class.java)
                            a("type", Int::class.java)
                            a("direction", Int::class.java)
                            a("inParentX", Int::class.java)
                            a("inParentY", Int::class.java)
                            a("textColor", Int::class.java)
                            a("textSize", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                // ZdDialModel and BreastDetectionRecordEntity share one try inside ZdDialModel's
                // check. So BreastDetectionRecordEntity is set up only when ZdDialModel was
                // absent, and a failure on ZdDialModel skips it as well.
                if (!schema.b("ZdDialModel")) {
                    try {
                        schema.c("ZdDialModel").apply {
                            a("dialId", Long::class.java, k_2.PRIMARY_KEY)
                            a("macAddress", String::class.java)
                            a("previewImgPath", String::class.java)
                            a("backgroundImgPath", String::class.java)
                            a("dialScaleImgPath", String::class.java)
                            a("dialPointerSecondColor", Int::class.java)
                            a("dialHourPointerImgPath", String::class.java)
                            a("dialSecondPointerImgPath", String::class.java)
                            a("dialPointerSerial", Int::class.java)
                        }
                        schema.c("BreastDetectionRecordEntity").apply {
                            a("", Long::class.java, k_2.PRIMARY_KEY)
                            a("isOpen", Boolean::class.java)
                            a("monthlyReminder", Int::class.java)
                            a("year", Int::class.java)
                            a("month", Int::class.java)
                            a("day", Int::class.java)
                            a("hour", Int::class.java)
                            a("minute", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            if (version <= 19L) {
                if (!schema.b("BreastHistoryTimeBean")) {
                    try {
                        schema.c("BreastHistoryTimeBean").apply {
                            a("", Long::class.java, k_2.PRIMARY_KEY)
                            a("year", Int::class.java)
                            a("month", Int::class.java)
                            a("day", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }

            if (version <= 20L) {
                if (!schema.b("SportPushBean")) {
                    try {
                        schema.c("SportPushBean").apply {
                            a("sportUiType", Int::class.java)
                            a("iconUrl", String::class.java)
                            a("binUrl", String::class.java)
                            a("openSwitch", Boolean::class.java)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }
                version++
            }
            // SyncDateRecordModel is set up here under schema.b and again in the <= 23 block under
            // a schema.d null test, each with its own try.
            if (version <= 21L) {
                if (!schema.b("SyncDateRecordModel")) {
                    try {
                        schema.c("SyncDateRecordModel").apply {
                            a("", Int::class.java, k_2.PRIMARY_KEY)
                            a("mac", String::class.java)
                            a("lastSyncTime", Long::class.java)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }
                // The ZdDialElementModel change has its own try, apart from SyncDateRecordModel's,
                // so either one can fail alone.
                try {
                    if (schema.b("ZdDialElementModel")) {
                        (schema.d("ZdDialElementModel") as w0_2).apply {
                            if (!g("textContent")) a("textContent", String::class.java)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.log("" + oldVersion + " " + newVersion)
                }
                // NewWeatherDataBean comes from the shared helper, which the <= 23 block also
                // calls under a different existence test.
                if (!schema.b("NewWeatherDataBean")) {
                    try {
                        newWeatherDataBeanSchema(schema)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("WorldClockBean")) {
                    try {
                        schema.c("WorldClockBean").apply {
                            a("", Int::class.java, k_2.PRIMARY_KEY)
                            a("isOpen", Boolean::class.java)
                            a("", Boolean::class.java)
                            a("name", String::class.java)
                            a("gmt", String::class.java)
                            a("localizedName", String::class.java)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }
                // LocalDialBean's category change has no try, so a throw here ends the migration.
                // The <= 23 block repeats the same change inside a try.
                if (schema.b("LocalDialBean")) {
                    (schema.d("LocalDialBean") as w0_2).apply {
                        if (!g("category")) a("category", String::class.java)
                    }
                }
                version++
            }
            if (version <= 22L) {

                // WorldClockBean is set up only when schema.d returns null and schema.b is false.
                // The <= 21 block sets it up with the same layout under its own check.
                if (schema.d("WorldClockBean") == null) {
                    if (!schema.b("WorldClockBean")) {
                        try {
                            schema.c("WorldClockBean")?.apply {
                                a("", Int::class.java, k_2.PRIMARY_KEY)
                                a("isOpen", Boolean::class.java)
                                a("", Boolean::class.java)
                                a("name", String::class.java)
                                a("gmt", String::class.java)
                                a("localizedName", String::class.java)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger2.log("" + oldVersion + " " + newVersion)
                        }


                    }
                }
                version++
            }
            if (version <= 23L) {
                Logger2.log("SyncDateRecordModel \u6dfb\u52a0\u5c5e\u602723  $oldVersion $newVersion")
                // This block tests existence through schema.d returning null instead of through
                // schema.b, for SyncDateRecordModel, NewWeatherDataBean and LocalDialBean alike.
                if (schema.d("SyncDateRecordModel") == null) {
                    try {
                        schema.c("SyncDateRecordModel")?.apply {
                            a("", Int::class.java, k_2.PRIMARY_KEY)
                            a("mac", String::class.java)
                            a("lastSyncTime", Long::class.java)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }


                }
                if (schema.d("NewWeatherDataBean") == null) {
                    try {
                        newWeatherDataBeanSchema(schema)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }
                if (schema.d("LocalDialBean") != null) {
                    try {
                        (schema.d("LocalDialBean") as w0_2).apply {
                            if (!g("category")) a("category", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }

                version++
            }
            // RemindTextBean and BloodGlucoseBean each have their own check and try. Neither
            // passes k_2.PRIMARY_KEY, unlike PressureBean and WeightBean.
            if (version <= 24L) {
                if (!schema.b("RemindTextBean")) {
                    try {
                        schema.c("RemindTextBean").apply {
                            a("", String::class.java)
                            a("remind", Boolean::class.java)
                            a("type", Int::class.java)
                            a("open", Boolean::class.java)
                            a("startHour", Int::class.java)
                            a("startMinute", Int::class.java)
                            a("endHour", Int::class.java)
                            a("endMinute", Int::class.java)
                            a("repeat", String::class.java)
                            a("Interval", Int::class.java)
                            a("threshold", Int::class.java)
                            a("customText", String::class.java)


                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }


                }
                if (!schema.b("BloodGlucoseBean")) {
                    try {
                        schema.c("BloodGlucoseBean").apply {
                            a("macAddress", String::class.java)
                            a("bloodGlucose", Float::class.java)
                            a("date", Date::class.java)
                            a("isHistory", Boolean::class.java)
                            a("year", Int::class.java)
                            a("month", Int::class.java)
                            a("day", Int::class.java)
                            a("hour", Int::class.java)
                            a("minute", Int::class.java)
                            a("", Int::class.java)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }
                // abbreviation and isCompile go in together, and only when g is false for
                // abbreviation. So the check on abbreviation alone decides both.
                if (schema.d("WorldClockBean") != null) {
                    try {
                        schema.d("WorldClockBean")!!.apply {
                            if (!g("abbreviation")) {
                                a("abbreviation", String::class.java)
                                a("isCompile", Boolean::class.java)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // Each of the three SportPush classes has its own check and try, so one failure leaves
            // the other two to run.
            if (version <= 25L) {

                if (!schema.b("SportPushImageUrlBean")) {
                    try {
                        schema.c("SportPushImageUrlBean").apply {
                            a("", Long::class.java, k_2.PRIMARY_KEY)
                            a("imageUrlJson", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("SportPushOSDBean")) {
                    try {
                        schema.c("SportPushOSDBean").apply {
                            a("", Long::class.java, k_2.PRIMARY_KEY)
                            a("lang", String::class.java)
                            a("", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("SportPushUrlBean")) {
                    try {
                        schema.c("SportPushUrlBean").apply {
                            a("", Long::class.java, k_2.PRIMARY_KEY)
                            a("baseUrl", String::class.java)
                            a("iconUrl", String::class.java)
                            a("", String::class.java)
                            a("binUrl", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // This block does not add 1 to version, so the <= 27 block sees the same value.
            if (version <= 26L) {
                if (schema.b("MiroRixEntity")) {
                    try {
                        (schema.d("MiroRixEntity") as w0_2).apply {
                            if (!g("MiroRixEntity")) a("dialScaleColor", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (schema.b("ZdDialModel")) {
                    try {
                        (schema.d("ZdDialModel") as w0_2).apply {
                            if (!g("ZdDialModel")) a("dialScaleColor", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
            }
            // BodyCompositionBean keeps its measures as Float, and its date is passed to r, as
            // with the pressure and weight classes.
            if (version <= 27L) {
                if (!schema.b("BodyCompositionBean")) {
                    try {
                        schema.c("BodyCompositionBean").apply {
                            a("macAddress", String::class.java)
                            a("isHistory", Boolean::class.java)
                            a("date", Date::class.java)
                            a("year", Int::class.java)
                            a("month", Int::class.java)
                            a("day", Int::class.java)
                            a("hour", Int::class.java)
                            a("minute", Int::class.java)
                            a("second", Int::class.java)
                            a("", Int::class.java)
                            a("", Float::class.java)
                            a("bodyFatRate", Float::class.java)
                            a("", Float::class.java)
                            a("", Float::class.java)
                            a("muscleRate", Float::class.java)
                            a("subcutaneousFat", Float::class.java)
                            a("bodyWater", Float::class.java)
                            a("waterContent", Float::class.java)
                            a("skeletalMuscleRate", Float::class.java)
                            a("boneMass", Float::class.java)
                            a("proteinProportion", Float::class.java)
                            a("proteinMass", Float::class.java)
                            a("basalMetabolicRate", Float::class.java)

                            r("date")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // A failed FirmwareUpdateInfo setup is logged with a message of its own instead of
            // only the two version numbers.
            if (version <= 28L) {
                if (!schema.b("FirmwareUpdateInfo")) {
                    try {
                        schema.c("FirmwareUpdateInfo").apply {
                            a("", Long::class.java, k_2.PRIMARY_KEY)
                            a("mac", String::class.java)
                            a("forcedUpdate", Int::class.java)
                            a("", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("FirmwareUpdateInfo \u6dfb\u52a0\u5931\u8d25  $oldVersion $newVersion")
                    }
                }
                version++
            }
            if (version <= 29L) {
                if (!schema.b("LogBean")) {
                    try {
                        schema.c("LogBean").apply {
                            a("userName", String::class.java)
                            a("date", Long::class.java)
                            a("eventType", String::class.java)
                            a("oldValue", String::class.java)
                            a("newValue", String::class.java)
                            a("desc", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            if (version <= 30L) {
                if (!schema.b("")) {
                    try {
                        schema.c("")
                            .apply {
                                a("", Long::class.java, k_2.PRIMARY_KEY)
                                a("name", String::class.java)
                                a("phone", String::class.java)
                                a("isOpen", Boolean::class.java)
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                // The LatLng and labelPoint entries go through m with their element types rather
                // than through a. The four planning classes after it follow the same pattern, each
                // with one such list.
                if (!schema.b("GpsAutomaticPlanningBean")) {
                    try {
                        schema.c("GpsAutomaticPlanningBean").apply {
                            a("gpsIndex", Int::class.java)
                            a("date", Date::class.java)
                            a("name", String::class.java)
                            a("type", Int::class.java)
                            a("", String::class.java)
                            a("isSwatch", Boolean::class.java)
                            a("isOpen", Boolean::class.java)
                            a("siteName", String::class.java)
                            a("distance", Int::class.java)
                            m(Double::class.java, "startLatLng")
                            m(Double::class.java, "endLatLng")
                            m(Double::class.java, "latLngDataBean")
                            m(Double::class.java, "labelPoint")
                            m(String::class.java, "labelPointName")
                            m(Int::class.java, "labelPointDistance")
                            m(String::class.java, "labelPointPath")
                            m(String::class.java, "labelPointClosingTime")
                            m(Int::class.java, "labelPointIsClosingTime")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("GpsAutomaticPlanningHistorySearchBean")) {
                    try {
                        schema.c("GpsAutomaticPlanningHistorySearchBean").apply {
                            a("gpsIndex", Int::class.java)
                            a("date", Date::class.java)
                            a("", String::class.java)
                            m(Double::class.java, "historySearchLatLng")
                            a("historySearchName", String::class.java)
                            a("historySearchNameDetailName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("GpsAutomaticPlanningRecordBean")) {
                    try {
                        schema.c("GpsAutomaticPlanningRecordBean").apply {
                            a("gpsIndex", Int::class.java)
                            a("date", Date::class.java)
                            a("", String::class.java)
                            a("collectionRecordName", String::class.java)
                            a("collectionRecordDetailName", String::class.java)
                            m(Double::class.java, "collectionRecordLatLng")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("GpsAutomaticPlanningHistorySearchFamilyBean")) {
                    try {
                        schema.c("GpsAutomaticPlanningHistorySearchFamilyBean").apply {
                            a("gpsIndex", Int::class.java)
                            a("date", Date::class.java)
                            a("", String::class.java)
                            m(Double::class.java, "historySearchFamilyLatLng")
                            a("historySearchFamilyName", String::class.java)
                            a("historySearchFamilyDetailName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("GpsAutomaticPlanningHistorySearchCompanyBean")) {
                    try {
                        schema.c("GpsAutomaticPlanningHistorySearchCompanyBean").apply {
                            a("gpsIndex", Int::class.java)
                            a("date", Date::class.java)
                            a("", String::class.java)
                            m(Double::class.java, "historySearchCompanyLatLng")
                            a("historySearchCompanyName", String::class.java)
                            a("historySearchCompanyDetailName", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // The two ZdDialElementModel fields are checked one at a time, so a schema that
            // already has one of them still gains the other.
            if (version <= 31L) {
                if (schema.b("ZdDialElementModel")) {
                    try {
                        (schema.d("ZdDialElementModel") as w0_2).apply {
                            if (!g("iconDirection")) a("iconDirection", Int::class.java)
                            if (!g("hideText")) a("hideText", Boolean::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                version++
            }
            // The bound jumps from 31 to 39 and then to 41. So any version from 32 to 39 enters
            // here and, after adding 1, also enters the <= 41 block.
            if (version <= 39L) {
                if (!schema.b("FixWatchfaceRequestRecord")) {
                    try {
                        schema.c("FixWatchfaceRequestRecord").apply {
                            a("mac", String::class.java)
                            a("jsonStr", String::class.java)
                            a("time", Long::class.java)
                            a("digest", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("FixWatchfaceRequestRecord \u6dfb\u52a0\u5931\u8d25  $oldVersion $newVersion")
                    }
                }
                version++
            }
            // The final block does not add 1 to version. Its order matters, because the banner
            // classes below are linked to those set up before them.
            if (version <= 41L) {
                if (!schema.b("BannerImageBean")) {
                    try {
                        schema.c("BannerImageBean").apply {
                            a("", Int::class.java)
                            a("isShow", Boolean::class.java)
                            a("imageUrl", String::class.java)
                            a("imagePushUrl", String::class.java)
                            a("imageX", Int::class.java)
                            a("imageY", Int::class.java)
                            a("imageW", Int::class.java)
                            a("imageH", Int::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("BannerImageBean \u6dfb\u52a0\u5931\u8d25  $oldVersion $newVersion")
                    }
                }
                if (!schema.b("BannerTextBean")) {
                    try {
                        schema.c("BannerTextBean").apply {
                            a("", Int::class.java)

                            a("isShow", Boolean::class.java)
                            a("bannerTextTitle", String::class.java)
                            a("bannerTextBody", String::class.java)
                            a("", String::class.java)
                            a("button1TextColor", String::class.java)
                            a("", String::class.java)
                            a("", String::class.java)
                            a("button2TextColor", String::class.java)
                            a("", String::class.java)
                            a("iconImage", String::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("BannerTextBean \u6dfb\u52a0\u5931\u8d25  $oldVersion $newVersion")
                    }
                }
                // ListBannerBean is set up only when schema.d returns both BannerImageBean and
                // BannerTextBean, which the two steps above may have just set up. Those two
                // objects go to n as bannerImage and bannerText. If either is null, nothing
                // happens and nothing is logged.
                if (!schema.b("ListBannerBean")) {
                    try {
                        val bannerImageSchema = schema.d("BannerImageBean")
                        if (bannerImageSchema != null) {
                            val bannerTextSchema = schema.d("BannerTextBean")
                            if (bannerTextSchema != null) {
                                schema.c("ListBannerBean").apply {
                                    a("bannerId", String::class.java)
                                    a("bannerExpiration", Long::class.java)
                                    a("bannerPageName", String::class.java)
                                    a("bannerOrder", Int::class.java)
                                    m(String::class.java, "bannerBackColor")
                                    a("bannerBackColorDirection", String::class.java)
                                    a("bannerBackWidth", Int::class.java)
                                    a("bannerBackHeight", Int::class.java)
                                    a("bannerPushUrl", String::class.java)
                                    n("bannerImage", bannerImageSchema)
                                    n("bannerText", bannerTextSchema)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("ListBannerBean \u6dfb\u52a0\u5931\u8d25  $oldVersion $newVersion")
                    }
                }
                // BannerBean depends the same way on ListBannerBean, which is passed to n as
                // bannerList. When schema.d returns null for ListBannerBean, BannerBean is skipped
                // without a log.
                if (!schema.b("BannerBean")) {
                    try {
                        val listBannerSchema = schema.d("ListBannerBean")
                        if (listBannerSchema != null) {
                            schema.c("BannerBean").apply {
                                a("digest", String::class.java)
                                a("syncInterval", Int::class.java)
                                n("bannerList", listBannerSchema)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                // goUpAltitude and dropAltitude are also in migrateSleepAndStepSchemas' SportBean
                // list, and the g check keeps that second pass from adding them again.
                if (schema.b("SportBean")) {
                    try {
                        (schema.d("SportBean") as w0_2).apply {
                            listOf("goUpAltitude", "dropAltitude", "durationPause").forEach { fieldName ->
                                if (!g(fieldName)) a(fieldName, Int::class.java)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }
                }
                if (!schema.b("SportAltitudeBean")) {
                    try {
                        schema.c("SportAltitudeBean").apply {
                            a("index", Int::class.java)
                            a("time", Long::class.java)
                            a("altitudeValue", Int::class.java)
                            a("airPressure", Int::class.java)
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger2.log("" + oldVersion + " " + newVersion)
                    }

                }


                // Runs only inside this final block, that is, when version arrives here at 41 or
                // less, after the banner and sport changes above.
                migrateSleepAndStepSchemas(schema)
            }
        }

        /**
         * Called from the <= 21 and <= 23 blocks, each time inside a try, so a throw here is
         * printed and logged by the caller. Only the first field is passed with k_2.PRIMARY_KEY.
         */
        private fun newWeatherDataBeanSchema(schema: z0_2) {
            schema.c("NewWeatherDataBean").apply {
                a("", Int::class.java, k_2.PRIMARY_KEY)
                a("cityId", Int::class.java)
                a("cityName", String::class.java)
                a("isCurrentSendWeather", Boolean::class.java)
                a("isGps", Boolean::class.java)
                a("isFuture", Boolean::class.java)
                a("showGpsWeather", Boolean::class.java)
                a("date", Date::class.java)
                a("latitude", Double::class.java)
                a("longitude", Double::class.java)
                a("weatherCode", Int::class.java)
                a("currTemp", Double::class.java)
                a("maxTemp", Double::class.java)
                a("minTemp", Double::class.java)
                a("futureWeatherJson", String::class.java)
            }

        }
    }
}
