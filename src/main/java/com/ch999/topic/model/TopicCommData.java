package com.ch999.topic.model;

import java.io.Serializable;
import java.util.List;

/**
 * The comments of a topic (topic/comments/v1); a comment that the user posts comes back as one
 * CommentEntity.
 */
public class TopicCommData implements Serializable {
    private List<CommentEntity> comments;

    public List<CommentEntity> getComments() {
        return comments;
    }

    public static class CommentEntity implements Serializable {
        private String id;
        private String comment;

        public String getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }
}
