/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class SelfThirdAccount {
}
