/*
 * Runs the reward (tip) screen for one article. The user picks a fixed amount from a grid or types
 * a custom one, and chooses exactly one of WeChat or Alipay. Pressing complete sends an
 * AES-encrypted JSON order request to the server, then hands the returned order to the matching
 * payment SDK. The shared fields totalMoney, selectedIndex, wxSelected and aliSelected are written
 * by the grid, text watcher and method toggles. updateCompleteButton and onClick then read them.
 * An RxBus event with id 0 also closes the screen.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.common.aes.SecurityAES;
import app.shared.lib.core.infra.bus.RxBus;
import common.core.app.base.event.RxBusListener;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import common.core.app.base.util.PayResult;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.PayFixedItemAdapter;
import cn.com.talbetec.nbdmobile.model.bean.AliPayOrderInfo;
import cn.com.talbetec.nbdmobile.model.bean.WxPayOrderInfo;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;

    @BindView(R.id.custom_title_text)
    public TextView mTitle;

    @BindView(R.id.activity_pay_other_money_edit_text)
    public EditText mOtherMoneyEt;

    @BindView(R.id.activity_pay_fixed_recycle)
    public RecyclerView mFixMoneyRecyle;

    @BindView(R.id.activity_pay_wx_ralive_layout)
    public RelativeLayout mWxLayout;

    @BindView(R.id.activity_pay_wx_checkbox)
    public ImageView mWxCheckbox;

    @BindView(R.id.activity_pay_ali_relative_layout)
    public RelativeLayout mAliLayout;

    @BindView(R.id.activity_pay_ali_checkbox)
    public ImageView mAliCheckbox;

    @BindView(R.id.activity_pay_complete_btn)
    public TextView mCompleteBtn;

    public LoadingDialog2 loadingDialog;

    public IWXAPI wxApi;

    /**
     * The two toggle listeners keep at most one of these true; both false means no method chosen.
     */
    public boolean aliSelected;
    public boolean wxSelected;
    public List<String> moneyOptions;
    public PayFixedItemAdapter fixedItemAdapter;

    /**
     * Remembers the last tapped fixed option so its highlight can come back when the custom field
     * is emptied. It defaults to 0, so clearing the field before any tap highlights the first
     * option.
     */
    public int selectedIndex;
    public WxPayOrderInfo wxOrderInfo;
    public AliPayOrderInfo aliOrderInfo;

    /**
     * Holds either a fixed option without its unit suffix, such as "10", or the raw typed text. It
     * is null until one of them is set.
     */
    public String totalMoney;//给喜欢的文章打赏的金额
    /**
     * Read from the launching intent; 0 if the extra is absent.
     */
    public long articleId;

    public PayActivity() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        PayResult payResult = new PayResult((String) msg.obj);
                        payResult.getResultInfo();
                        String resultStatus = payResult.getResultStatus();

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            PayActivity.this.finish();
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        if (wxOrderInfo != null) {
                            PayActivity.this.payWithWx(wxOrderInfo);
                        }
                        break;
                    case 3:
                        if (aliOrderInfo != null) {
                            payWithAli(aliOrderInfo);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * PayTask.pay waits for the Alipay flow to return, so it is wrapped in a Flowable whose
     * threads are chosen by RxSchedulers.applySchedulers.
     */
    public void payWithAli(AliPayOrderInfo orderInfo){

        final String orderStr = orderInfo.getOrder_info();

        Flowable<String> observable = Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                PayTask alipay = new PayTask(PayActivity.this);
                String result = alipay.pay(orderStr, true);
                // A null result emits nothing and the emitter is never completed, so the observer
                // below gets no callback at all.
                if(result != null){
                    emitter.onNext(result);
                }
            }
        }, BackpressureStrategy.ERROR)
                .compose(RxSchedulers.applySchedulers());
        ActivityObserver<String> observer = new ActivityObserver<String>(activity) {
            @Override
            public void onNext(String s) {

                // Status "9000" shows success and closes the screen. "8000" only shows a pending
                // message. Any other value shows failure and leaves the screen open for another
                // try.
                PayResult payResult = new PayResult(s);
                payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    PayActivity.this.finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(PayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }

            }
        };
        observable.subscribeWith(observer);
        this.addDisposable(observer);
    }

    //申请支付宝订单
    public final void requestAliPayOrder(){
        // If building or encrypting the JSON throws, the exception is only printed and the request
        // still goes out with this initial empty value.
        String RequestDataCryptStr="";
        JSONObject jsonObject = new JSONObject();
        // The timestamp is local epoch seconds plus whatever getTimeOffset returns; e.g. 1000
        // local plus an offset of 5 gives 1005.
        long time = System.currentTimeMillis()/1000;
        try{
            // user_id is sent only for a user with a positive id; otherwise the key is omitted.
            if (this.userInfo != null && this.userInfo.getUser_id() > 0) {
                jsonObject.put("user_id", this.userInfo.getUser_id());
            }
            // Unlike the WeChat request, the amount is sent exactly as held, so "5" stays "5".
            jsonObject.put("total_money", totalMoney);
            jsonObject.put("article_id", articleId);
            jsonObject.put("timestamp", time + ServerTimeUtils.getTimeOffset());

            String jsonStr = jsonObject.toString();
            RequestDataCryptStr = SecurityAES.encryptAES(jsonStr);
            System.out.println("AES deal----[" + jsonStr + "][----]" +  RequestDataCryptStr);
        }catch (Exception e){
            System.out.println("-----error-->");
            e.printStackTrace();
        }
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        Flowable<AliPayOrderInfo> observable = apiService.getAliPayOrder(RequestDataCryptStr)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<AliPayOrderInfo>());
        ActivityObserver<AliPayOrderInfo> observer = new ActivityObserver<AliPayOrderInfo>(activity) {
            @Override
            public void onNext(AliPayOrderInfo aliPayOrderInfo) {
                // The loading dialog is dismissed before the SDK takes over the screen; onError
                // below dismisses it too, so it never stays up after either outcome.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The order is kept in a field as well as passed on directly.
                aliOrderInfo = aliPayOrderInfo;
                payWithAli(aliOrderInfo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        };
        observable.subscribeWith(observer);
        this.addDisposable(observer);
    }


    //申请微信支付订单
    public final void requestWxPayOrder(){

        String RequestDataCryptStr="";
        JSONObject jsonObject = new JSONObject();
        long time = System.currentTimeMillis()/1000;
        try{
        if (this.userInfo != null && this.userInfo.getUser_id() > 0) {
            jsonObject.put("user_id", this.userInfo.getUser_id());
        }
        // Whole amounts get two decimals, e.g. "5" becomes "5.00", while "5.5" is left alone. This
        // rewrites the field itself, and the contains check stops a repeat tap from appending
        // again.
        if(!totalMoney.contains(".")){
            totalMoney += ".00";
        }
        jsonObject.put("total_money", totalMoney);
        jsonObject.put("article_id", articleId);
        jsonObject.put("timestamp", time + ServerTimeUtils.getTimeOffset());

        String jsonStr = jsonObject.toString();
        RequestDataCryptStr = SecurityAES.encryptAES(jsonStr);
        System.out.println("AES deal----[" + jsonStr + "][----]" +  RequestDataCryptStr);
        }catch (Exception e){
            System.out.println("-----error-->");
            e.printStackTrace();
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.showLoading();
        }
        Flowable<WxPayOrderInfo> observable = apiService.getWxPayOrder(RequestDataCryptStr)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<WxPayOrderInfo>());
        ActivityObserver<WxPayOrderInfo> observer = new ActivityObserver<WxPayOrderInfo>(activity) {
            @Override
            public void onNext(WxPayOrderInfo wxPayOrderInfo) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stored first, then read back from the field for the payment call.
                PayActivity.this.wxOrderInfo = wxPayOrderInfo;
                PayActivity.this.payWithWx(wxOrderInfo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (loadingDialog != null) {
                        loadingDialog.dismiss();
                }
            }
        };
        observable.subscribeWith(observer);
        this.addDisposable(observer);
    }

    public final void initViews2() {
        if(moneyOptions == null){//非空判断 避免重复添加
            moneyOptions = new ArrayList<>();
            moneyOptions.add("1元");
            moneyOptions.add("5元");
            moneyOptions.add("8元");
            moneyOptions.add("10元");
            moneyOptions.add("20元");
            moneyOptions.add("80元");
        }

        // A new adapter is built on every call, but the option list is reused.
        fixedItemAdapter = new PayFixedItemAdapter(moneyOptions,this);

        fixedItemAdapter.setListener(new PayFixedItemAdapter.OnPayItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clearing the text fires the watcher with empty text, which sets totalMoney to ""
                // and re-highlights the old selectedIndex. This must therefore happen before the
                // lines below overwrite both.
                mOtherMoneyEt.setText(null);
                selectedIndex = position;
                //刷新选择变化
                String moneyStr = moneyOptions.get(position);
                // Drops the one-character unit suffix, e.g. "10元" becomes "10".
                totalMoney = moneyStr.substring(0,moneyStr.length() - 1);
                updateCompleteButton();
                fixedItemAdapter.setSelectedPosition(position);
            }
        });

        mFixMoneyRecyle.setAdapter(fixedItemAdapter);

        mOtherMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For "3.456" the dot is at 1 and 5-1-1=3>2, so the
                // text becomes "3.45". The setText call re-enters this watcher with the trimmed
                // text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().substring(0,
                                s.toString().indexOf(".") + 3);
                        mOtherMoneyEt.setText(s);
                        mOtherMoneyEt.setSelection(s.length());
                    }
                }
                // A lone "." is turned into "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mOtherMoneyEt.setText(s);
                    mOtherMoneyEt.setSelection(2);
                }

                // Stops leading zeros such as "05", which is cut to "0". The nested setText
                // already ran this watcher with "0" and stored it in totalMoney, so this call
                // returns early.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mOtherMoneyEt.setText(s.subSequence(0, 1));
                        mOtherMoneyEt.setSelection(1);
                        return;
                    }
                }
                // Any typed text removes the grid highlight (-1); empty text restores the
                // remembered fixed option.
                if (fixedItemAdapter != null) {
                    if(s.toString() != null && !s.toString().equals("")) {
                        fixedItemAdapter.setSelectedPosition(-1);
                    }else{
                        fixedItemAdapter.setSelectedPosition(selectedIndex);
                    }
                }
                // The typed text, which may be "" or end in a dot such as "0.", becomes the
                // amount.
                totalMoney = s.toString();
                updateCompleteButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        mWxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing WeChat first clears Alipay. The toggle then lets a second tap deselect
                // WeChat, leaving no method chosen.
                if(aliSelected){
                    aliSelected = !aliSelected;
                }
                wxSelected = !wxSelected;
                updateCheckboxes();
                updateCompleteButton();
            }
        });

        mAliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the WeChat toggle: WeChat is cleared before Alipay flips.
                if(wxSelected){
                    wxSelected = !wxSelected;
                }
                aliSelected = !aliSelected;
                updateCheckboxes();
                updateCompleteButton();
            }
        });

        mCompleteBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);

        // Only an event with fromId 0 closes the screen; other ids are ignored.
        addDisposable(RxBus.getInstance().register(new RxBusListener() {
            @Override
            public void onEvent(int fromId) {
                if (fromId == 0) {
                    PayActivity.this.finish();
                }
            }
        }));
    }

    public final void updateCompleteButton(){
        // The button shows its active style only when a method is chosen and the amount is
        // non-empty.
        if((wxSelected || aliSelected) && totalMoney != null && !totalMoney.equals("")){
            mCompleteBtn.setBackgroundResource(R.drawable.custom_large_button_circle_dark);
        }else{
            mCompleteBtn.setBackgroundResource(R.drawable.custom_circle_corners_btn);
        }
    }
    public final void updateCheckboxes(){
        if(wxSelected){
            mWxCheckbox.setBackgroundResource(R.drawable.svg_pay_choose);
        }else{
            mWxCheckbox.setBackgroundResource(R.drawable.register_not_check);
        }
        if(aliSelected){
            mAliCheckbox.setBackgroundResource(R.drawable.svg_pay_choose);
        }else{
            mAliCheckbox.setBackgroundResource(R.drawable.register_not_check);
        }
    }

    public final void payWithWx(WxPayOrderInfo orderInfo)
    {
        PayReq payReq = new PayReq();
        payReq.appId = orderInfo.getAppid();
        payReq.partnerId = orderInfo.getPartnerid();
        payReq.prepayId = orderInfo.getPrepayid();
        payReq.nonceStr = orderInfo.getNoncestr();

        // PayReq expects the timestamp as a string.
        payReq.timeStamp = orderInfo.getTimestamp() + "";

        // packageValue is filled from the order's trade_type field.
        payReq.packageValue = orderInfo.getTrade_type();
        payReq.sign = orderInfo.getSign();
        payReq.extData = "app";
        // sendReq only dispatches the request; the payment result comes back outside this class.
        wxApi.sendReq(payReq);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the loading dialog and the listeners are set up here, after super.onCreate, while
        // initViews stays empty.
        loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "生成订单中...");
        this.initViews2();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.custom_title_back_layout:
                this.finish();
                break;
            case R.id.activity_pay_complete_btn:
                // The amount is checked before the method, so with neither set only the amount
                // prompt appears.
                if(totalMoney == null || totalMoney.equals("")){
                    Toast.makeText(PayActivity.this,"请输入打赏金额",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!wxSelected && !aliSelected){
                    Toast.makeText(PayActivity.this,"请选择支付方式",Toast.LENGTH_SHORT).show();
                }else{
                    // The toggles never leave both flags true, so at most one order request is
                    // sent per click.
                    if(wxSelected){
                        requestWxPayOrder();
                    }else if(aliSelected){
                        requestAliPayOrder();
                    }
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void injectDependencies() {
        this.getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {
        Intent intent = getIntent();
        articleId = intent.getLongExtra("article_id",0);
        wxApi = WXAPIFactory.createWXAPI(this, "");
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void setupWidgets() {
        // Three columns, so the six fixed options fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        mFixMoneyRecyle.setLayoutManager(gridLayoutManager);
        mTitle.setText(R.string.support_pay);
    }

    @Override
    public void initStatusBar() {
        // Sets the status bar to the main style colour with dark icons, and makes the content fit
        // the system windows.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.nbd_custom_main_style);
        statusBar.statusBarDarkFont(true);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }
}
