package cn.com.talbetec.base.base.viewmodel

import androidx.lifecycle.ViewModel
import cn.com.talbetec.base.callback.livedata.event.EventLiveData

/**
 * View-model base: loadingChange tells the owning activity or fragment to show or hide its
 * loading dialog.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Shows the loading dialog with the posted message. */
        val showDialog by lazy { EventLiveData<String>() }

        /** Hides the loading dialog. */
        val dissmissDialog by lazy { EventLiveData<Boolean>() }
    }
}
