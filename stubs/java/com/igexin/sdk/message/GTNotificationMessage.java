// Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk.message), which no
// registry serves: a notification push, either shown (arrived) or tapped (clicked).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {

    private final String taskId;
    private final String title;
    private final String content;
    private final boolean clicked;

    public GTNotificationMessage(String taskId, String title, String content, boolean clicked) {
        this.taskId = taskId;
        this.title = title;
        this.content = content;
        this.clicked = clicked;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isClicked() {
        return clicked;
    }
}
