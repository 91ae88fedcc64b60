// Stand-in for ML Kit's model download conditions (com.google.mlkit, not served); the stand-in
// translator downloads nothing, so the conditions are only recorded.
package com.google.mlkit.common.model

class DownloadConditions private constructor(val wifiRequired: Boolean) {
    class Builder {
        private var wifi = false
        fun requireWifi() = apply { wifi = true }
        fun build() = DownloadConditions(wifi)
    }
}
