// Stands in for ChinaUMS pay's UnifyPayListener: told the result code ("0000" paid) and message of a payment.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
