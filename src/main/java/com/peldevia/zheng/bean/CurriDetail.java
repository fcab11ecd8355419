/*
 * Read-only holder of a course's lecturer list. Each lecturer carries a name, sex, intro, image,
 * and lists of certificates and honours, and each of those entries is only a name.
 */
package com.peldevia.zheng.bean;

import java.util.List;

/**
 * A course with its lecturers.
 */
public class CurriDetail {
    private List<LecturerListBean> lecturerList;

    public List<LecturerListBean> getLecturerList() {
        return lecturerList;
    }

    /**
     * A lecturer of a course.
     */
    public static class LecturerListBean {
        private String lecturerName;
        private String sex;
        /**
         * Typed Object, so callers must check the runtime type before treating it as text.
         */
        private Object intro;
        private String img;
        private List<NameBean> certList;
        private List<NameBean> honorList;

        public String getLecturerName() {
            return lecturerName;
        }

        public String getSex() {
            return sex;
        }

        public Object getIntro() {
            return intro;
        }

        public String getImg() {
            return img;
        }

        /**
         * Getters return the stored lists themselves, so a change made by one caller is seen by
         * every other holder of this bean.
         */
        public List<NameBean> getCertList() {
            return certList;
        }

        public List<NameBean> getHonorList() {
            return honorList;
        }

        /**
         * A certificate or honour of a lecturer.
         */
        public static class NameBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
