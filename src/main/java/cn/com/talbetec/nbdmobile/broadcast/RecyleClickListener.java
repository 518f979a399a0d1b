/*
 * Callback that receives an int position when a click is reported.
 */
package cn.com.talbetec.nbdmobile.broadcast;

public interface RecyleClickListener {

	public void onClickListener(int postion);
	
}
