/*
 * Empty subclass that inherits JPush's common service behaviour unchanged.
 */
package cn.com.talbetec.nbdmobile.broadcast;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {}
