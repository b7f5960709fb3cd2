// Stands in for the tasks library's cancellation token under its shrunken name: a() tells whether it is done, b() registers a runnable.
package d7;

public abstract class b_2 {
    public abstract boolean a();

    public abstract b_2 b(Runnable runnable);
}
