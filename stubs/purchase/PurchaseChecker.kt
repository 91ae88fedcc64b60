// Stand-in for the store purchase check (the billing SDK is not served). As the app reads it
// (StartActivity stores the opposite as premium), the callback hears whether the user has no
// purchase: true (unpaid) unless a test sets the purchase with setPurchased.
package purchase

object PurchaseChecker {
    private var purchased = false

    fun setPurchased(purchased: Boolean) {
        this.purchased = purchased
    }

    fun check(callback: (Boolean?) -> Unit) {
        callback(!purchased)
    }
}
