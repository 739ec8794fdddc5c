package com.cyteno.yamiapp.post.topic.bean;


import lombok.Data;

/**
 * Request body for creating a topic.
 */
@Data
public class CreateTopicModel {
    /**
     * Lombok derives the accessors from this name: getTopic_name and setTopic_name.
     */
    private String topic_name;
}
