package cn.com.talbetec.base.callback.databind

import androidx.databinding.ObservableField

/**
 * A bindable Boolean that reads false rather than null.
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get() ?: false
}
