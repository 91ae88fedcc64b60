// Stand-in for the ads SDK's native ad sizes (not served).
package adsize

enum class NativeAdSize { NATIVE_XL }
