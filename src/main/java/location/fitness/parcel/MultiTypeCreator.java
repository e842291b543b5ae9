/*
 * Carries one integer type code, set once by the constructor and never changed; the class cannot
 * be subclassed.
 */
package location.fitness.parcel;

public final class MultiTypeCreator {
    public final int creatorType;

    public MultiTypeCreator(int creatorType) {
        this.creatorType = creatorType;
    }
}
