/*
 * One page of comments as read from the comment API: the total and this page's entries. Entity is
 * Serializable so a comment can travel to the detail screen as an intent extra. Its id and
 * isReport are public because the activities read the id directly and mark a report in place.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the shop's comments.
 */
public class ShopCommentData {
    public int total;
    public ArrayList<Entity> list;

    public static class Entity implements Serializable {
        public String id;
        private String date;
        private String content;
        private String userName;
        private int score;
        private String userAvatar;
        private List<Reply> replies;
        private ArrayList<String> images;
        /**
         * 标签, comma-separated
         */
        public String tags;
        /**
         * "1" once reported
         */
        public String isReport;

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public int getScore() {
            return score;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public List<Reply> getReplies() {
            return replies;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
