package com.ch999.jiujibase.data

/** The answer to checking the chosen scan cart lines before submitting; no caller reads a field yet. */
class ScanCartSubmitCheckResult
