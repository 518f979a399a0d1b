/*
 * Extends ScrollView only to add a protected constructor passing a null Context.
 */
package cn.com.talbetec.nbdmobile.view;

import android.widget.ScrollView;

public class ScrollTopView extends ScrollView
{
	protected ScrollTopView()
	{
		super(null);
	}
}
