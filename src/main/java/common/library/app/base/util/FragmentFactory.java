package common.library.app.base.util;

import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmSelfJoinFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmSelfMsgFragment;
import cn.com.talbetec.nbdmobile.fragment.RxSelfMsgNoticeFragment;
import cn.com.talbetec.nbdmobile.fragment.RxSelfMsgRelativeFragment;
import cn.com.talbetec.nbdmobile.fragment.RxSelfReadingFragment;

/**
 * The pages of the two-tab screens by flag (as NewsFragmentFactory numbers them): 3 reading,
 * 4 related to me, 5 notices, 6 my questions, 7 question messages; other flags have no page. The
 * pages read theme and login from the data facade themselves.
 */
public final class FragmentFactory {

    private FragmentFactory() {
    }

    public static BaseRefreshingFragment newInstance(boolean nightMode, boolean loggedIn, int flag) {
        switch (flag) {
            case 3:
                return RxSelfReadingFragment.newInstance();
            case 4:
                return RxSelfMsgRelativeFragment.newInstance();
            case 5:
                return RxSelfMsgNoticeFragment.newInstance();
            case 6:
                return RxAmSelfJoinFragment.newInstance();
            case 7:
                return RxAmSelfMsgFragment.newInstance();
            default:
                return null;
        }
    }
}
