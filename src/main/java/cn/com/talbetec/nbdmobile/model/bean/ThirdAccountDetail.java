/*
 * Declares an empty class with no fields or methods.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class ThirdAccountDetail {
}
