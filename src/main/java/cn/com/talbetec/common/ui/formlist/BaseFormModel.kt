package cn.com.talbetec.common.ui.formlist

/** Base of the rows shown in the horizontally scrolling form lists. */
open class BaseFormModel
