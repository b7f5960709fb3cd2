// Stands in for the tasks library's completion hook under its shrunken name: told when a task completes, and cancelable.
package d7;

public interface e<TResult> {
    void onComplete(k_2<TResult> task);

    void cancel();
}
