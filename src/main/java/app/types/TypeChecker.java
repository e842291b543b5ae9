package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.checker.p_2;
import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.jvm.internal.impl.types.j1_2;
import kotlin.reflect.jvm.internal.impl.types.l1_2;
import kotlin.reflect.jvm.internal.impl.types.t_2;
import kotlin.reflect.jvm.internal.impl.types.v1_2;

/**
 * Query and conversion operations over the marker types, returning kotlin internal type objects.
 */
public interface TypeChecker {
    boolean isClassType(TypeParameter type);

    Variance getProjectionVariance(j1_2 projection);

    boolean isDenotable(TypeParameter type);

    TypeBase normalize(TypeBase type);

    j1_2 asProjection(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b value);

    v1_2 intersect(ArrayList arrayList);

    DerivedTypeNode asDerivedType(TypeNode type);

    boolean isIntegerLiteral(TypeParameter type);

    boolean isIntersection(TypeParameter type);

    /**
     * Argument lookup that may return null, unlike getArgument and getArgumentAt.
     */
    j1_2 getArgumentOrNull(TypeNode type, int index);

    List getParameterList(TypeParameter type);

    List getArguments(TypeBase type);

    p_2 getConstructorOf(DerivedTypeNode type);

    boolean isStarProjection(j1_2 projection);

    boolean isMarkedNullable(TypeNode type);

    /**
     * Bound accessors: the IfFlexible variants take any TypeBase, lowerBound and upperBound take a
     * TypeBound.
     */
    h0_2 lowerBoundIfFlexible(TypeBase type);

    l1_2 getAttributes(TypeBase type);

    j1_2 getArgument(TypeBase type, int index);

    boolean identicalArguments(TypeNode type, TypeNode type2);

    boolean dependsOn(TypeDescriptor descriptor, TypeParameter type);

    /**
     * The assert methods return nothing; callers see only whether they throw.
     */
    void assertValid(TypeBase type);

    void assertConstructor(TypeNode type, TypeParameter type2);

    void assertSimple(TypeNode type);

    boolean isLegacy(DerivedTypeNode type);

    h0_2 lowerBound(TypeBound bound);

    boolean areEqualConstructors(TypeParameter type, TypeParameter type2);

    boolean isStubType(TypeNode type);

    Set getCorrespondingSupertypes(TypeNode type);

    j1_2 getArgumentAt(TypeArguments arguments, int index);

    t_2 asFlexibleType(TypeBase type);

    boolean isPrimitive(TypeNode type);

    Variance getVariance(TypeDescriptor descriptor);

    v1_2 lowerType(DerivedTypeNode type);

    int argumentsCount(TypeBase type);

    c1_2 typeConstructor(TypeNode type);

    TypeArguments asArgumentList(TypeNode type);

    h0_2 upperBound(TypeBound bound);

    /**
     * The boolean selects the nullability of the returned h0_2.
     */
    h0_2 withNullability(TypeNode type, boolean nullable);

    boolean isError(TypeBase type);

    DerivationStatus derivationStatus(DerivedTypeNode type);

    h0_2 originalType(WrappedTypeNode type);

    int parametersCount(TypeParameter type);

    h0_2 upperBoundIfFlexible(TypeBase type);

    v1_2 unwrapType(TypeBase type);

    c1_2 typeConstructorOf(TypeBase type);

    TypeNode normalizeNode(TypeNode type);

    /**
     * Size of a TypeArguments list, counterpart of argumentsCount for a TypeBase.
     */
    int argumentListSize(TypeArguments arguments);

    v1_2 getProjectionType(j1_2 projection);

    boolean isProjectionNotNull(DerivedTypeNode type);

    boolean isSingleClassifier(TypeNode type);

    kotlin.reflect.jvm.internal.impl.types.p_2 asNotNullType(TypeNode type);

    h0_2 unwrap(TypeNode type);

    h0_2 asSimpleType(TypeBase type);

    boolean isNothing(TypeParameter type);

    TypeDescriptor getParameter(TypeParameter type, int index);

    boolean isAny(TypeParameter type);

    boolean isDynamic(TypeBase type);

    boolean isFinalClass(TypeParameter type);

    boolean isNullableType(TypeBase type);

    void assertNotFlexible(TypeNode type);

    boolean isUninferred(v1_2 type);

    Collection getSupertypes(TypeParameter type);

    boolean isClassNode(TypeNode type);

    boolean isFlexible(TypeBase type);

    /**
     * Returns a checker a_2 built from the given node.
     */
    kotlin.reflect.jvm.internal.impl.types.checker.a_2 capture(TypeNode type);
}
