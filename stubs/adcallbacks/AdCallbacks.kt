// Stand-in for the ads SDK's ad callbacks (not served): the app hands its analytics in so ad
// events could be logged; with no ads there are no events.
package adcallbacks

import com.google.firebase.analytics.FirebaseAnalytics

open class AdCallback(val analytics: FirebaseAnalytics?)

interface AdListener
