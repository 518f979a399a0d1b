/*
 * Receives the bulletin list, or null on failure, along with the server's message.
 */
package com.talbetec.nbdnewsarticle.managercallback;

import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import java.util.List;

public interface BulletinsCallback {
    void onBulletinsCallback(List<Bulletin> bulletins, String msg);
}
