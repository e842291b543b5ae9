package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.res.AssetManager
import android.media.AudioManager
import android.util.Log
import app.util.MultiBuilder
import callback.EventCallback
import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener
import com.caltenex.ble.conn.listener.CRPFileTransListener
import com.google.android.gms.internal.measurement.m5_2
import com.dradanor.orunningplus.manager.BloodOxygenEntity
import com.dradanor.orunningplus.manager.BloodPressureEntity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
import com.evmero.protocol.listener.data.IECGReadDataListener
import app.config.RemoteConfig
import connection.ConnectionPhase
import app.db.DatabaseHolder
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import org.greenrobot.eventbus.EventBus
import factory.ValueFactory
import functions.Consumer2
import functions.Predicate2
import graph.NeighborSource
import handler.ResultHandler
import helpers.CollectionHelpers
import io.realm.kotlin.internal.RealmImpl
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f1_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h1_2
import kotlin.reflect.jvm.internal.impl.types.c1_2
import kotlin.reflect.jvm.internal.impl.types.h0_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import kotlin.reflect.jvm.internal.impl.types.l1_2
import kotlin.reflect.jvm.internal.impl.types.p_2
import kotlin.reflect.jvm.internal.impl.types.t_2
import kotlin.reflect.jvm.internal.impl.types.v1_2
import logging.Logger2
import maps.MapBuilder
import event.EventMessage
import reflection.EventSubject
import rpc.Compressor
import rpc.Deadline
import rpc.DecompressorRegistry
import rpc.Status
import stream.InsightBuilder
import stream.OutboundStream
import stream.StreamCallback
import stream.StreamOptions
import logging.ConnectionLog
import logging.LogHolder
import typemodel.CaptureStatus
import typemodel.CapturedTypeMarker
import typemodel.DefinitelyNotNullMarker
import app.types.TypeArguments
import app.types.TypeBase
import app.types.TypeBound
import app.types.TypeDescriptor
import app.types.TypeList
import app.types.TypeNode
import app.types.TypeParameter
import typemodel.TypeVariance
import typesystem.ListUtils

/**
 * Members that the compiled app had merged into BitUtils and that no app caller reaches: library
 * internals (kotlin-reflect's type system context and supertype walk, Guava's sorted multimap supplier,
 * gRPC's no-op client stream, a Play-services auth callback, java.lang.reflect.Parameter lookup) and the
 * singletons standing for them. Kept as they were; out of the build while the library internals they
 * name do not resolve.
 */
