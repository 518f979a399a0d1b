/*
 * Supplies the standard Base64 alphabet and its '=' padding character to this package.
 */
package cn.com.talbetec.nbdmobile.security.aes;


class Shared {
	static String chars=
			"ABCDEFGHIJKLMNOPQRSTUVWXYZ"+ 
					"abcdefghijklmnopqrstuvwxyz"+ 
					"0123456789+/";
	  static char pad='=';
	 
}
