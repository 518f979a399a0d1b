/*
 * Drives the account-management screen. It seeds the view model and the avatar and nickname
 * controls from the shared user in appViewModel, then keeps those controls in step by observing
 * view-model results and that shared user. Clicks bound through ProxyClick lead to navigation,
 * logout, account cancellation, third-party binding or avatar picking. An avatar goes from the
 * permission request to the image picker, then through onActivityResult to an upload via
 * changeUserHead, and underUpload blocks a new pick until the server answers. Third-party
 * authorization replies arrive in platformListener, which passes the credentials to
 * bindThirdAccount.
 */
package cn.com.talbetec.user.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.model.user.UserPointsBean
import cn.com.talbetec.common.utils.picture.GlideEngine
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserManagerBinding
import cn.com.talbetec.user.viewmodel.UserManagerViewModel
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserManagerFragment: BaseFragment<UserManagerViewModel, FragmentUserManagerBinding>() {

    /**
     * These three values are filled by platformListener.onComplete from the authorized platform's
     * stored data just before bindThirdAccount is called.
     */
    var token:String?=null
    var openid:String?=null
    var unionid:String?=null
    /**
     * Set to true right before changeUserHead and cleared when netUserChangeState delivers any
     * result, success or error; changeHead does nothing while it is true.
     */
    private var underUpload = false

    override fun layoutId(): Int = R.layout.fragment_user_manager


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.apply {
            viewmodel = mViewModel
            click = ProxyClick()
        }
        // A snapshot of the shared user, which is null when nobody is logged in; initData receives
        // it even then.
        val userInfo = appViewModel.userInfo.value
        mViewModel.initData(userInfo)
        userInfo?.let {
            it.avatar?.let{
                // The avatar is loaded only when the user has a non-null avatar value, so
                // otherwise the view keeps whatever the layout shows.
                Glide.with(this.mActivity).load(it).apply(getGlideRequestOptions(1)).into(mDatabind.userHeadImg)
            }
        }

        userInfo?.let {
            // avatar_status 0 disables the head button and shows the locked marker; any other
            // value, or no user at all, enables it and hides the marker. The same rule is applied
            // again in createObserver, so the screen matches after each change.
            if(it.avatar_status==0) {
                //不可编辑
                mDatabind.headClickBtn.isEnabled = false
                mDatabind.headEditState.visibility = View.VISIBLE
            }else{
                //可以编辑
                mDatabind.headClickBtn.isEnabled = true
                mDatabind.headEditState.visibility =  View.GONE
            }
        } ?: let{
            //可以编辑
            mDatabind.headClickBtn.isEnabled = true
            mDatabind.headEditState.visibility =  View.GONE
        }

        userInfo?.let {
            // Same rule as the avatar: nickname_status 0 locks the nickname row, anything else or
            // a null user unlocks it.
            if(it.nickname_status==0) {
                //不可编辑
                mDatabind.userNicknameLayout.isEnabled = false
                mDatabind.nameEditState.visibility = View.VISIBLE
            }else{
                //可以编辑
                mDatabind.userNicknameLayout.isEnabled = true
                mDatabind.nameEditState.visibility =  View.GONE
            }
        } ?: let{
            //可以编辑
            mDatabind.userNicknameLayout.isEnabled = true
            mDatabind.nameEditState.visibility =  View.GONE
        }

    }



    override fun createObserver() {
        mViewModel.apply {
            //监听用户信息的改变
            netUserInfo.observe(viewLifecycleOwner, Observer {
                // On success the returned user gets the response's access_token and is cached, the
                // login flag and global token are set, and only then is it published, so observers
                // of appViewModel.userInfo already see a user whose token is stored.
                parseState(it,{
                    logw("loging userInfo  change set.......")
                    val user = it.user_info
                    user.access_token = it.access_token
                    CacheUtil.setUser(user)
                    CacheUtil.setIsLogin(true)
                    Constant.userToken = it.access_token
                    //设置全局用户信息
                    appViewModel.userInfo.value = user
                    // The view model's own copy is refreshed after the global one, so both hold
                    // the same object.
                    mViewModel.refreshUser(user)
                },{msg->
                    showMessage(msg.errorMsg)
                })
            })

            netUserChangeState.observe(viewLifecycleOwner, Observer {
                // Cleared before parsing so that both the success path and the error path let
                // changeHead open the picker again.
                underUpload = false
                parseState(it,{
                    val userInfo = appViewModel.userInfo.value
                    // Only the two status flags from the response are copied onto the existing
                    // shared user. Re-assigning the value fires the appViewModel observer below,
                    // which re-applies the lock states. If no shared user exists, the response is
                    // dropped.
                    userInfo?.let {user->
                        user.nickname_status = it.nickname_status
                        user.avatar_status = it.avatar_status
                        CacheUtil.setUser(user)
                        appViewModel.userInfo.value = user
                    }

                },{msg->
                    showMessage(msg.errorMsg)
                })
            })

            // A true value clears the cached user, the shared user and the token, then leaves the
            // screen; false does nothing.
            isUnregister.observe(viewLifecycleOwner, Observer {
                if(it){
                    CacheUtil.setUser(null)
                    appViewModel.userInfo.value = null
                    Constant.userToken = null
                    nav().popBackStack()
                }
            })
        }
        //当用户信息发生变化时
        appViewModel.userInfo.observeInFragment(this,Observer { userInfo->


            userInfo?.let{
                if(it.avatar_status==0) {
                    //不可编辑
                    mDatabind.headClickBtn.isEnabled = false
                    mDatabind.headEditState.visibility = View.VISIBLE
                }else{
                    //可以编辑
                    mDatabind.headClickBtn.isEnabled = true
                    mDatabind.headEditState.visibility =  View.GONE
                }
            } ?: let{
                //可以编辑
                mDatabind.headClickBtn.isEnabled = true
                mDatabind.headEditState.visibility =  View.GONE
            }


            userInfo?.let {
                if(it.nickname_status==0) {
                    //不可编辑
                    mDatabind.userNicknameLayout.isEnabled = false
                    mDatabind.nameEditState.visibility = View.VISIBLE
                }else{
                    //可以编辑
                    mDatabind.userNicknameLayout.isEnabled = true
                    mDatabind.nameEditState.visibility =  View.GONE
                }
            } ?: let{
                //可以编辑
                mDatabind.userNicknameLayout.isEnabled = true
                mDatabind.nameEditState.visibility =  View.GONE
            }


        })
    }


    /**
     * 申请权限
     */
    private fun checkPermission() {
        logw("申请权限")
        // Runs only while the fragment is attached to an activity; the picker opens only from the
        // grant callback of the storage permission request.
        activity?.let {
            it.requestPermissionWithInfo(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),"访问存储权限说明\n上传本地图片需要您同意获取读取权限才能正常使用") {
                        // The picker is set up for one image with a 1:1 crop under a circular
                        // dimmed layer and with compression; its result returns to
                        // onActivityResult under CHOOSE_REQUEST.
                        logw("用户授权文件读取")
                        //打开选择本地图片
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(cn.com.talbetec.webview.R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .previewImage(false)// 是否可预览图片 true or false
                                .previewVideo(false)// 是否可预览视频 true or false
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                                .isGif(false)// 是否显示gif图片 true or false
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                                .openClickSound(false)// 是否开启点击声音 true or false
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .recordVideoSecond(180)// 录制视频秒数 默认60s int
                                .recordVideoSecond(180)
                                .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST-> {
                  // Only the first entry is used, matching the one-image limit set in
                  // checkPermission.
                  val result = PictureSelector.obtainMultipleResult(data)
                    if(!result.isNullOrEmpty()){
                        val localMedia = result[0]
                        localMedia?.let {
                            // Path choice: cropped and not compressed gives cutPath; neither
                            // cropped nor compressed gives realPath; every other case gives
                            // compressPath. For example, an image that was both cropped and
                            // compressed, as the picker is configured to do, uploads compressPath.
                            urlpath = if(it.isCut && !it.isCompressed){
                                it.cutPath
                            }else{
                                if(!it.isCompressed && !it.isCut && !it.isCompressed){
                                    it.realPath
                                }else{
                                    it.compressPath
                                }
                            }

                            // The upload starts only when the chosen path passes canShow.
                            if(urlpath.canShow()){
                                loge("urlpath choose pic $urlpath")
                                val file= File(urlpath);
                                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                // The file is sent as the multipart field "avatar" under its own
                                // file name; underUpload is raised right before the request so
                                // further clicks are ignored until netUserChangeState answers.
                                val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
                                underUpload =true
                                mViewModel.changeUserHead(body)
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * Holds the local path of the most recently chosen avatar.
     */
    private var urlpath: String? =null
    val platformListener = object :PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            println("LOGIN IN onComplete ${platform?.name}")
            // Maps the platform name to the type string sent with the bind request, for example
            // "Wechat" to "weichat" and "SinaWeibo" to "weibo"; any other name gives an empty
            // string.
            bindThirdType = when(platform?.name) {
                "Wechat"->{
                    "weichat"
                }
                "SinaWeibo"->{
                    "weibo"
                }
                "QQ"->{
                    "QQ"
                }
                else->""
            }
            // unionid is read from the platform's stored data and may be null; it is passed on as
            // it is, while token, openid and the type are forced non-null for bindThirdAccount.
            unionid =platform?.db?.get("unionid")
            token =platform?.db?.token!!
            openid = platform?.db?.userId
            mViewModel.bindThirdAccount(token!!,openid!!,unionid,bindThirdType!!)
        }

        // Errors are only logged, and no bind request is made.
        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            println("LOGIN IN onError ${platform?.name}   error ${throwable}")
        }

        // Cancellation is only logged as well.
        override fun onCancel(platform: Platform?, action: Int) {
            println("LOGIN IN onCancel ${platform?.name}")
        }

    }

    /**
     * Written by onComplete just before each bind call.
     */
    var bindThirdType:String?= null

    //代理点击
    inner class ProxyClick{
        //返回
        /** 返回  */
        fun back() {
            nav().popBackStack()
        }

        //退出登录
        fun exit(){
            // Clears the cached user, the shared user, the points and the token before leaving.
            // Resetting the points to zero here is something the cancellation path in isUnregister
            // does not do.
            CacheUtil.setUser(null)
            appViewModel.userInfo.value = null
            appViewModel.userPointBean.value = UserPointsBean(0, 0, 0, false)
            Constant.userToken = null
            nav().popBackStack()
        }

        //注销账号
        fun unRegister(){
            // unRegisterUser runs only from the confirm button's callback; its outcome comes back
            // through isUnregister.
            showMessage("请确认是否注销账号？注销生效后，该账号将被永久注销，无法再登录每日经济新闻客户端","注销账号","确认", {
                logw("点击了确认按钮")
                mViewModel.unRegisterUser()
            },"取消")
        }

        //修改密码
        fun editPwd(){
            // Leaves for the password screen through the navigation action defined for this
            // fragment.
            nav().navigateAction(R.id.action_userManagerFragment2_to_editPwdFragment)
        }



        //微信登录
        fun wechatLogin(){
            // Runs only when the view model's user is known and not yet bound to this platform; a
            // null user skips it. An existing valid authorization is removed first so that
            // authorize asks again, and the listener is attached before authorize so the reply
            // reaches platformListener.
            if(mViewModel.userInfo?.has_bind_weichat == false) {
                val platform = ShareSDK.getPlatform(Wechat.NAME)
                ShareSDK.setActivity(mActivity)
                platform?.let {
                    if (it.isAuthValid) {
                        it.removeAccount(true)
                    }
                    it.platformActionListener = platformListener
                    it.authorize()
                }
            }
        }

        //qq登录
        fun qqLogin(){
            // Same flow as wechatLogin, gated on has_bind_QQ; here the activity is set only after
            // the platform lookup returns non-null.
            if(mViewModel.userInfo?.has_bind_QQ == false) {
                val platform = ShareSDK.getPlatform(QQ.NAME)
                platform?.let {
                    ShareSDK.setActivity(mActivity)
                    if (it.isAuthValid) {
                        it.removeAccount(true)
                    }
                    it.platformActionListener = platformListener
                    it.authorize()
                }
            }
        }

        //微博登录
        fun weiboLogin(){
            // Same flow again for the Weibo platform, gated on has_bind_weibo.
            if(mViewModel.userInfo?.has_bind_weibo == false) {
                val platform = ShareSDK.getPlatform(SinaWeibo.NAME)
                platform?.let {
                    ShareSDK.setActivity(mActivity)
                    if (it.isAuthValid) {
                        it.removeAccount(true)
                    }
                    it.platformActionListener = platformListener
                    it.authorize()
                }
            }
        }

        //修改头像
        fun changeHead(){
            // While an avatar upload is pending, the click is ignored.
            if(!underUpload)checkPermission()
        }


        //修改昵称
        fun changeNickName(){
            // Leaves for the nickname screen; the lock state set from nickname_status decides
            // whether this row is enabled at all.
            nav().navigateAction(R.id.action_userManagerFragment2_to_editNicknameFragment)
        }
    }


}
