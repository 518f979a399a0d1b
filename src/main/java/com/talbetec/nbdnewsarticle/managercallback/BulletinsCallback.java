package com.talbetec.nbdnewsarticle.managercallback;

import com.talbetec.nbdnewsarticle.bean.Bulletin;
import java.util.List;

public interface BulletinsCallback {
    void onBulletinsCallback(List<Bulletin> bulletins, String msg);
}
