package com.taobao.api.internal.tmc;

import java.io.Serializable;

/**
 * Stand-in for the Taobao open-platform SDK's TMC message (not served by Maven Central):
 * a message of a topic with its JSON content.
 */
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    private String topic;

    private String content;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
