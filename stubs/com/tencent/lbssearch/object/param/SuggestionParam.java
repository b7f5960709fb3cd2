// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.param;

/** Suggestions for what is being typed, in a region (only there when regionFix). */
public class SuggestionParam {
    public String keyword;
    public String region;
    public int pageIndex = 1;
    public int pageSize = 10;
    public boolean regionFix;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam pageIndex(int pageIndex) { this.pageIndex = pageIndex; return this; }
    public SuggestionParam pageSize(int pageSize) { this.pageSize = pageSize; return this; }
    public SuggestionParam regionFix(boolean regionFix) { this.regionFix = regionFix; return this; }
}
