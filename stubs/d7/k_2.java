// Stands in for the tasks library's Task under its shrunken name: a result that completes once.
package d7;

public abstract class k_2<TResult> {
    /** Whether the task finished with a result. */
    public abstract boolean v();

    /** The exception the task failed with, or null. */
    public abstract Exception q();

    /** The task's result. */
    public abstract TResult r();
}
