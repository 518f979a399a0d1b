/*
 * Wraps a trading flag together with the list of index quotes.
 */
package cn.com.talbetec.common.model.news

data class NbdIndexNetBean(val isTrade: Boolean, val indexInfoVoList: ArrayList<NbdIndexBean>)
