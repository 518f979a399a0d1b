// Stand-in for the Getui push SDK's QueryTagCmdMessage (com.igexin.sdk.message), which no
// registry serves: the tags a tag query found (action 10012).
package com.igexin.sdk.message;

import com.igexin.sdk.Tag;

public class QueryTagCmdMessage extends GTCmdMessage {

    private final Tag[] tags;

    public QueryTagCmdMessage(String clientId, Tag[] tags) {
        super(10012, clientId);
        this.tags = tags;
    }

    public Tag[] getTags() {
        return tags;
    }
}
