package cn.com.talbetec.base.base

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The view-model class named by the first type argument of the nearest generic superclass
 * that gives one, e.g. LoginViewModel for `LoginFragment : BaseFragment<LoginViewModel, ...>`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> getVmClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments[0]
            if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) {
                return arg as Class<VM>
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${obj.javaClass.name} names no BaseViewModel type argument")
}
