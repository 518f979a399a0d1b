/*
 * Holds the state for a user center screen: observable text fields bound to the layout, plus
 * LiveData that receives server results. initData fills in the push state, font size, app version,
 * cache size and reading count, and starts a user sync when a user is given. refreshUserInfo
 * repeats the sync and also fetches points. Network calls go through request, and success blocks
 * pass results to LiveData through paresResult. In the user sync calls, error code 2 sets
 * needToLogin.
 */
package cn.com.talbetec.user.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.callback.livedata.BooleanLiveData
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.base.state.paresResult
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.clearFile
import cn.com.talbetec.common.ext.getBitValue
import cn.com.talbetec.common.ext.getCacheDir
import cn.com.talbetec.common.ext.getFormatSize
import cn.com.talbetec.common.ext.sizeOfDirectory
import cn.com.talbetec.common.model.BaseConfig
import cn.com.talbetec.common.model.PostUserPointEvent
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.UserInfo
import cn.com.talbetec.common.model.user.UserPointsBean
import cn.com.talbetec.user.data.userNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class UserCenterViewModel : BaseViewModel() {

    /**
     * Guards syncUserInfo. It is set on the first sync and cleared only when refreshUserInfo
     * receives null, so repeated initData calls don't send the request again.
     */
    var isSyncUser = false
    var userInfo: UserInfo? = null

    var config =
        MutableLiveData<ResultState<BaseConfig>>()
    var pointBean =
        UnPeekLiveData<ResultState<UserPointsBean>>()
    var userName = StringObservableField()
    var collectNum = StringObservableField()
    var historyNum = StringObservableField()
    var messageNum = StringObservableField()
    var versionCode = StringObservableField()
    var pushState = StringObservableField()
    var cacheNum = StringObservableField()
    var fontSize = StringObservableField()
    var ipAndMore = StringObservableField()

    var netUser = UnPeekLiveData<ResultState<NetUser>>()
    var needToLogin = BooleanLiveData()
    var userPointNum = StringObservableField()

    /**
     * Lazy, so the database is opened only when getReadingCount first reads the article count.
     */
    private val articleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }

    fun initPoint(pointBean: UserPointsBean?) {

    }

    /**
     * Derived from messageNum: VISIBLE for any value except "0" or an empty string. For example,
     * "3" gives VISIBLE and "0" gives GONE. Passing messageNum to the constructor makes its
     * changes notify observers of this field.
     */
    var messageNumNoticePoint: ObservableInt = object : ObservableInt(messageNum) {
        override fun get(): Int {
            return if (messageNum.get() != "0" && messageNum.get() != "") View.VISIBLE else View.GONE
        }
    }

    fun initData(user: UserInfo? ) {
        userInfo = user
        if(userInfo!=null){
            syncUserInfo()
        }
        val config = CacheUtil.getPushStateBit()
        val fontSize = CacheUtil.fontSize
        // Reads position 4 of the cached push bit string. The character '1' shows 已开启 and any
        // other character shows 已关闭.
        if (config.getBitValue(4) == '1') {
            pushState.set("已开启")
        } else {
            pushState.set("已关闭")
        }

        // Levels 1 to 4 map to labels, and any other stored value leaves the label empty.
        when (fontSize) {
            1 -> {
                this.fontSize.set("小")
            }
            2 -> {
                this.fontSize.set("中")
            }
            3 -> {
                this.fontSize.set("大")
            }
            4 -> {
                this.fontSize.set("超大")
            }
            else -> {
                this.fontSize.set("")
            }
        }

        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        versionCode.set("v${packageInfo.versionName}")

        ("image cache  ${File(appContext.cacheDir.toString() + "/image_manager_disk_cache").absolutePath}").logw()
        // The reported cache size is the image disk cache directory plus the shares folder, summed
        // as a double and formatted by getFormatSize.
        val bytesPic =
            File(appContext.cacheDir.toString() + "/image_manager_disk_cache").sizeOfDirectory()
        val bytesShare =
            File(getCacheDir(appContext), "shares").sizeOfDirectory()
        cacheNum.set((bytesPic.toDouble() + bytesShare).getFormatSize())
        getReadingCount()
    }


    fun refreshUserInfo(user: UserInfo?){
        userInfo = user
        if(userInfo==null){
            isSyncUser = false
        }else{
            syncUserInfo()
            syncUserPoints()
        }
    }

    /**
     * Deletes both folders counted in initData and sets the label to "0KB" directly rather than
     * measuring again.
     */
    fun clearImages() {
        File(appContext.cacheDir.toString() + "/image_manager_disk_cache").clearFile()
        File(getCacheDir(appContext) + "/shares").clearFile()
        cacheNum.set("0KB")
    }

    private fun getReadingCount() {
        // The count is read on the IO dispatcher, and historyNum is set from that same coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            historyNum.set(articleDao.getArticleCount().toString())
        }
    }

    /**
     * When isSyncUser is already true this does nothing. refreshUserInfo(null) clears the flag so
     * a later call can sync again.
     */
    private fun syncUserInfo() {
        if(!isSyncUser){
            isSyncUser = true
            request({
                userNetRequest.syncUserInfo()
            }, {
                netUser.paresResult(it)
            }, {
                if (it.errCode == 2) {
                    needToLogin.value = true
                }
            })
        }
    }

    /**
     * Sends the same request as syncUserInfo but skips the isSyncUser check, so it runs on every
     * call.
     */
    fun refreshToSync() {
        request({
            userNetRequest.syncUserInfo()
        }, {
            netUser.paresResult(it)
        }, {
            if (it.errCode == 2) {
                needToLogin.value = true
            }
        })
    }

    /**
     * Does nothing when userInfo is null. On success the result goes to pointBean and myPoints to
     * userPointNum, and errors are ignored.
     */
    fun userSign() {
        userInfo?.let {
            request({
                userNetRequest.userSign(PostUserPointEvent(it.access_token))
            }, { it ->
                pointBean.paresResult(it)
                userPointNum.set(it.myPoints.toString())
            }, {

            })
        }
    }

    /**
     * Requires a user, like userSign, and fills pointBean and userPointNum the same way.
     */
    fun syncUserPoints() {
        if(userInfo!=null){
            request({
                userNetRequest.syncUserPoints()
            }, {
                pointBean.paresResult(it)
                userPointNum.set(it.myPoints.toString())
            }, {

            })
        }

    }

    /**
     * Hands the config LiveData to request, which sets the result state on it.
     */
    fun syncNetConfig() {
        request({
            userNetRequest.syncNetConfig()
        }, config)
    }

}
