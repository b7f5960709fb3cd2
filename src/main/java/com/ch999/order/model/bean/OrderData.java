/*
 * Serves as a container for two nested types and has no fields of its own. LogsBean stores one
 * order log entry as three strings. SubCh999UserListBean stores one staff member's id, name, head
 * image, job code, job name, area and score, all with getters and setters.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 旧版订单数据里用到的两部分：一条订单日志（配送图片等）和为订单服务的员工
 */
public class OrderData implements Serializable {

    /**
     * 订单日志：内容（配送图片时为 [{"pic": url}] 的 JSON）、时间和记录人
     */
    public static class LogsBean implements Serializable {
        /**
         * Kept as raw text; when it holds picture JSON the caller has to parse it, since this bean
         * does no parsing.
         */
        private String comment;
        /**
         * Time as text; not parsed here.
         */
        private String dtime;
        private String inUser;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public String getInUser() {
            return inUser;
        }

        public void setInUser(String inUser) {
            this.inUser = inUser;
        }
    }

    /**
     * 为订单服务的员工：工号、姓名、头像和岗位
     */
    public static class SubCh999UserListBean implements Serializable {
        /**
         * Accessor names mirror the underscored field names, so renaming a field also renames
         * getCh999_id or getCh999_name and breaks their callers.
         */
        private int ch999_id;
        private String ch999_name;
        private String headImg;
        /**
         * job is an int code and jobName its text; nothing here keeps the two consistent.
         */
        private int job;
        private String jobName;
        private String areaName;
        /**
         * Int score; 0 when unset.
         */
        private int score;

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getCh999_id() {
            return ch999_id;
        }

        public void setCh999_id(int ch999_id) {
            this.ch999_id = ch999_id;
        }

        public String getCh999_name() {
            return ch999_name;
        }

        public void setCh999_name(String ch999_name) {
            this.ch999_name = ch999_name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }
    }
}
