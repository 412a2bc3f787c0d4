/*
 * Collects the server endpoint URLs as string constants, built once when the class is first used.
 * The two hosts are read through PropertiesUtils under the keys app.server and app.h5.server. The
 * API paths are built on serverurl and servirurl1, and the web pages on html5head and
 * simulate_html5head. Callers complete each constant themselves: those ending in ? or / expect a
 * query or path segment appended, and those holding %1$s are String.format templates.
 */
package com.norribex.driverexam.tools;

import com.lorvavik.lib.utils.PropertiesUtils;

public class RequestUrl {
    public static final String updataUrl = "http://android.myapp.com/myapp/detail.htm?apkName=com.norribex.driverexam";
    public static final String download = "http://source.example/";

    /**
     * Static fields initialize in source order, and using these two by simple name above their
     * declarations would not compile. If getValue returns null, string concatenation puts the text
     * null in front of every path built from it.
     */
    public static final String pubip = PropertiesUtils
            .getValue("app.server");
    public static final String pubh5ip = PropertiesUtils
            .getValue("app.h5.server");
    /**
     * serverurl ends without a slash, so each path built on it starts with one; servirurl1 ends
     * with a slash, so readmessage adds none.
     */
    public static final String serverurl = pubip + "/driverxQ/app";
    public static final String servirurl1 = pubip + "/driverxQ/";
    /**
     * Built directly on pubip under /pub rather than under /app.
     */
    public static final String gettoken_url = pubip + "/driverxQ/pub/upload/getToken";
    public static final String html5head = pubh5ip + "/driver-mobile/app3.4/android_student/html/";
    public static final String simulate_html5head = pubh5ip + "/driver-mobile/app3.4/common/html/";
    /**
     * Ends in /, so the caller appends the segment that follows version/.
     */
    public static final String updata_url = pubip + "/driverxQ/app/version/";

    public static final String register_url = serverurl + "/student/registerUserInfo"; //注册

    public static final String coach_invite_post_url = serverurl + "/invitation/sendMsg";//教练分享
    public static final String coach_invite_url = serverurl + "/invitation/inviterInfo";//教练分享

    /**
     * The trailing ? lets a caller append a query directly; PostMap.postuseMap(String) given such
     * a URL joins its pairs with &.
     */
    public static final String tijiandata_url = serverurl + "/hospital?";
    public static final String getlunboimg_url = serverurl + "/imagePath/getImagePath";

    public static final String yanzhengyzm_url = serverurl + "/checkUserVerify";


    public static final String tjfriend_url = serverurl + "/add_customer.do?";//邀请好友
    public static final String tousu_url = serverurl + "/complaint/addComplaint";
    public static final String policestation_url = serverurl + "/police?";

    public static final String login_url = serverurl + "/student/login";//登陆
    public static final String add_adress_url = serverurl + "/user/";//添加地址

    /**
     * Several constants share one value, such as "/order/" here and in get_realmoney_url,
     * cancelorder and updateorder_url. Callers tell them apart by the path and method they add.
     */
    public static final String bindadress_url = serverurl + "/order/";


    public static final String get_realmoney_url = serverurl + "/order/";
    public static final String get_adresslist_url = serverurl + "/user/"; //获取地址列表

    public static final String get_coachlist_url = serverurl + "/coach?";//获取金牌教练列表
    public static final String get_condition_url = serverurl + "/coach/condition?";//获取金教练条件
    /**
     * Unlike get_coachlist_url, this has no trailing separator, so callers add their own / or ?.
     */
    public static final String get_allcoachlist_url = serverurl + "/city"; //获取全部教练

    public static final String tjfriends_url = serverurl + "/recommend/recommendStudent";

    public static final String CONFORM_SIGN_UP_POST_URL = serverurl + "/userInfo/addEnrollInfo";

    public static final String quicklogin = serverurl + "/student/quickLogin?";

    public static final String get_coachservice_url = serverurl + "/coach/"; //获取服务
    public static final String add_order = serverurl + "/order/addOrderInfo";//添加订单
    public static final String sendVerifyCode_url = serverurl + "/sendVerifyCode";
    public static final String quickLogin_url = serverurl + "/student/quickLogin";


    public static final String get_orderlist = serverurl + "/orders?"; //获取订单列表

    public static final String cancelorder = serverurl + "/order/"; //取消订单
    /**
     * cdxiangqing_url, lookplace_url and cdbaoming_url hold the same /space path; examplaceimg_url
     * is /place without the ? that examplace_url has.
     */
    public static final String cdxiangqing_url = serverurl + "/space";

    public static final String changdi_url = serverurl + "/space?";//获取全部场地

    public static final String examplace_url = serverurl + "/place?";//场地列表

    public static final String examplaceimg_url = serverurl + "/place";//场地图片url


    public static final String tjcoach_url = serverurl + "/recommendedCoach";//推荐教练


