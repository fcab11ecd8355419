/*
 * Holds account settings as two int flags and a phone string; the flags are plain ints, so nothing
 * here stops values other than the two listed beside them.
 */
package com.peldevia.zheng.bean;

public class SetBean {

    private int inforPerfect;//完善信息 0未完善，1完善
    private String bindPhone;//手机号码
    private int passwordPerfect;//密码 0未修改，1修改

    public int getInforPerfect() {
        return inforPerfect;
    }

    public void setInforPerfect(int inforPerfect) {
        this.inforPerfect = inforPerfect;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public int getPasswordPerfect() {
        return passwordPerfect;
    }

    public void setPasswordPerfect(int passwordPerfect) {
        this.passwordPerfect = passwordPerfect;
    }
}
