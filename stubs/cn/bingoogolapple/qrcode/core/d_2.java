// Stands in for the BGA QR code library's shared scan state under its shrunken name: whether the camera's picture is
// dark, and whether the flash light is on.
package cn.bingoogolapple.qrcode.core;

public class d_2 {
    /** The camera's picture is dark. */
    public static boolean a;
    /** The flash light is on. */
    public static boolean b;
}
