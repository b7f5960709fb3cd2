// Stands in for the tasks library's OnSuccessListener under its shrunken name.
package d7;

public interface i_2<TResult> {
    void onSuccess(TResult result);
}
