package com.talbetec.nbdnewsarticle.managercallback;


/** Answer of an ArticleManager request that gives back text (a message or raw JSON) and whether it succeeded. */
public interface StringInfoCallback {
    void onStringDataCallback(String data, boolean isSuccess);
}