    public static final String lookplace_url = serverurl + "/space";//场地安排
    public static final String cdbaoming_url = serverurl + "/space";//添加预约报名
    /**
     * /student/ is shared by several constants in this class; callers append the rest of the path.
     */
    public static final String get_appointtime_table_url = serverurl + "/student/"; //学员课程表
    public static final String deleteyuyue_url = serverurl + "/student/";//删除学员已预约数据
    public static final String assess_url = serverurl + "/student";
    public static final String getproduct_url = serverurl + "/city/";
    public static final String getmessage = serverurl + "/notice/queryStudentNotice";//获取消息列表
    /**
     * Built on servirurl1, so the path is /driverxQ/public/notice/ rather than a path under /app.
     */
    public static final String readmessage = servirurl1 + "public/notice/";//获取消息详情
    public static final String delete_message_url = serverurl + "/notice/cancelNotice";//删除消息
    /**
     * This constant and myhongbao_url are just serverurl plus /, so the whole resource path comes
     * from the caller.
     */
    public static final String keyonghongbao_url = serverurl + "/";//获取可用于该订单的红包列表
    public static final String myhongbao_url = serverurl + "/";  //获取全部红包列表
    public static final String updateorder_url = serverurl + "/order/"; //更新订单
    public static final String getyuyue_url = serverurl + "/student/";
    public static final String get_gold_coachs = serverurl + "/city/";//获取金牌教练推荐

    public static final String revise_url = serverurl + "/user";

    public static final String resetpassword_url = serverurl + "/student/resetPassWord";
    public static final String queryByPhone_url = serverurl + "/student/queryByPhone";


    public static final String updatesimulationexamdate_url = serverurl + "/mockExam/questionInfoLoadUrl";
    /**
     * The caller appends the coach value after coach=.
     */
    public static final String coachcardsshare = simulate_html5head + "share.html?coach=";

    /**
     * String.format template: String.format(simulate_data_sync_check_update, 42) replaces %1$s and
     * gives .../mockExam/42/mockExamInfo; simulate_data_sync_post follows the same pattern.
     */
    public static final String simulate_data_sync_check_update = serverurl + "/mockExam/%1$s/mockExamInfo";//模拟考试获取考试记录
    public static final String simulate_data_sync_post = serverurl + "/mockExam/%1$s/saveMockExamInfo";//模拟考试提交记录

    public static final String addappointment = serverurl + "/student";
    public static final String getyuyuedetails = serverurl + "/student/appointmentDetail";
    public static final String getstudytype = serverurl + "/student/";

    public static final String circulationtype = serverurl + "/student/";
    public static final String allotaboutcoach = serverurl + "/space/";
    public static final String searchcoach = serverurl + "/coach/phone/";
    public static final String bindingcoach = serverurl + "/student/userBindCoach";
    public static final String invitecoach = serverurl + "/student/phone/";
    public static final String PRICE_APPOINTMENT_POST_URL = serverurl + "/student/appointVisit/saveInfo";
    public static final String PRICE_APPOINTMENT_AGREEMENT_URL = simulate_html5head + "/test_protocol.html";

    /**
     * Another %1$s template; the argument becomes the segment between comment/ and
     * /isNeedGraduateComment.
     */
    public static final String GRADUATE_COMMENT_QUERY_GET_URL = serverurl + "/student/comment/%1$s/isNeedGraduateComment";
    public static final String GRADUATE_COMMENT_LABEL_GET_URL = serverurl + "/student/comment/getCoachTags";
    public static final String GRADUATE_COMMENT_POST_URL = serverurl + "/student/comment/addGraduateComment";
    public static final String GRADUATE_COMMENTLABLE_GET_URL = serverurl + "/student/comment/queryCoachTags";
    public static final String GRADUATE_COMMENTTEXT_GET_URL = serverurl + "/student/comment/%1$s/queryCoachGraduateComment";

    /**
     * From here on, pages point to the web host pubh5ip: shared pages under simulate_html5head and
     * student pages under html5head.
     */
    public static final String giftrule_url = simulate_html5head + "red_rules.html";//红包规则
    public static final String appointrule_url = simulate_html5head + "car_rules.html";//用车规则
    /**
     * These html5head pages end in ?, so the caller appends query parameters.
     */
    public static final String examgonglue_url = html5head + "app_exam_faq.html?";//考试攻略
    public static final String orderdetail_url = html5head + "product_c.html?";
    public static final String coachdetail = html5head + "app_coach_details.html?";
    public static final String mycoachdetail = html5head + "student_coach_details.html?";
    public static final String subjecttwo_url = simulate_html5head + "exam_points_k2.html";
    public static final String subjectthree_url = simulate_html5head + "exam_points_k3.html";
    public static final String subjectoneimport_url = simulate_html5head + "exam_points_k1.html";//科目一常考
    public static final String subjectforimport_url = simulate_html5head + "exam_points_k4.html";//科目四常考
    public static final String aboutus_url = simulate_html5head + "about_us_stu.html";
    public static final String service_url = simulate_html5head + "stu_reg_agreement.html";
}
