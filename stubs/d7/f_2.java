// Stands in for the tasks library's OnCanceledListener under its shrunken name.
package d7;

public interface f_2 {
    void b();
}
