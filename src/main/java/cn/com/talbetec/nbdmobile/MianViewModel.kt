/*
 * Holds the main screen's network-backed state as LiveData fields and fills them through the base
 * request helper. Each load method starts asynchronous requests and returns nothing, so callers
 * observe the fields for results. Some requests write straight into a ResultState holder, while
 * others unwrap the data with success and error callbacks. syncUserState and getRankArticle each
 * start two independent requests, so their fields may update in either order.
 */
package cn.com.talbetec.nbdmobile

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.BooleanLiveData
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.base.state.paresResult
import cn.com.talbetec.common.model.BaseConfig
import cn.com.talbetec.common.model.FirstCoverBean
import cn.com.talbetec.common.model.OpenAdvBean
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.UserPointsBean
import cn.com.talbetec.common.network.apiService
import cn.com.talbetec.news.data.newsNetRequest
import java.util.ArrayList

class MianViewModel : BaseViewModel() {

    var config = MutableLiveData<ResultState<BaseConfig>>()
    var pointBean = UnPeekLiveData<ResultState<UserPointsBean>>()
    var openAdvs = MutableLiveData<ResultState<ArrayList<OpenAdvBean>>>()
    var firstCoverBean =
        MutableLiveData<ResultState<FirstCoverBean>>()

    var netUser= UnPeekLiveData<ResultState<NetUser>>()
    /**
     * Set to true only when user sync fails with error code 2, and never reset to false in this
     * class.
     */
    var needToLogin=BooleanLiveData()

    var rankBean=UnPeekLiveData<BannerRankBean>()
    var investRankBean=UnPeekLiveData<BannerRankBean>()

    var skinBg=UnPeekLiveData<String>()

    var greyType=UnPeekLiveData<Boolean>()

    fun syncNetConfig() {
        request({ newsNetRequest.syncNetConfig() }, config)
    }

    fun loadAdv() {
        request(
            { newsNetRequest.getOpenAdv()},
            openAdvs
        )
    }

    fun requestMainCover(){
        request({apiService.getFirstCoverBean()},firstCoverBean)
    }
    /**
     * The same token drives both the user-info and the points request.
     */
    fun syncUserState(token:String){
        request(
            { newsNetRequest.syncUserInfo(token) },
            {resultState->
                paresResult(netUser,resultState)
            },
            {
                // The error is stored before the code check, so observers of netUser see the
                // failure even when a re-login is also signalled.
                netUser.value=ResultState.onAppError(it)
                // error code 2 means the user has to log in again
                if (it.errCode==2){
                    needToLogin.value=true
                }
            }
        )
        request(
            { newsNetRequest.syncUserPoints(token) },
            {resultState->

                paresResult(pointBean,resultState)
            },
            {
                pointBean.value=ResultState.onAppError(it)
            }
        )
    }

    fun getRankArticle(){
        // Failures of either ranking request are ignored, so rankBean and investRankBean keep
        // their previous values.
        request(
            { newsNetRequest.getBannerRankBean(5) },
            {
                rankBean.value=it
            },
            {
            }
        )
        request(
            { newsNetRequest.getBannerInvestRankBean(5) },
            {
                investRankBean.value=it
            },
            {
            }
        )
    }
    fun getHeadSkinBg(){
        request(
            { newsNetRequest.getNewsHeadSkinImage() },
            {
                // A null response clears skinBg but leaves greyType unchanged, and a null imgUrl
                // also yields an empty string.
                if (it!=null){
                    skinBg.value=it.imgUrl ?: ""
                    greyType.value=it.isGrayscaleMode
                }else{
                    skinBg.value=""
                }

            },
            {
            }
        )
    }

    fun postPushInitError(err: String) {
        // Both outcomes are ignored, so the report is sent with no retry and no feedback.
        request(
            { newsNetRequest.postPushInitError(err,"getui_push") },{

        },{

        })
    }

}
