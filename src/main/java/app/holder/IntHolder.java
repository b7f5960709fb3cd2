/*
 * Holds one int fixed at construction, since the class has no setter.
 */
package app.holder;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
