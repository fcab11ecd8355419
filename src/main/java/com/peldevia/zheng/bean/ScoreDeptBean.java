/*
 * Carries the scores a message has already received, read back for display; with getters only,
 * every value is set when the object is populated from a response. Most scores are one chosen
 * option each, while the tags form a list.
 */
package com.peldevia.zheng.bean;

import java.util.List;

/**
 * The scores already given to a message.
 */
public class ScoreDeptBean {
    private ScoreTagBean typeAcore;
    private ScoreTagBean acceptAcore;
    private ScoreTagBean efficiency;
    private ScoreTagBean backstageAcore;
    /**
     * A list, so any number of tag options may be chosen, including none.
     */
    private List<ScoreTagBean> tagAcore;
    /**
     * The amounts and the punishment are kept as raw strings; nothing here parses or checks them.
     */
    private String moneyReturn;
    private String moneyInput;
    private String moneyFine;
    private String personPunish;

    public ScoreTagBean getTypeAcore() {
        return typeAcore;
    }

    public ScoreTagBean getAcceptAcore() {
        return acceptAcore;
    }

    public ScoreTagBean getEfficiency() {
        return efficiency;
    }

    public ScoreTagBean getBackstageAcore() {
        return backstageAcore;
    }

    public List<ScoreTagBean> getTagAcore() {
        return tagAcore;
    }

    public String getMoneyReturn() {
        return moneyReturn;
    }

    public String getMoneyInput() {
        return moneyInput;
    }

    public String getMoneyFine() {
        return moneyFine;
    }

    public String getPersonPunish() {
        return personPunish;
    }

    /**
     * One chosen score option.
     */
    public static class ScoreTagBean {
        /**
         * The chosen option is identified only by this id.
         */
        private String stid;

        public String getStid() {
            return stid;
        }
    }
}
