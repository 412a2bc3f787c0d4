package com.norribex.driverexam.activity.reservation.bean;

/**
 * 预约的一条评价（ReservationResultData.comments 的元素）
 */
public class CommentaryBean {
}
