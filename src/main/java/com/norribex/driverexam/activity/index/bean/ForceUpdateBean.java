/*
 * Carries a version-check reply: a numeric result code, a message, and a nested block giving the
 * latest version plus forced and notice flags, all held as strings. Fields are public and also
 * have getters and setters, and both routes read and write the same values.
 */
package com.norribex.driverexam.activity.index.bean;

public class ForceUpdateBean {

    public ResultDataBean resultData;
    public String resultMsg;
    public int resultCode;

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * ResultDataBean is an inner class rather than a static one, so creating it directly needs an
     * enclosing ForceUpdateBean instance.
     */
    public class ResultDataBean {
        public String latest_version;
        public String is_forced;
        public String is_notice;

        public void setLatest_version(String latest_version) {
            this.latest_version = latest_version;
        }

        public void setIs_forced(String is_forced) {
            this.is_forced = is_forced;
        }

        public void setIs_notice(String is_notice) {
            this.is_notice = is_notice;
        }

        public String getLatest_version() {
            return latest_version;
        }

        public String getIs_forced() {
            return is_forced;
        }

        public String getIs_notice() {
            return is_notice;
        }
    }
}
