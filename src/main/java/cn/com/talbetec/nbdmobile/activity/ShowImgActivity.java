/*
 * Shows one image, whose address comes from the "info" string extra, in a HackyViewPager fed by an
 * ImageViewPagerAdapter. If the extra is missing or empty, the activity closes itself instead of
 * showing an empty pager.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.imagezoom.HackyViewPager;
import cn.com.talbetec.nbdmobile.imagezoom.ImageViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowImgActivity extends FragmentActivity {

    public HackyViewPager viewPager;
    public String imageUrl = "";
    public ImageViewPagerAdapter imageAdapter;
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_showimg);
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, imageUrl keeps its "" default and falls through to finish()
        // below.
        if (bundle!=null){
            if(bundle.containsKey("info")){
                imageUrl=bundle.getString("info");
            }
        }
        // getString can still yield null if "info" maps to null or a non-string, so both null and
        // "" lead to finish().
        if(imageUrl!=null&&!imageUrl.equals("")){
            viewPager = (HackyViewPager) findViewById(R.id.pager);
            // The adapter takes a list, so the single address is wrapped as a one-item list,
            // giving a pager with exactly one page.
            imageUrls.add(imageUrl);
            imageAdapter = new ImageViewPagerAdapter(getSupportFragmentManager(), imageUrls);
            viewPager.setAdapter(imageAdapter);
        }else{
            finish();
        }
    }
}
