/*
 * Lays out an article item: layout app_start and its image view, bound through injection
 * annotations.
 */
package cn.com.talbetec.nbdmobile.bean;

import android.widget.ImageView;

import cn.com.talbetec.nbdmobile.R;

import org.hjh.inject.InjectLayout;
import org.hjh.inject.InjectView;

@InjectLayout(layout = R.layout.app_start)
public class ArticleHolder {
    @InjectView(id = R.id.image)
    public ImageView image;



}
