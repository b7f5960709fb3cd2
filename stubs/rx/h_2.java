// Stands in for RxJava 1's Subscriber under its shrunken name; it is an rx.Subscriber.
package rx;

public abstract class h_2<T> extends Subscriber<T> {
}
