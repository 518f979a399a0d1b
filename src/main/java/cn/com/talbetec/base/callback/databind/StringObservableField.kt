package cn.com.talbetec.base.callback.databind

import androidx.databinding.ObservableField

/**
 * A bindable String that reads "" rather than null.
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
