/*
 * Uploads a local file to Tencent Cloud COS with temporary session credentials from a CosXmlBean,
 * naming the object after the request id under a fixed prefix. Each upload builds its own
 * CosXmlService and TransferManager. Progress, success and failure events are posted to HANDLER,
 * where the shared CosFileBean is updated and passed to the UpLoadCallBack. Events for a bean
 * whose delFlag is set are dropped, so marking a bean deleted stops its callbacks.
 */
package cn.com.talbetec.fund.net

import android.content.Context
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.fund.data.bean.CosFileBean
import cn.com.talbetec.fund.data.bean.CosXmlBean
import cn.com.talbetec.fund.ext.HANDLER
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class CosApi {

    companion object{

        private const val serverPath = "fundH5/"
        const val region = "ap-shanghai"
        const val bucket = "YOUR_BUCKET-YOUR_APPID"

        private val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true) // 使用 HTTPS 请求
            .builder()

        private fun cosXmlService(context: Context,cosXmlBean: CosXmlBean):CosXmlService{
            // The provider builds credentials directly from cosXmlBean's temporary id, key and
            // session token, with its start and expiry times as the validity window.
            return CosXmlService(context, serviceConfig, object : BasicLifecycleCredentialProvider(){
                override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                    return SessionQCloudCredentials(cosXmlBean.credentials.tmpSecretId,cosXmlBean.credentials.tmpSecretKey,
                        cosXmlBean.credentials.sessionToken, cosXmlBean.startTime, cosXmlBean.expiredTime)
                }
            })

        }

        /**
         * Returns once the task is set up; outcomes reach the caller only through upLoadCallBack.
         */
        fun upLoadFile(context: Context,cosXmlBean: CosXmlBean,cosFileBean: CosFileBean,upLoadCallBack: UpLoadCallBack){
            val transferManager = TransferManager(cosXmlService(context,cosXmlBean), TransferConfig.Builder().build())
            val fileUri = cosFileBean.path
            // The extension keeps its dot and is taken from the last dot anywhere in the path, so
            // "/a/b.jpg" gives ".jpg"; a path with no dot gives an empty extension.
            val extension = if(fileUri.contains(".")){
                val index = fileUri.lastIndexOf(".")
                fileUri.substring(index)
            }else{
                ""
            }
            // For example, request id "abc" with ".jpg" gives the object key "fundH5/abc.jpg".
            val cosPath = serverPath + cosXmlBean.requestId + extension
            val task: COSXMLUploadTask = transferManager.upload(PutObjectRequest(bucket,cosPath,fileUri),cosXmlBean.requestId)
            task.setCosXmlProgressListener { complete, target ->
                //进度显示
                HANDLER.post {
                    // delFlag is checked inside the posted block, so a bean deleted after the
                    // event fired but before this runs is still skipped.
                    if(!cosFileBean.delFlag){
                        // Bytes done over total, as a whole percent: 512 of 2048 gives 25.
                        val progress = (complete * 1.0f / target * 100).toInt()
                        // Only increases are applied, so repeated or smaller progress values cause
                        // no callback.
                        if(cosFileBean.progress < progress){
                            cosFileBean.progress = progress
                            upLoadCallBack.onLoad(cosFileBean)
                        }
                    }
                }
            }
            task.setCosXmlResultListener(object : CosXmlResultListener{
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    HANDLER.post {
                        if(!cosFileBean.delFlag) {
                            // The result of a TransferManager upload is cast to
                            // COSXMLUploadTaskResult to read the object's access URL.
                            val cOSXMLUploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                            logw(cOSXMLUploadTaskResult.accessUrl,"1111")
                            // Success clears any earlier failure state and forces progress to 100.
                            cosFileBean.fail = false
                            cosFileBean.progress = 100
                            cosFileBean.url = cOSXMLUploadTaskResult.accessUrl
                            upLoadCallBack.onLoad(cosFileBean)
                        }
                    }
                }

                override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                    HANDLER.post {
                        if(!cosFileBean.delFlag) {
                            // printStackTrace returns Unit, so e is null only when clientException
                            // is null; in that case the service exception is printed instead.
                            val e = clientException?.printStackTrace()
                            if (e == null) {
                                serviceException!!.printStackTrace()
                            }
                            logw("fail","1111")
                            // Failure resets progress and url so the bean reads as not uploaded.
                            cosFileBean.fail = true
                            cosFileBean.progress = 0
                            cosFileBean.url = null
                            upLoadCallBack.onLoad(cosFileBean)
                        }
                    }
                }
            })
        }
    }

    /**
     * Receives the same CosFileBean instance after each accepted progress, success or failure
     * update.
     */
    interface UpLoadCallBack{
        fun onLoad(cosFileBean:CosFileBean)
    }
}
