/*
 * Holder of constants, with a private constructor so it cannot be instantiated.
 */
package app.misc;

public final class Constants {

    /**
     * 常量私有构造方法
     */
    private Constants() {

    }

}
