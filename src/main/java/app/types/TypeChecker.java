/*
 * Declares type queries, with no implementation, over the app.types marker interfaces, and returns
 * types from Kotlin's reflection-internal type model such as SimpleType, UnwrappedType,
 * TypeProjection and TypeConstructor. TypeBase is the widest parameter type: TypeNode and
 * TypeBound extend it, and DerivedTypeNode and WrappedTypeNode extend TypeNode. TypeParameter,
 * TypeDescriptor and TypeArguments stand apart, so a method taking TypeBase accepts any node or
 * bound but none of these. The raw List, Set and Collection returns carry no element type.
 */
package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeChecker {
    boolean isClassType(TypeParameter type);

    /**
     * Variance comes from a TypeProjection here, and from a TypeDescriptor through getVariance.
     */
    TypeVariance getProjectionVariance(TypeProjection projection);

    boolean isDenotable(TypeParameter type);

    TypeBase normalize(TypeBase type);

    /**
     * The only parameter drawn from Kotlin's inference package rather than from the app.types
     * markers.
     */
    TypeProjection asProjection(CapturedTypeConstructor value);

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    UnwrappedType intersect(ArrayList arrayList);

    DerivedTypeNode asDerivedType(TypeNode type);

    boolean isIntegerLiteral(TypeParameter type);

    boolean isIntersection(TypeParameter type);

    /**
     * Index lookups come in three forms: this one on a TypeNode, getArgument on any TypeBase, and
     * getArgumentAt on a TypeArguments list such as TypeList.
     */
    TypeProjection getArgumentOrNull(TypeNode type, int index);

    List getParameterList(TypeParameter type);

    List getArguments(TypeBase type);

    NewCapturedTypeConstructor getConstructorOf(DerivedTypeNode type);

    boolean isStarProjection(TypeProjection projection);

    boolean isMarkedNullable(TypeNode type);

    /**
     * Accepts any TypeBase, unlike lowerBound and upperBound, which take only a TypeBound.
     */
    SimpleType lowerBoundIfFlexible(TypeBase type);

    TypeAttributes getAttributes(TypeBase type);

    TypeProjection getArgument(TypeBase type, int index);

    boolean identicalArguments(TypeNode type, TypeNode type2);

    /**
     * Pairs a TypeDescriptor, the type getParameter returns, with a TypeParameter.
     */
    boolean dependsOn(TypeDescriptor descriptor, TypeParameter type);

    void assertValid(TypeBase type);

    void assertConstructor(TypeNode type, TypeParameter type2);

    void assertSimple(TypeNode type);

    boolean isLegacy(DerivedTypeNode type);

    SimpleType lowerBound(TypeBound bound);

    boolean areEqualConstructors(TypeParameter type, TypeParameter type2);

    boolean isStubType(TypeNode type);

    Set getCorrespondingSupertypes(TypeNode type);

    TypeProjection getArgumentAt(TypeArguments arguments, int index);

    FlexibleType asFlexibleType(TypeBase type);

    boolean isPrimitive(TypeNode type);

    TypeVariance getVariance(TypeDescriptor descriptor);

    UnwrappedType lowerType(DerivedTypeNode type);

    /**
     * Counts on a TypeBase, while argumentListSize gives the size of a TypeArguments list instead.
     */
    int argumentsCount(TypeBase type);

    TypeConstructor typeConstructor(TypeNode type);

    TypeArguments asArgumentList(TypeNode type);

    SimpleType upperBound(TypeBound bound);

    /**
     * The boolean selects the nullability of the returned SimpleType.
     */
    SimpleType withNullability(TypeNode type, boolean nullable);

    boolean isError(TypeBase type);

    CaptureStatus derivationStatus(DerivedTypeNode type);

    SimpleType originalType(WrappedTypeNode type);

    int parametersCount(TypeParameter type);

    SimpleType upperBoundIfFlexible(TypeBase type);

    UnwrappedType unwrapType(TypeBase type);

    TypeConstructor typeConstructorOf(TypeBase type);

    TypeNode normalizeNode(TypeNode type);

    int argumentListSize(TypeArguments arguments);

    UnwrappedType getProjectionType(TypeProjection projection);

    boolean isProjectionNotNull(DerivedTypeNode type);

    boolean isSingleClassifier(TypeNode type);

    DefinitelyNotNullType asNotNullType(TypeNode type);

    SimpleType unwrap(TypeNode type);

    SimpleType asSimpleType(TypeBase type);

    boolean isNothing(TypeParameter type);

    TypeDescriptor getParameter(TypeParameter type, int index);

    boolean isAny(TypeParameter type);

    boolean isDynamic(TypeBase type);

    boolean isFinalClass(TypeParameter type);

    boolean isNullableType(TypeBase type);

    void assertNotFlexible(TypeNode type);

    /**
     * The only query whose parameter is a Kotlin UnwrappedType instead of a marker type.
     */
    boolean isUninferred(UnwrappedType type);

    Collection getSupertypes(TypeParameter type);

    boolean isClassNode(TypeNode type);

    boolean isFlexible(TypeBase type);

    /**
     * Returns a checker policy built from the given node.
     */
    TypeCheckerState.SupertypesPolicy.DoCustomTransform capture(TypeNode type);
}
