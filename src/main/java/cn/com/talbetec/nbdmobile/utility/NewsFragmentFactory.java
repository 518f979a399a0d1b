/*
 * Picks which list fragment class to build and creates it: column fragments with or without a
 * header; fast, video and trade column fragments; and BaseLazyFragment tabs selected by an int
 * type. Each method only forwards its flags and names to the chosen class's newInstance, and no
 * state is kept between calls.
 */
package cn.com.talbetec.nbdmobile.utility;

import android.support.v4.app.Fragment;

import cn.com.talbetec.nbdmobile.fragment.AskmeSelfFollowFragment;
import cn.com.talbetec.nbdmobile.fragment.AskmeSelfJoinFragment;
import cn.com.talbetec.nbdmobile.fragment.AskmeSelfMsgFragment;
import cn.com.talbetec.nbdmobile.fragment.BaseLazyFragment;
import cn.com.talbetec.nbdmobile.fragment.BaseRecyleviewFragment;
import cn.com.talbetec.nbdmobile.fragment.RecyleFastFragment;
import cn.com.talbetec.nbdmobile.fragment.RecyleTradeFragment;
import cn.com.talbetec.nbdmobile.fragment.RecyleVideoFragment;
import cn.com.talbetec.nbdmobile.fragment.SelfCollectionNewsFragment;
import cn.com.talbetec.nbdmobile.fragment.SelfMessageNoticeFragment;
import cn.com.talbetec.nbdmobile.fragment.SelfMessageRelativeFragment;
import cn.com.talbetec.nbdmobile.showview.NewsFragmentTypeNoHead;
import cn.com.talbetec.nbdmobile.showview.NewsFragmentTypeNormal;

import cn.com.talbetec.nbdmobile.model.bean.MixedAppConfig;

/**
 * 不同的列表视图   (即: -> fragments)
 *
 */
public class NewsFragmentFactory {

    /**
     * 新建新闻列表Fragment
     *
     * @param headColumn
     * @param contentColumn
     * @param isDay
     * @param isText
     * @param isPos
     * @param aMix
     * @param columnName
     * @return
     */
    public static BaseRecyleviewFragment createColumnFragment(int headColumn, int contentColumn, boolean isDay, boolean isText, boolean isPos,
                                                              boolean aMix,
                                                              String columnName) {
        // headColumn above 0 selects NewsFragmentTypeNormal, which receives headColumn. A value of
        // 0 or below selects NewsFragmentTypeNoHead, which never receives it. So headColumn 3
        // builds the header variant, and headColumn 0 builds the plain one.
        BaseRecyleviewFragment mNewsFragment = null;
        if (headColumn > 0) {
            // 有Head的 Fragment
            mNewsFragment = NewsFragmentTypeNormal.newInstance(isDay, isText, headColumn, contentColumn, isPos, aMix, columnName);
        } else {
            mNewsFragment = NewsFragmentTypeNoHead.newInstance(isDay, isText, contentColumn, isPos, aMix, columnName);
        }
        return mNewsFragment;
    }

    /**
     * columnId is the first parameter here but the third argument to newInstance, after isDay and
     * isText. Keep that order when adding parameters.
     */
    public static RecyleFastFragment createFastFragment(int columnId, boolean isDay, boolean isText, boolean isPos, boolean aMix, String columnName) {
        return RecyleFastFragment.newInstance(isDay, isText, columnId, isPos, aMix, columnName);
    }

    public static RecyleVideoFragment createVideoFragment(int columnId, boolean isDay, boolean isText, boolean isPos, boolean aMix, String columnName) {
        return RecyleVideoFragment.newInstance(isDay,isText,columnId,isPos,aMix,columnName);
    }

    /**
     * The trade fragment also receives the MixedAppConfig and the full JSON string, appended after
     * columnName.
     */
    public static RecyleTradeFragment createTradeFragment(int columnId, boolean isDay, boolean isText, boolean isPos, boolean aMix, String columnName, MixedAppConfig aConfig, String aAllJsonStr) {
        return RecyleTradeFragment.newInstance(isDay,isText,columnId,isPos,aMix,columnName, aConfig, aAllJsonStr);
    }

    /**
     * 根据类型  新建对应的Viewpager  fragment
     *
     * @param aType
     * @return
     */
    public static Fragment creatMainTabFragment(FragmentType aType) {
        return null;
    }




	/**
     * 根据类型  新建对应的Viewpager  fragment
     *
     * @param type
     * @return
     */
    public static BaseLazyFragment createFragmentByType(boolean isDay, boolean isText, int type) {

        // Only types 0, 2, 4, 5, 6 and 7 have a case. Any other value, such as 1 or 3, returns
        // null, so callers must check the result before use. Each case passes a fixed string as
        // its third argument, for example "notice" for type 5.
        BaseLazyFragment aFragment = null;
        switch (type) {
            case 0:
                aFragment = AskmeSelfFollowFragment.newInstance(isDay, isText, "guest");
                break;
            case 2:   //收藏新闻
                aFragment = SelfCollectionNewsFragment.newInstance(isDay, isText, "collect_news");
                break;
            case 4: //相关信息
                aFragment = SelfMessageRelativeFragment.newInstance(isDay, isText, "relative");
                break;
            case 5:  //通知信息
                aFragment = SelfMessageNoticeFragment.newInstance(isDay, isText, "notice");
                break;
            case 6:  //创建的问答
                aFragment = AskmeSelfJoinFragment.newInstance(isDay, isText, "self_join");
                break;
            case 7:   //问答消息
                aFragment = AskmeSelfMsgFragment.newInstance(isDay, isText, "self_msg");
                break;
        }

        return aFragment;
    }


}
