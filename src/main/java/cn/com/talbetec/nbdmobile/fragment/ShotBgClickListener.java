/*
 * Click listener whose constructor and onClick do nothing, so installing it only makes the card
 * background consume taps.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.view.View;

public class ShotBgClickListener implements View.OnClickListener
{
    public ShotBgClickListener(PermissionResultConsumer permissionResultConsumer)
    {

    }

    @Override
    public void onClick(View v)
    {

    }
}
