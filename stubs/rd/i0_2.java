// Stands in for the Checker Framework's TypeUseLocation under its shrunken name: where in a type a qualifier applies.
package rd;

public enum i0_2 {
    LOWER_BOUND,
    EXPLICIT_LOWER_BOUND,
    EXPLICIT_UPPER_BOUND
}
