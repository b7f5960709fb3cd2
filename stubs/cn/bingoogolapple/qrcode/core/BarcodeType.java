// Stands in for the BGA QR code library's barcode type (BarcodeType): which formats a scan reads.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format that zxing reads. */
    ALL
}
