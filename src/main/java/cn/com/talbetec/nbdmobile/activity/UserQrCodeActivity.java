/*
 * Shows the user's name and a QR code that holds their card as vCard text. readExtras copies name,
 * phone, email and company out of the stored UserQrInfoBean, and setupWidgets puts the name in its
 * text view. initViews builds the vCard from those four strings, encodes it with QrCodeUtil and
 * loads the bitmap into the image view through Glide. The values are read once when the screen is
 * created, so edits saved elsewhere appear only when it is opened again.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import app.common.lib.base.util.QrCodeUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.UserQrInfoBean;

import com.google.zxing.WriterException;

import java.io.UnsupportedEncodingException;

public class UserQrCodeActivity extends BaseActivity {
    /**
     * Null when no info is stored; the four strings below then stay null.
     */
    public UserQrInfoBean userInfo3;
    public String vCardText;

    public String name;
    public String phone;
    public String email;
    public String company;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        userInfo3 = apiService.getUserQrInfo();
        if (userInfo3 != null) {
            name = userInfo3.getName();
            phone = userInfo3.getTel();
            email = userInfo3.getEmail();
            company = userInfo3.getCompany();
        }
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("我的二维码");
        userNameTv.setText(name);
    }

    @Override
    public void initViews() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View WriterException) {
                finish();
            }
        });

        // One vCard 3.0 property per line between BEGIN and END: FN is the name, ORG the company,
        // TEL the phone and EMAIL;WORK the email. The values are inserted as they are, without
        // escaping.
        vCardText = "BEGIN:VCARD\n" +
                "VERSION:3.0\n" +
                "FN:" + name + "\n" +
                "ORG:" + company + "\n" +
                "TEL:" + phone + "\n" +
                "EMAIL;WORK:" + email + "\n" +
                "END:VCARD";

        // Either exception skips the rest of the block, so the Glide load never runs and the image
        // view keeps its layout content.
        try {
            // Carry the UTF-8 bytes through as ISO-8859-1 chars for the QR encoder
            vCardText = new String(vCardText.getBytes("UTF-8"), "ISO-8859-1");

            // The application context is passed here, while the Glide load below uses the
            // activity.
            Bitmap bitmap = QrCodeUtil.createQrBitmap(
                    getApplicationContext(),
                    vCardText);

            // Glide.with(activity) ties this load to the activity's lifecycle. The bitmap is
            // already in memory, so no network fetch is involved.
            Glide.with(activity)
                    .asBitmap()
                    .load(bitmap)
                    .into(userQrImg);

        } catch (WriterException e) {
            // Failures are only logged; the screen stays open with the name but no code.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_qr_code;
    }

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;

    @BindView(R.id.custom_title_text)
    public TextView mTitleText;

    @BindView(R.id.user_qr_name)
    public TextView userNameTv;

    @BindView(R.id.user_qr_img)
    public ImageView userQrImg;

}
