// Stands in for RxJava 1's Observer under its shrunken name; it is an rx.Observer.
package rx;

public interface h<T> extends Observer<T> {
}
