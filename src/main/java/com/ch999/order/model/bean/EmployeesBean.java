/*
 * Describes one staff member shown on the order evaluation screen. Identity fields such as
 * staffId, job, userName and avatar have getters only. score, scoreSelect and notServiceMe also
 * have setters, so the screen writes the user's star rating and choices back into the same object.
 * Tags for each star level are reached through scoreTypes, then evaluateTags, then each entry's
 * level and tags.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单的服务人员：评价时给的星级、"不是我服务"，以及各评分项下按星级分的标签
 */
public class EmployeesBean implements Serializable {
    private int staffId;
    private String job;
    private String jobName;
    private String userName;
    private String avatar;
    private int score;
    private boolean scoreSelect;
    private boolean notServiceMe;
    /**
     * Starts as an empty mutable list, and the getter returns this same list, so edits made
     * through it change the bean.
     */
    private List<ScoreTypeBean> scoreTypes = new ArrayList<>();

    public int getStaffId() {
        return staffId;
    }

    public String getJob() {
        return job;
    }

    public String getJobName() {
        return jobName;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isScoreSelect() {
        return scoreSelect;
    }

    public boolean getScoreSelect() {
        return scoreSelect;
    }

    public void setScoreSelect(boolean scoreSelect) {
        this.scoreSelect = scoreSelect;
    }

    public boolean getNotServiceMe() {
        return notServiceMe;
    }

    public void setNotServiceMe(boolean notServiceMe) {
        this.notServiceMe = notServiceMe;
    }

    public List<ScoreTypeBean> getScoreTypes() {
        return scoreTypes;
    }

    /** 一个评分项和它各星级的标签 */
    public static class ScoreTypeBean implements Serializable {
        private List<EvaluateTagsBean> evaluateTags = new ArrayList<>();

        public List<EvaluateTagsBean> getEvaluateTags() {
            return evaluateTags;
        }
    }
}
