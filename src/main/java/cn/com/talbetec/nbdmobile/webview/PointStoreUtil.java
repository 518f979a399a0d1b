/*
 * Supplies the callbacks the credit page calls. Share requests go to ShareUtile with no preset
 * target, refreshed credit totals are parsed into PointsAssistantManager, and codes are copied to
 * the clipboard with a toast. Login clicks are ignored. The listener is built once and reused.
 */
package cn.com.talbetec.nbdmobile.webview;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.activity.CreditActivity;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;

public class PointStoreUtil {
    private CreditActivity.CreditsListener mListener;
    private Context mContext;

    public PointStoreUtil(Context ctx){
        mContext = ctx;
    }

    public CreditActivity.CreditsListener getCreditsListener(){
        // Created on the first call and cached, so every later call returns the same listener
        // bound to mContext.
        if (mListener == null){
            mListener = new CreditActivity.CreditsListener(){

                @Override
                public void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle) {
                    // The cast needs mContext to be an Activity; otherwise it throws
                    // ClassCastException.
                    ShareUtile.showShareNormal((Activity) mContext,shareUrl,shareThumbnail,shareTitle,shareSubtitle,null);
                }

                @Override
                public void onLoginClick(WebView webView, String currentUrl) {
                }

                @Override
                public void onLocalRefresh(WebView mWebView,String credits) {
                    if (credits != null){
                        // Null is skipped, but an empty or non-numeric string throws
                        // NumberFormatException.
                        int totle = Integer.parseInt(credits);
                        PointsAssistantManager.getInstance().setTotalPoints(totle);
                    }
                }

                // android.content.ClipboardManager.setText is deprecated, hence the suppression.
                @SuppressWarnings("deprecation")
                @Override
                public void onCopyCode(WebView mWebView, String code) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null){
                        cm.setText(code);
                        Toast.makeText(mContext, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                    }
                }
            };
        }
        return mListener;
    }
}