class BitUtilsParts() : com.google.android.gms.internal.auth.a0_2, com.google.common.base.q_2<Any>, NeighborSource,
    ValueFactory, EventCallback, kotlin.reflect.jvm.internal.impl.load.kotlin.g0_2,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.y_2,
    kotlin.reflect.jvm.internal.impl.types.checker.b, OutboundStream, ResultHandler {

    constructor(
        firstId: Long?,
        secondId: Long?,
        thirdId: Long?,
        index: Int?,
        primaryConfig: RemoteConfig?,
        secondaryConfig: RemoteConfig?,
        options: StreamOptions?
    ) : this()

    companion object {
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun resolveParameterMethods(member: Member): EventSubject {
            val memberClass = member.javaClass
            val getParameters: Method
            try {
                // If the runtime lacks getParameters, both methods in the result are null instead
                // of an exception being thrown.
                getParameters = memberClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                return EventSubject(null as Method?, null as Method?)
            }
            // Parameter is loaded through the member class's loader, so the name method comes from
            // the same runtime as the member.
            val parameterClass: Class<*> = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c.d(memberClass)
                .loadClass("java.lang.reflect.Parameter")
            return EventSubject(getParameters, parameterClass.getMethod("getName"))
        }

        @JvmField
        var cachedParameterMethods: EventSubject? = null

        // Each constant below is a separate instance of this class. None of them holds state, so
        // each one acts only through the interface it is used as.
        @JvmField
        val AUTH_CALLBACK = BitUtils()

        @JvmField
        val MULTIMAP_SUPPLIER = BitUtils()

        @JvmField
        val NEIGHBOR_SOURCE = BitUtils()

        @JvmField
        val VALUE_FACTORY = BitUtils()

        @JvmField
        val EVENT_CALLBACK = BitUtils()

        @JvmField
        val CLASS_FINDER = BitUtils()

        @JvmField
        val ERROR_REPORTER = BitUtils()

        @JvmField
        val TYPE_TRANSLATOR = BitUtils()

        @JvmField
        val TYPE_SYSTEM_CONTEXT = BitUtils()

        @JvmField
        val NOOP_STREAM = BitUtils()

        @JvmField
        val RESULT_HANDLER = BitUtils()
    }

    override fun z0(t: Deadline) {}
    override fun o(g: TypeNode): TypeNode {
        // A definitely-not-null type is unwrapped to its original type; any other node is returned
        // as is.
        return ListUtils.asDefinitelyNotNullType(g)?.let { ListUtils.originalType(it) } ?: g
    }

    override fun A(i: Int) {}

    override fun B(receiver: j1_2): TypeVariance {
        return ListUtils.convertVariance(receiver.b())
    }

    override fun C(f: TypeBase): TypeBase {
        return ListUtils.prepareType(this, f)
    }

    override fun k(c: CapturedTypeMarker): CaptureStatus? {
        return ListUtils.captureStatus(c)
    }

    /**
     * The stream never reports itself ready.
     */
    override fun isReady(): Boolean = false
    override fun j0(s: String) {}
    override fun t(i: TypeParameter): Boolean {
        return ListUtils.isCommonFinalClassConstructor(i)
    }

    override fun s(i: TypeParameter): Boolean {
        return ListUtils.isDenotable(i)
    }

    override fun u(i: TypeParameter): Boolean {
        return ListUtils.isAnyConstructor(i)
    }

    override fun c(g: TypeNode): Boolean {
        return ListUtils.isSingleClassifierType(g)

    }

    override fun p(receiver: j1_2): v1_2 {
        return receiver.type.x0()
    }

    override fun s0(i: TypeParameter, idx: Int): TypeDescriptor {
        return ListUtils.getParameter(i, idx)
    }

    override fun y(v: DecompressorRegistry) {}
    override fun t0(receiver: TypeBase): Boolean {
        return receiver is kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.i_2
    }

    override fun get(): Any {
        m5_2.a
        val builder = MultiBuilder(18)
        // The entries of the builder map are the working collection. They are replaced by a sorted
        // copy only when a key comparator is set.
        var collection: Collection<*> = (builder.map as Map<*, *>).entries
        val keyComparator = builder.keyComparator as Comparator<Any?>?
        if (keyComparator != null) {
            // An existing ordering is reused as it is; a plain comparator is wrapped first.
            // Entries are then compared by key only.
            val ordering = if (keyComparator is com.google.common.collect.m0_2<*>)
                keyComparator else com.google.common.collect.k_2(keyComparator)
            val keyFunction: com.google.common.collect.h0_2 = com.google.common.collect.j0_2.KEY
            val entryComparator = com.google.common.collect.d(keyFunction, ordering)
            com.google.common.collect.t_2.b_3
            val entries = CollectionHelpers.toArray(collection)
            // Null entries are rejected before sorting, so Arrays.sort never sees a null.
            CollectionHelpers.checkElementsNotNull(entries.size, entries)
            Arrays.sort(entries, entryComparator)
            collection = com.google.common.collect.t_2.k(entries.size, entries)
        }
        val valueComparator = builder.valueComparator as Comparator<Any?>?
        val result: com.google.common.collect.c0_2
        // When there are no entries, the shared empty result is returned instead of a new
        // instance.
        if (collection.isEmpty()) {
            result = com.google.common.collect.l_2.c
        } else {
            val mapBuilder = MapBuilder(collection.size)
            var totalSize = 0
            for (entry in collection as Collection<Map.Entry<*, *>>) {
                val key = entry.key
                val value = entry.value as Collection<*>
                val values: AbstractCollection<*>
                if (valueComparator == null) {
                    values = com.google.common.collect.a0_2.m(value)
                } else {
                    com.google.common.collect.f0_2.f
                    // A value collection is reused only if it is already of the sorted type with
                    // the same comparator and g() is false. Otherwise its elements are copied and
                    // re-sorted with valueComparator.
                    if (CollectionHelpers.hasSameComparator(value, valueComparator) && value is com.google.common.collect.f0_2<*>) {
                        if (!value.g()) {
                            values = value
                        } else {
                            val array = CollectionHelpers.toArray(value)
                            values = com.google.common.collect.f0_2.n(array.size, valueComparator, array)
                        }
                    } else {
                        val array = CollectionHelpers.toArray(value)
                        values = com.google.common.collect.f0_2.n(array.size, valueComparator, array)
                    }
                }
                // Keys whose value collection is empty are left out, and they add nothing to
                // totalSize. Example: values of sizes 2, 0 and 3 give two keys and totalSize 5.
                if (!values.isEmpty()) {
                    mapBuilder.put(key, values)
                    totalSize += values.size
                }
            }
            result = com.google.common.collect.c0_2(mapBuilder.build(), totalSize, valueComparator)
        }
        return result
    }

    /**
     * This supplier method always throws; callers must not rely on it for a value.
     */
    override fun a(): Any = throw IllegalStateException()
    override fun a0(z: Boolean) {}
    override fun v(g: TypeNode) {
        ListUtils.isStubTypeForVariable(g)
    }

    override fun M(stream: InputStream?) {}
    override fun Q(f: TypeBase): l1_2 = ListUtils.asTypeArgument(f)
    override fun R(f: TypeBase, i: Int): j1_2 {
        return ListUtils.getArgument(f, i)
    }

    override fun u0(f: TypeBase): Boolean {
        return ListUtils.isError(f)
    }

    override fun b(e: TypeBound): h0_2 {
        return ListUtils.upperBound(e)
    }

    override fun b0(i: TypeParameter, i1: TypeParameter): Boolean {
        return ListUtils.areEqualTypeConstructors(i, i1)
    }

    override fun m(f: TypeBase): h0_2? {
        return ListUtils.asSimpleType(f)
    }

    override fun m0(s: StreamCallback) {}

    override fun i(e: TypeBound): h0_2 {
        return ListUtils.lowerBound(e)
    }

    override fun i0(g: TypeNode, z: Boolean): h0_2 {
        return ListUtils.withNullability(g, z)
    }

    override fun n(f: TypeBase): v1_2 {
        return ListUtils.makeDefinitelyNotNullOrNotNull(f)
    }

    override fun p0(c: CapturedTypeMarker): Boolean {
        return ListUtils.isProjectionNotNull(c)
    }

    override fun J(c: CapturedTypeMarker): kotlin.reflect.jvm.internal.impl.types.checker.p_2? {
        return ListUtils.capturedTypeConstructor(c)
    }

    override fun Z(s: InsightBuilder) {
        // The only output of this stream is the marker entry "noop".
        s.entries.add("noop")
    }

    override fun K(i: Int) {

    }

    override fun q(g: TypeNode): Boolean {
        return ListUtils.isMarkedNullable(g)
    }

    override fun q0(g: TypeNode): p_2? {
        return ListUtils.asDefinitelyNotNullType(g)
    }

    override fun n0(f: TypeBase): c1_2 {
        // For a flexible type, the constructor is taken from its lower bound.
        return ListUtils.typeConstructor(ListUtils.asSimpleType(f) ?: r0(f))
    }

    override fun S(g: TypeNode, g1: TypeNode): Boolean {
        return ListUtils.identicalArguments(g, g1)
    }

    override fun A0(i: TypeParameter): Boolean {
        return ListUtils.isClassTypeConstructor(i)
    }

    override fun G(g: TypeNode, i: Int): j1_2? {
        // An out-of-range index returns null, while getArgument would be called with an invalid
        // index. Example: with 2 arguments, index 2 or -1 gives null.
        return (if (i < 0 || i >= ListUtils.argumentsCount(g)) null else ListUtils.getArgument(g, i))
    }

    override fun x(i: Int) {}
    override fun H(i: TypeParameter): List<*> {
        return ListUtils.getParameters(i)
    }

    override fun h(g: TypeNode): c1_2 {
        return ListUtils.typeConstructor(g)
    }

    override fun h0(g: TypeNode): TypeArguments {
        return ListUtils.asArgumentList(g)
    }

    override fun E(i: TypeParameter): Boolean {
        return ListUtils.isNothingConstructor(i)
    }

    override fun F(i: TypeParameter): Boolean {
        return ListUtils.isIntegerLiteralTypeConstructor(i)
    }

    override fun V() {

    }

    override fun W(g: TypeNode, i: TypeParameter) {}

    override fun w(i: TypeParameter): Collection<*> {
        return ListUtils.supertypes(i)
    }

    override fun B0(i: TypeParameter): Boolean {
        return ListUtils.isIntersection(i)
    }

    override fun v0(v1: v1_2): Boolean {
        // True only when the lower and upper bounds disagree on nullability. For a simple type
        // both sides are the same type, so the result is false.
        return (ListUtils.isMarkedNullable(r0(v1)) != ListUtils.isMarkedNullable(O(v1)))
    }

    override fun d0(h: TypeArguments, i: Int): j1_2 {
        // Argument lists are either a type node or a TypeList. Any other kind throws.
        return when (h) {
            is TypeNode -> ListUtils.getArgument(h as TypeBase, i)
            is TypeList -> h[i] as j1_2
            else -> throw IllegalStateException("unknown type argument list type: $h, ${h::class}")
        }
    }

    override fun o0(h: TypeArguments): Int {
        // The count follows the same two shapes as d0; other kinds throw.
        return when (h) {
            is TypeNode -> ListUtils.argumentsCount(h as TypeBase)
            is TypeList -> h.size
            else -> throw IllegalStateException("unknown type argument list type: $h, ${h::class}")
        }
    }

    override fun r(g: TypeNode): h0_2? {
        CaptureStatus.FOR_SUBTYPING
        return ListUtils.captureFromArguments(g)
    }

    override fun e(f: TypeBase): t_2? {
        return ListUtils.asFlexibleType(f)
    }

    override fun w0(g: TypeNode, g1: TypeNode): v1_2 {
        return ListUtils.createFlexibleType(this, g, g1)
    }

    override fun P(n: Compressor) {}
    override fun g0(f: TypeBase): Int {
        return ListUtils.argumentsCount(f)
    }

    override fun L(receiver: j1_2): Boolean {
        return receiver.a()
    }

    override fun f(g: TypeNode): Boolean {
        return ListUtils.isClassTypeConstructor(ListUtils.typeConstructor(g))
    }

    override fun f0(j: TypeDescriptor): TypeVariance = ListUtils.getVariance(j)

    override fun e0(l: Status) {}
    override fun r0(f: TypeBase): h0_2 {
        // A flexible type gives its lower bound. Otherwise the type must be simple, or the !!
        // throws NullPointerException.
        return ListUtils.asFlexibleType(f)?.let { ListUtils.lowerBound(it) } ?: ListUtils.asSimpleType(f)!!
    }

    override fun O(f: TypeBase): h0_2 {
        // Mirror of r0: a flexible type gives its upper bound; a non-flexible, non-simple type
        // throws.
        return ListUtils.asFlexibleType(f)?.let { ListUtils.upperBound(it) } ?: ListUtils.asSimpleType(f)!!
    }

    override fun X(g: TypeNode) {
        ListUtils.isStubType(g)
    }

    override fun Y(receiver: CapturedTypeMarker): Boolean {
        return receiver is kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a_2
    }

    override fun T(j: TypeDescriptor, i: TypeParameter): Boolean {
        return ListUtils.hasRecursiveBounds(j, i)
    }

    override fun D(list: ArrayList<*>): v1_2 {
        return ListUtils.intersectTypes(list)
    }

    override fun I(f: TypeBase): List<*> {
        return ListUtils.getArguments(f)
    }

    override fun N(g: TypeNode): Boolean {
        return ListUtils.isIntegerLiteralTypeConstructor(ListUtils.typeConstructor(g))
    }

    override fun U(f: TypeBase) {
        ListUtils.asFlexibleType(f)
    }

    override fun z(g: TypeNode): kotlin.reflect.jvm.internal.impl.types.checker.a_2 {
        return ListUtils.substitutionSupertypePolicy(this, g)
    }

    override fun flush() {
    }

    override fun D0(g: TypeNode): CapturedTypeMarker? {
        return ListUtils.asCapturedType(this, g)
    }

    override fun y0(f: TypeBase): Boolean {
        // True only for a non-nullable Nothing. A nullable Nothing type gives false.
        return (ListUtils.isNothingConstructor(n0(f)) && !ListUtils.isNullableType(f))
    }

    override fun d(g: TypeNode): Set<*> {
        return ListUtils.possibleIntegerTypes(this, g)
    }

    override fun j(f: TypeBase): Boolean {
        val simpleType = ListUtils.asSimpleType(f)
        // True only when f is a simple type that is also definitely not null.
        return (if (simpleType != null) ListUtils.asDefinitelyNotNullType(simpleType) else null) != null
    }

    override fun x0(g: TypeNode): Boolean {
        val simpleType = ListUtils.asSimpleType(g)
        // True only when g is a simple type that is also a captured type.
        return (if (simpleType != null) ListUtils.asCapturedType(this, simpleType) else null) != null
    }

    override fun k0(d: DefinitelyNotNullMarker): h0_2 {
        return ListUtils.originalType(d)
    }

    override fun l(i: TypeParameter): Int {
        return ListUtils.parametersCount(i)
    }

    fun isSimpleTypeRef(f: TypeBase): Boolean {
        return (f is TypeNode)
                && ListUtils.isMarkedNullable(f)
    }

    override fun l0() {}
    override fun C0(b1: kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b): j1_2 {
        return ListUtils.projectionOf(b1)
    }

    override fun collectSupertypes(o: Any?): Iterable<*> {
        val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.j_2 =
            o as kotlin.reflect.jvm.internal.impl.descriptors.g_2
        h1_2.p
        val supertypes: Collection<*> = descriptor.c().c()
        val sequence: kotlin.sequences.f_2 =
            kotlin.sequences.n_2.V((supertypes as Iterable<*>).asSequence(), f1_2.d)
        return kotlin.collections.m_2(sequence, 2)
    }

    fun makeNotNullableType(f: TypeBase): TypeBase =
        (ListUtils.asSimpleType(f)?.let { ListUtils.withNullability(it, true) } ?: f)

    override fun g(c: CapturedTypeMarker): v1_2? {
        return ListUtils.lowerType(c)
    }
}
