// Stands in for the gaya SDK's protocol component; the files only register it.
package com.tencent.gaya.foundation.api.comps.service;

public interface SDKProtocol {
}
