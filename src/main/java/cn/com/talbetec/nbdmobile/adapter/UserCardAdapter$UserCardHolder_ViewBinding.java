/*
 * Generated Butter Knife binding for the card list row holder: the constructor looks up three
 * child views of the row and stores them in the holder's fields, and unbind clears them. It must
 * be constructed only once the row view is inflated. unbind can run once per instance.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * Butter Knife BindView绑定
 */

public class UserCardAdapter$UserCardHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Set in the constructor and nulled by unbind, so a null value marks the
     * binding as already released.
     */
    private UserCardAdapter.UserCardHolder target;

    @UiThread
    public UserCardAdapter$UserCardHolder_ViewBinding(UserCardAdapter.UserCardHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or the view is not of the given class.
        // The quoted field name is used only in that error message.
        target.mCardImg = Utils.findRequiredViewAsType(source, R.id.feature_item_img, "field 'mCardImg'", ImageView.class);
        target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.item_card_left_del, "field 'mLeftLayout'", TextView.class);
        target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.item_card_right_share, "field 'mRightLayout'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes Utils second unbind throw. Nulling the fields leaves the holder
        // with no view references.
        UserCardAdapter.UserCardHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCardImg = null;
        target.mLeftLayout = null;
        target.mRightLayout = null;
    }
}
