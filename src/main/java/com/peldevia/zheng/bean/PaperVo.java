/*
 * Holds one paper as two parts, its header details and its list of big questions; both fields
 * start null until their setters run.
 */
package com.peldevia.zheng.bean;

import java.util.List;

public class PaperVo {

    private PaperVoDetail paperVo;
    private List<BigQuestions> bigQuestions;

    public PaperVoDetail getPaperVo() {
        return paperVo;
    }

    public void setPaperVo(PaperVoDetail paperVo) {
        this.paperVo = paperVo;
    }

    public List<BigQuestions> getBigQuestions() {
        return bigQuestions;
    }

    public void setBigQuestions(List<BigQuestions> bigQuestions) {
        this.bigQuestions = bigQuestions;
    }
}
