/*
 * Holds a date and a clicked flag, which start as null and false.
 */
package cn.com.talbetec.nbdmobile.model.newspaper;

public class GsonCheckStatusLog {
	public String date = null;
	public boolean isClicked = false;

}
