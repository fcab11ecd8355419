/*
 * Read-only holder of one message. It carries identifiers, title and content, status as both a
 * number and a name, counters and visibility flags, and six lists: pictures, videos, handling log,
 * tags, citizens and department replies. The outer class and every nested class implement
 * Serializable, so a whole detail can go into an Intent or Bundle; a nested class without it would
 * make writing the object throw NotSerializableException. UserInfoBean.setPhoneIsOpen is the only
 * setter.
 */
package com.peldevia.zheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A citizen's message with everything its detail screen shows.
 */
public class MessageDetailBean implements Serializable {
    private String mhId;
    private String aadid;
    private String msgId;
    private String msgTitle;
    private String msgContent;
    private String statusName;
    /**
     * status and statusName are held separately, and nothing here keeps them in step.
     */
    private int status;
    private int replyStatus;
    private String inDate;
    private String dicName;
    private String processamento;
    private int hitCount;
    /**
     * open and phoneIsOpen are booleans here, while UserInfoBean keeps its own phoneIsOpen as an
     * int.
     */
    private boolean open;
    private boolean phoneIsOpen;
    /**
     * pictureList and videoList share FileListBean, so an entry does not record whether it is a
     * picture or a video; only the list it sits in tells.
     */
    private List<FileListBean> pictureList;
    private List<FileListBean> videoList;
    private List<MessageLogListBean> messageLogList;
    private List<TagListBean> tagList;
    /**
     * userInfo is a list, so a message can carry several citizens, and each becomes one row in
     * MsgUserAdapter.
     */
    private List<UserInfoBean> userInfo;
    private List<DeptReplyListBean> deptReplyList;

    public String getMhId() {
        return mhId;
    }

    public String getAadid() {
        return aadid;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStatus() {
        return status;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getInDate() {
        return inDate;
    }

    public String getDicName() {
        return dicName;
    }

    public String getProcessamento() {
        return processamento;
    }

    public int getHitCount() {
        return hitCount;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isPhoneIsOpen() {
        return phoneIsOpen;
    }

    /**
     * List getters return the stored list itself, not a copy, and a null field comes back as null.
     */
    public List<FileListBean> getPictureList() {
        return pictureList;
    }

    public List<FileListBean> getVideoList() {
        return videoList;
    }

    public List<MessageLogListBean> getMessageLogList() {
        return messageLogList;
    }

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public List<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public List<DeptReplyListBean> getDeptReplyList() {
        return deptReplyList;
    }

    /**
     * A picture or video of the message; visible is false when the admin hid it.
     */
    public static class FileListBean implements Serializable {
        private String avatarUrl;
        private boolean visible;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public boolean isVisible() {
            return visible;
        }
    }

    /**
     * A tag set on the message.
     */
    public static class TagListBean implements Serializable {
        private int tagId;
        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }
    }

    /**
     * The citizen who left the message; phoneIsOpen 0 hides the phone.
     */
    public static class UserInfoBean implements Serializable {
        private String userName;
        private String mobilePhone;
        private int phoneIsOpen;

        public String getUserName() {
            return userName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public int getPhoneIsOpen() {
            return phoneIsOpen;
        }

        /**
         * Changes only this user entry; the message-level phoneIsOpen boolean is untouched.
         */
        public void setPhoneIsOpen(int phoneIsOpen) {
            this.phoneIsOpen = phoneIsOpen;
        }
    }

    /**
     * A step in the message's handling.
     */
    public static class MessageLogListBean implements Serializable {
        private String operation;
        private String inDate;

        public String getOperation() {
            return operation;
        }

        public String getInDate() {
            return inDate;
        }
    }

    /**
     * A department's reply to the message.
     */
    public static class DeptReplyListBean implements Serializable {
        private String replyId;
        private String depName;
        /**
         * May be null; DeptReplyAdapter replaces null with an empty string before parsing it as
         * HTML.
         */
        private String replyContent;
        private String inDate;

        public String getReplyId() {
            return replyId;
        }

        public String getDepName() {
            return depName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getInDate() {
            return inDate;
        }
    }
}
