// Stands in for the gaya SDK's report options model, which the component annotation names.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;

final class ReportOptions extends OptionsModel {
}
