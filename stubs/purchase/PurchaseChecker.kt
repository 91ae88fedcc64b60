// Stand-in for the store purchase check (the billing SDK is not served): it answers whether the
// user has premium, which is false (unpaid) unless a test sets the purchase with setPurchased.
package purchase

object PurchaseChecker {
    private var purchased = false

    fun setPurchased(purchased: Boolean) {
        this.purchased = purchased
    }

    fun check(callback: (Boolean?) -> Unit) {
        callback(purchased)
    }
}
