// Stands in for the tasks library's OnCompleteListener under its shrunken name.
package d7;

public interface g_2<TResult> {
    void onComplete(k_2<TResult> task);
}
