/*
 * Stores app settings, login state, device identity and cached server objects in MMKV key-value
 * stores: search history goes in the "search" instance and everything else in "app". Each method
 * opens its instance by ID and then reads or writes one key. Objects are turned into JSON with
 * Gson, a null object is saved as an empty string, and each getter turns an empty or missing
 * string back into null. Call createPhoneMd5 before getPhoneMd5 or getLocalSplitString, because
 * only createPhoneMd5 writes the device hash, model and OS keys those methods read.
 */
package cn.com.talbetec.common.app.util

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.OpenAdvBean
import cn.com.talbetec.common.model.fund.EasyFundTagSaveConfig
import cn.com.talbetec.common.model.fund.HotEtfTagConfig
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.common.model.news.ColumnConfigWithInterviewee
import cn.com.talbetec.common.model.stock.NetStockTabConfig
import cn.com.talbetec.common.model.user.UserInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/**
 * Desc   :  数据存储
 */
object CacheUtil {
    /**
     * 获取当前登录的用户
     */
    fun getUser(): UserInfo? {
        val kv = MMKV.mmkvWithID("app")
        val json = kv.decodeString("user")
        // Both a key that was never written and the empty string setUser writes for null count as
        // no user, so a logged-out state returns null instead of making Gson parse "".
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, UserInfo::class.java)
    }

    /**
     * 登录缓存
     */
    fun setUser(userResponse: UserInfo?) {
        val kv = MMKV.mmkvWithID("app")
        // The key is overwritten with "" rather than removed, and the login flag is changed in the
        // same call so that isLogin follows whether a user is stored; setIsLogin can still change
        // the flag on its own.
        if (userResponse == null) {
            kv.encode("user", "")
            setIsLogin(false)
        } else {
            kv.encode("user", Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }

    /**
     *是否登录
     */
    val isLogin: Boolean
        get() {
            val kv = MMKV.mmkvWithID("app")
            // This is false until setUser or setIsLogin has written the flag.
            return kv.decodeBool("login", false)
        }

    fun setIsLogin(isLogin: Boolean) {
        val kv = MMKV.mmkvWithID("app")
        kv.encode("login", isLogin)
    }

    fun isFirst(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return true
    }

    fun setFirst(first: Boolean): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("first", first)
    }

    /**
     * 本地快讯配置缓存
     */
    fun getLocalNewsConfig(): ColumnConfig? {
        val kv = MMKV.mmkvWithID("app")
        val json = kv.decodeString("news_config")
        // Same empty-means-null rule as getUser; setLocalNewsConfig(null) writes "", which reads
        // back here as null.
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json,
            ColumnConfig::class.java)
    }

    fun setLocalNewsConfig(config: ColumnConfig?) {
        val kv = MMKV.mmkvWithID("app")
        if (config == null) {
            kv.encode("news_config", "")
        } else {
            kv.encode("news_config", Gson().toJson(config))
        }
    }

    /**
     * 保存字体大小
     */
    val fontSize: Int //字体大小
        get() { val kv = MMKV.mmkvWithID("app")
            // This returns 2 until setFontSize has stored a value.
            return kv.decodeInt("font_size",2)}

    fun setFontSize(type: Int): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("font_size", type)
    }

    /**
     * 保存推送开关类型
     */
    fun setPushStateBit(type: Int): Boolean {
        // The whole setting is one Int under one key; getPushStateBit returns 30 while nothing has
        // been stored.
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("push_state_bit", type)
    }

    fun getPushStateBit(): Int {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeInt("push_state_bit",30)

    }

    /**
     * 获取历史搜索
     */
    fun getSearchHis(): String? {
        val kv = MMKV.mmkvWithID("search")
        // This returns null until saveSearchHis has stored something; the history is one string
        // whose format the caller decides.
        return kv.decodeString("history", null)
    }

    fun saveSearchHis(history: String?): Boolean {
        val kv = MMKV.mmkvWithID("search")
        return kv.encode("history", history)
    }

    fun clearHis() {
        val kv = MMKV.mmkvWithID("search")
        // This clears every key in the "search" instance, not just "history"; the "app" instance
        // is not touched.
        kv.clear()
    }

    fun isCheckedPolicy(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeBool("policy_checked", false)
    }

    fun setCheckedPolcy(first: Boolean): Boolean {
        val kv = MMKV.mmkvWithID("app")
        // The value is stored under "policy_checked", the key isCheckedPolicy reads.
        return kv.encode("policy_checked", first)
    }

    /**
     * 启动页开屏广告
     */
    fun getOpenAdvBean(): OpenAdvBean? {
        val kv = MMKV.mmkvWithID("app")
        val json = kv.decodeString("open_adv")
        // A missing or cleared advert reads as null, following the same empty-string rule.
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json,
            OpenAdvBean::class.java)
    }

    fun setOpenAdv(adv: OpenAdvBean?) {
        val kv = MMKV.mmkvWithID("app")
        if (adv == null) {
            kv.encode("open_adv", "")
        } else {
            kv.encode("open_adv", Gson().toJson(adv))
        }
    }

    /**
     * 创建设备码
     */
    fun createPhoneMd5() {
        val kv = MMKV.mmkvWithID("app")
        val md5 = kv.decodeString("phoneMd5")
        // The identifier is made only once: if a stored hash passes canShow, the method stops, so
        // later launches keep the first value.
        if (md5.canShow()) return
        var deviceid = Settings.System.getString(appContext.contentResolver,
            Settings.Secure.ANDROID_ID)
        // If canShow rejects the system ID, a random UUID is hashed in its place; because the
        // result is stored, that random value is still kept across calls.
        if (!deviceid.canShow()) {
            deviceid = UUID.randomUUID().toString()
        }
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(deviceid!!.toByteArray(), 0, deviceid!!.length)
            val md5Data = messageDigest.digest()
            var strBuf = ""
            for (byteMD in md5Data) {
                // Masking with 0xFF maps a signed byte into 0..255, so for example byte -1 becomes
                // 255 and prints as "ff".
                val b = 0xFF and byteMD.toInt()
                // Values up to 0xF would print as one hex digit, so a "0" is put before them; byte
                // 0x0A gives "0a" and byte 0xAB gives "ab", which makes the 16-byte digest into 32
                // characters before uppercasing.
                if (b <= 0xF) strBuf += "0"
                strBuf += Integer.toHexString(b)
            }
            strBuf = strBuf.uppercase(Locale.getDefault())
            val model = android.os.Build.MODEL
            val phoneOs = android.os.Build.VERSION.SDK
            // The hash, model and OS are written only after hashing succeeds; if an exception is
            // caught, none are stored, so the early-return check fails and the next call tries
            // again.
            kv.encode("phoneMd5", strBuf)
            kv.encode("phoneModel", model)
            kv.encode("phoneOs", phoneOs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPhoneMd5(): String? {
        val kv = MMKV.mmkvWithID("app")
        // This is null until createPhoneMd5 has stored the hash.
        return kv.decodeString("phoneMd5")
    }

    fun getLocalSplitString(splitStr: String): String? {
        val kv = MMKV.mmkvWithID("app")
        // The user is parsed from the same "user" key as getUser, so its ID and token are null
        // when no one is logged in.
        val userjson = kv.decodeString("user")
        val loginUser =
            if (TextUtils.isEmpty(userjson)) null else Gson().fromJson(userjson, UserInfo::class.java)
        val terminal = kv.decodeString("phoneOs")
        val device_model = kv.decodeString("phoneModel")
        val deviceId = kv.decodeString("phoneMd5")
        // Each colon-separated code chooses one field, in the order given: "1:3" gives a JSON
        // object with "uuid" and then "user_id"; a repeated code writes the same property again.
        val columnStr = splitStr.split(":")
        if (columnStr.isNullOrEmpty()) return null
        val json = JsonObject()
        try {
            for (item in columnStr) {
                // Items that canShow rejects, such as the empty parts from "1::3", are skipped.
                if (!item.canShow()) continue
                // Numbers outside 1 to 7 add nothing. A non-numeric item makes toInt throw, and
                // the catch below ends the loop while keeping the fields already added.
                when (item.toInt()) {
                    1 -> json.addProperty("uuid", deviceId)
                    2 -> json.addProperty("timestamp",
                        (System.currentTimeMillis() / 1000 + Constant.timeCount))
                    3 -> json.addProperty("user_id", loginUser?.user_id)
                    4 -> json.addProperty("terminal", terminal)
                    5 -> json.addProperty("app_version", "8.0.13")
                    6 -> json.addProperty("device_model", device_model)
                    7 -> json.addProperty("access_token", loginUser?.access_token)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Whatever fields were collected are returned; an input with no usable codes gives "{}".
        return json.toString()
    }

    /**
     * 首页行情是否关闭跑马灯
     */
    fun isCloseMarqeen(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeBool("close_marquee", false)
    }

    fun setCloseMarqeen(isClose: Boolean) {
        val kv = MMKV.mmkvWithID("app")
        kv.encode("close_marquee", isClose)
    }

    /**
     * 基金快讯是否筛选重要
     */
    fun showImportant(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        // Unlike most flags here, this one is true until a value is stored.
        return kv.decodeBool("show_important_group", true)
    }

    fun setShowImportant(show: Boolean) {
        val kv = MMKV.mmkvWithID("app")
        kv.encode("show_important_group", show)
    }

    /**
     * 忽略版本
     */
    fun getIgnoreVersion(): String? {
        val kv = MMKV.mmkvWithID("app")
        // This is null until a version has been saved.
        return kv.decodeString("ignore_version", null)
    }

    fun saveIgnoreVersion(version: String?): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("ignore_version", version)
    }

    /**
     * 皮肤类型
     */
    val skinType: Int //皮肤类型
        get() { val kv = MMKV.mmkvWithID("app")
            // This returns 0 until setSkinType has stored a value.
            return kv.decodeInt("skin_type",0)}


    fun setSkinType(type:Int) : Boolean{
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("skin_type",type)
    }
    /*************************个股相关begin*********************************/
    fun getStockTabConfig(): NetStockTabConfig? {
        val kv = MMKV.mmkvWithID("app")
        val str = kv.decodeString("stock_tab_config")
        // Same empty-means-null rule; storeStockTabConfig(null) writes "" so this returns null.
        return if (TextUtils.isEmpty(str)) null else Gson().fromJson(str,
            NetStockTabConfig::class.java)
    }

    fun storeStockTabConfig(config: NetStockTabConfig?) {
        val kv = MMKV.mmkvWithID("app")
        if (config == null) {
            kv.encode("stock_tab_config", "")
        } else {
            kv.encode("stock_tab_config", Gson().toJson(config))
        }
    }

    /**
     * 是否跳过封面 id启动页,日期
     */
    fun skipFistCover(id: String, dateStr: String) {
        val kv = MMKV.mmkvWithID("app")
        // Each id has its own key; id "abc" is stored as "skip_cover_abc" and holds the given date
        // string, and comparing dates is left to the caller.
        kv.encode("skip_cover_$id", dateStr)
    }

    fun getOpenCoverSkipDate(id: String): String {
        val kv = MMKV.mmkvWithID("app")
        // This returns "" when no skip date was recorded for that id.
        return kv.decodeString("skip_cover_$id") ?: ""
    }
    /*************************个股相关end*********************************/


    /**
     * 皮肤图片
     */
    fun getSkinImage() : String{
        val kv = MMKV.mmkvWithID("app")
        // The "" default is passed to decodeString, so the non-null assertion depends on MMKV
        // giving back that default for a missing key.
        return kv.decodeString("skin_news_image", "")!!
    }
    fun setSkinImage(image:String) : Boolean{
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("skin_news_image", image)
    }
    /**
     *  获取缓存的热门etf标签选择配置
     */
    fun getHotEtfTags():HotEtfTagConfig? {
        val kv = MMKV.mmkvWithID("app")
        val str = kv.decodeString("hot_etf_tags")
        // A missing or cleared tag config reads as null.
        return if (TextUtils.isEmpty(str)) null else Gson().fromJson(str,
            HotEtfTagConfig::class.java)
    }
    /**
     *  存储热门etf标签选择配置
     */
    fun saveHotEtfTags(config:HotEtfTagConfig?){
        val kv = MMKV.mmkvWithID("app")
        if (config == null) {
            kv.encode("hot_etf_tags", "")
        } else {
            kv.encode("hot_etf_tags", Gson().toJson(config))
        }
    }
    /**
     *  获取缓存的基金速查标签选择配置
     */
    fun getEasyFundTags():EasyFundTagSaveConfig? {
        val kv = MMKV.mmkvWithID("app")
        val str = kv.decodeString("easy_fund_tags")
        // A missing or cleared tag config reads as null.
        return if (TextUtils.isEmpty(str)) null else Gson().fromJson(str,
            EasyFundTagSaveConfig::class.java)
    }
    /**
     *  存储基金速查标签选择配置
     */
    fun saveEasyFundTags(config:EasyFundTagSaveConfig?){
        val kv = MMKV.mmkvWithID("app")
        if (config == null) {
            kv.encode("easy_fund_tags", "")
        } else {
            kv.encode("easy_fund_tags", Gson().toJson(config))
        }
    }
    /**
     *  获取缓存的基金是否筛选重要配置
     */
    fun getFundFastImportant():Boolean {
        val kv = MMKV.mmkvWithID("app")
        // This is false until setFundFastImportant stores a value; it is a separate key from
        // "show_important_group".
        return kv.decodeBool("fund_fast_important", false)
    }
    /**
     *  存储基金是否筛选重要配置
     */
    fun setFundFastImportant(important:Boolean){
        val kv = MMKV.mmkvWithID("app")
        kv.encode("fund_fast_important", important)
    }
    /**
     * 更新快讯栏目
     */
    fun getLocalNewsConfigV3(): ColumnConfigWithInterviewee? {
        val kv = MMKV.mmkvWithID("app")
        val json = kv.decodeString("news_config_v3")
        // This uses its own key, "news_config_v3", apart from "news_config", so the two column
        // configs are cached separately.
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json,
            ColumnConfigWithInterviewee::class.java)
    }

    fun setLocalNewsConfigV3(config: ColumnConfigWithInterviewee?) {
        val kv = MMKV.mmkvWithID("app")
        if (config == null) {
            kv.encode("news_config_v3", "")
        } else {
            kv.encode("news_config_v3", Gson().toJson(config))
        }
    }
    /**
     * 本地视频栏目配置缓存
     */
    fun getLocalVideoConfig(): ColumnConfig? {
        val kv = MMKV.mmkvWithID("app")
        val json = kv.decodeString("video_column_config")
        // The video column cache has its own key and the same empty-means-null rule.
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json,
            ColumnConfig::class.java)
    }

    fun setLocalVideoConfig(config: ColumnConfig?) {
        val kv = MMKV.mmkvWithID("app")
        if (config == null) {
            kv.encode("video_column_config", "")
        } else {
            kv.encode("video_column_config", Gson().toJson(config))
        }
    }

    /**
     * 个股资讯tab选择
     */
    fun getStockNewsTab(): String? {
        val kv = MMKV.mmkvWithID("app")
        // This returns "" rather than null when no tab has been stored.
        return kv.decodeString("stock_news_tab", "")
    }

    fun setStockNewsTab(tabs: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("stock_news_tab", tabs)
    }
    //网络同步版本号
    fun getNetSyncVersion(): String? {
        val kv = MMKV.mmkvWithID("app")
        // This is null until setNetSyncVersion stores a version.
        return kv.decodeString("net_sync_version", null)
    }

    fun setNetSyncVersion(version: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("net_sync_version", version)
    }
    //人声
    fun getVoiceRole(): String? {
        val kv = MMKV.mmkvWithID("app")
        // The voice name shown here is returned until setVoiceRole stores another.
        return kv.decodeString("ms_voice_role", "zh-CN-XiaoyanNeural")
    }

    fun setVoiceRole(version: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("ms_voice_role", version)
    }
    /*********************************************************************************************
     * 定时器计时类型
     */
    fun getTimerCounter(): Int? {
        val kv = MMKV.mmkvWithID("app")
        // This returns 4 while nothing is stored; the declared type is nullable, but decodeInt
        // gives an Int.
        return kv.decodeInt("timer_type", 4)
    }

    fun setTimerCounter(type:Int): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("timer_type", type)
    }
    /****************************** 个推推送的tag,alias **********************************/
    fun setPushTagSn(sn:String):Boolean{
        val kv = MMKV.mmkvWithID("app")
        // Tag and alias are stored under separate keys; each getter returns "" until its setter
        // has run.
        return kv.encode("getui_push_tag", sn)
    }
    fun getPushTagSn():String{
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeString("getui_push_tag","")!!
    }

    fun setPushAliasSn(sn:String):Boolean{
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("getui_push_alias", sn)
    }
    fun getPushAliasSn():String{
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeString("getui_push_alias","")!!
    }
}
