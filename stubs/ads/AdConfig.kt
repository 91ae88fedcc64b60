// Stand-in for the ads SDK's request settings (not served): only whether ads may be personalised.
package ads

data class AdConfig(val personalized: Boolean)
