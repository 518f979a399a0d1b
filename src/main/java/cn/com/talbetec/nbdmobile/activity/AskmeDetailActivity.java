/*
 * Shows one detail fragment, picked by a numeric type, inside a frame under a title bar, and
 * handles leaving the screen. readExtras fills title, fragmentType, objectId, articleId and
 * fromJpush, either from JSON in the launch data or from intent extras. initViews and setupWidgets
 * read those fields, so readExtras must run before them. initViews picks and adds the fragment and
 * wires the back control, and setupWidgets shows the title. The back key and the back control
 * share one teardown: remove the fragment, then finish, opening MainActivity first when fromJpush
 * is set.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.ReviewDetailFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmGuestFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmQusFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmSubQusFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class AskmeDetailActivity extends BaseActivity {
    private String title;
    /**
     * Chooses the fragment in initViews: 7, 8, 9 or 20. Any other value, including the default 0,
     * leaves the frame empty.
     */
    private int fragmentType;
    /**
     * Id passed to the chosen fragment. It is -1 when the "id" extra is missing, and 0 when the
     * JSON lacks object_id, because optInt returns 0.
     */
    private int objectId;
    /**
     * Only fragment type 20 reads this. It defaults to 0 and stays 0 on the JSON path.
     */
    private long articleId;
    /**
     * Set by the JSON branch of readExtras or by the "Jpush" extra. When true, leaving the screen
     * opens MainActivity before finishing.
     */
    private boolean fromJpush;

    @BindView(R.id.custom_title_back_layout)
    RelativeLayout mBackLayout;
    @BindView(R.id.custom_title_text)
    TextView mTitleText;

    private FragmentManager fragmentManager;
    private Fragment fragment;

    /**
     * For the back key, the fragment is removed with commitAllowingStateLoss, which does not fail
     * if the activity state was already saved. The activity then finishes, and the key event is
     * still passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(fragmentManager!=null && fragment != null){
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }

            if(fromJpush){
                Intent intent = new Intent(AskmeDetailActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pure_title_frame;
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText(title);
    }

    /**
     * Same teardown as the back key in onKeyDown. A change to one path should be mirrored in the
     * other.
     */
    private void bindBackClick(){
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(fragmentManager!=null && fragment != null){
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }

                if(fromJpush){
                    Intent intent = new Intent(AskmeDetailActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        //fragment管理器
        fragmentManager = this.getSupportFragmentManager();

        //开启事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Example: JSON type 6 sets fragmentType 8, which creates RxAmQusFragment for objectId.
        // Case 20 also passes articleId.
        switch (fragmentType){
            case 8://提问
                fragment = RxAmQusFragment.newInstance(objectId);
                break;
            case 9://子问
                fragment = RxAmSubQusFragment.newInstance(objectId);
                break;
            case 7://人物
                fragment = RxAmGuestFragment.newInstance(objectId);
                break;
            case 20://观点评论
                fragment = ReviewDetailFragment.newInstance(articleId,objectId);
                break;
        }

        // When no case matched, fragment stays null and nothing is added. The back handlers then
        // skip the removal as well.
        if (fragment != null) {
            //动态添加fragment
            fragmentTransaction.add(R.id.askme_user_dynamic_frame,fragment);
            //提交事务
            fragmentTransaction.commit();
        }

        bindBackClick();
    }

    @Override
    public void readExtras(Bundle extras) {
        // Launch data, when present, takes over completely, and the extras branch is not read at
        // all.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String content = "uri content >>" + uri.toString();
            String rootJson = uri.toString();
            if (!TextUtils.isEmpty(rootJson)) {
                try {
                    // The whole data string is parsed as a JSON object whose n_extras field holds
                    // another JSON string. A missing n_extras gives an empty string, which fails
                    // to parse and lands in the toast. Example: n_extras with type 5 and object_id
                    // 12 gives title 人物, fragmentType 7 and objectId 12.
                    JSONObject objRoot = new JSONObject(rootJson);
                    String n_extras = objRoot.optString("n_extras");
                    JSONObject obj = new JSONObject(n_extras);
                    objectId = obj.optInt("object_id");
                    int type = obj.optInt("type");
                    // Only types 5 and 6 are handled. Any other type leaves title null and
                    // fragmentType 0, so no fragment is shown.
                    if(type == 5){//人物
                        title ="人物";
                        fragmentType = 7;
                        fromJpush = true;
                    }else if(type == 6){//问我
                        title ="问我";
                        fragmentType = 8;
                        fromJpush = true;
                    }
                } catch (JSONException e) {
                    // On malformed JSON only a toast appears. Fields already assigned before the
                    // failure, such as objectId, keep their values.
                    Toast.makeText(this,"加载详情失败",Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Intent intent = getIntent();
            title = intent.getStringExtra("title");
            fragmentType = intent.getIntExtra("fragmentType", 0);
            // Missing extras fall back to fragmentType 0, id -1, Jpush false and article_id 0.
            objectId = intent.getIntExtra("id",-1);
            fromJpush = intent.getBooleanExtra("Jpush",false);
            //是否是刚刚发布的问题
            boolean postQuestion = intent.getBooleanExtra("postQuestion", false);
            articleId = intent.getLongExtra("article_id",0l);
        }
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }
}
