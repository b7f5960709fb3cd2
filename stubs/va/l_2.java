// Stands in for Kotlin's one-argument function type under its shrunken name; it is a kotlin.jvm.functions.Function1.
package va;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
