package cn.com.talbetec.stock.ext

/**
 * Does nothing with the page index; invoking it has no effect.
 */
internal object RedNewsPageCallback : (Int) -> Unit {

    override fun invoke(pageIndex: Int) {
    }

}
