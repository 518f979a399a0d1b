/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.talbetec.nbdnewsarticle.bean;

public class SelfThirdAccount {//已在ThirdAccount中定义
}
