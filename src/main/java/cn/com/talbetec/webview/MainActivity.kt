/*
 * On creation, looks up an IWebViewService implementation through AutoService and asks it to open
 * a web page with a title and a visible action bar.
 */
package cn.com.talbetec.webview

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IWebViewService

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The safe call skips the launch when load returns null, so the activity still shows its
        // layout.
        AutoService.load(IWebViewService::class.java)
            ?.startWebViewActivity(this, "https://www.baidu.com", "测试标题", true)
        findViewById<TextView>(R.id.test_name)?.setOnClickListener {
        }
    }

}
