package cn.com.talbetec.base.callback.databind

import androidx.databinding.ObservableField

/**
 * A bindable Int that reads 0 rather than null.
 */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int = super.get() ?: 0
}
