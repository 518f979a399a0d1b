/*
 * A test screen that sets a device id and a policy flag when it is created. A button then opens
 * WebviewStockActivity with a fixed set of intent extras and a URL taken from the text field.
 */
package cn.com.talbetec.video

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.webview.WebviewStockActivity
import com.mob.MobSDK

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The id is written to the shared Constant object before the page can be opened, so later
        // readers of Constant.devUUID see this value.
        Constant.devUUID = "FBB50E18D9CBF307C5619CA7C1724B30"
        MobSDK.submitPolicyGrantResult(true, null)

        findViewById<EditText>(R.id.input_et).let { input ->
            findViewById<Button>(R.id.jump_btn).let {
                it.setOnClickListener {
                    // The text is read when the button is clicked, not when the screen is created,
                    // so each press uses what is typed at that moment.
                    var url = input.text.toString()

                    //跳转WebView
                    startActivity(Intent(this,WebviewStockActivity::class.java).apply {
                        putExtra("title", "每日经济新闻")
                        putExtra("is_show_action_bar", true)
                        putExtra("share_title", "share_title")
                        putExtra("share_digest", "share_digest")
                        putExtra("share_image", "")
                        putExtra("rewrite_url", "rewrite_url")
                        // If canShow() rejects the typed text, the fixed fallback address below is
                        // sent instead, so the url extra is always set.
                        if (url.canShow()) {
                            putExtra("url", url)
                        } else {
                            putExtra("url", "http://203.0.113.10:8081/hqjy/stockDetails?code=300061&name=%E6%97%97%E5%A4%A9%E7%A7%91%E6%8A%80&needActiveStocks=true&financing=&mkcode=33&index=4&web_channel=THS_H5")
                        }
                        putExtra("can_native_refresh", false)
                        putExtra("is_fund", true)
                    })

                }
            }
        }
    }
}
