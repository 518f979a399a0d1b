package cn.com.talbetec.nbdmobile.showview;

/**
 * A row of the mixed news list, as the list adapter keys its image and video rows.
 */
public class MixNewsHolder {
}
