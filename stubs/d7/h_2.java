// Stands in for the tasks library's OnFailureListener under its shrunken name.
package d7;

public interface h_2 {
    void a(Exception e);
}
