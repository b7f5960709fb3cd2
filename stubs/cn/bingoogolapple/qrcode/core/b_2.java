// Stands in for the BGA QR code library's barcode type under its shrunken name: which formats a scan reads.
package cn.bingoogolapple.qrcode.core;

public enum b_2 {
    /** Every format that zxing reads. */
    ALL
}
