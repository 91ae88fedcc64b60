// Stand-in for the ads SDK's ad kinds (not served).
package adtypes

enum class AdType { NATIVE }
