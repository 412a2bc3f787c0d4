/*
 * Response carrying a UserBean with a head image link and an unread notice count, in resultData
 * beside the fields inherited from ResponseBean.
 */
package com.norribex.driverexam.bean;

public class MainTabRequestBean extends ResponseBean{

	public UserBean resultData;

	public UserBean getResultData() {
		return resultData;
	}

	public void setResultData(UserBean resultData) {
		this.resultData = resultData;
	}
	/**
	 * Non-static inner class, so creating a UserBean needs an enclosing MainTabRequestBean
	 * instance. The unread count is held as a string, not a number.
	 */
	public class UserBean {
		
		public String head_image_url;
		public String notReadNoticeCount;
		
		public String getHead_image_url() {
			return head_image_url;
		}
		public void setHead_image_url(String head_image_url) {
			this.head_image_url = head_image_url;
		}
		public String getNotReadNoticeCount() {
			return notReadNoticeCount;
		}
		public void setNotReadNoticeCount(String notReadNoticeCount) {
			this.notReadNoticeCount = notReadNoticeCount;
		}
	}

}
