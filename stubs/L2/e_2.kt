// Stand-in for L2.e_2, the R8-renamed ProductDetails of Play Billing (not served here; no product is ever returned).
package L2

class e_2(
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    private val oneTimeOffer: a_2?,
    @JvmField val i: ArrayList<d_2>?
) {
    val subscriptionOffers: ArrayList<d_2>?
        get() = i

    fun a(): a_2? = oneTimeOffer

    fun getOneTimeOffer(): a_2? = oneTimeOffer

    class a_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: String, @JvmField val offerToken: String?)

    class b_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: String)

    class c_2(@JvmField val a: List<b_2>?)

    class d_2(@JvmField val b: c_2?)
}
