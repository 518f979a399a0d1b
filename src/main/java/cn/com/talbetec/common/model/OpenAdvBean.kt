package cn.com.talbetec.common.model

/**
 * 开屏广告（启动广告）数据模型
 */
data class OpenAdvBean(
        var id: Int,
        var url: String,            // 广告链接（无线电/视频/图片）
        var md5: String,            // 广告文件的md5值，校验广告文件合法性
        var link: String,           // 用户点击广告后，跳转内嵌H5链接
        var title: String,          // 界面标题
        var probability: Int,       // 百分数为0表示不展示，为100表示一直展示
        var initProbability: Int,   // 创建展示数据库时使用的概率值
        var to_load: Int,           // 当前URL是否为需要下载的地址 1需要下载  0不需要下载
        var show_logs: Int,
        val applet_id: String,
        val applet_landing_page: String
        )
