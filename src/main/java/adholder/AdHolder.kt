package adholder

import app.ads.AdController

/** Holds the ad controller whose interstitial runs before a dialog action. */
class AdHolder(val controller: AdController?)
