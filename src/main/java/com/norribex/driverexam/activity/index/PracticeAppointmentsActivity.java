/*
 * Collects a practice-training booking: a car type picked from two custom radios, one required and
 * one optional time from a date-time popup, a name, a phone number and acceptance of the
 * agreement. A single popup listener serves both time fields, and isChooseFirstTime is set just
 * before each popup opens to pick the target field. Submit validates the fields in order, packs
 * them into a parameter bean serialized as JSON inside a post bean, and on success shows a dialog
 * whose OK button closes the activity.
 */
package com.norribex.driverexam.activity.index;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.index.bean.PriceAppointmentPostBean;
import com.norribex.driverexam.bean.CoachInfoBean;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.app.BaseDialog;
import com.lorvavik.lib.app.TopBarActivity;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;
import com.lorvavik.lib.widget.DateTimePickPopup;
import com.lorvavik.lib.widget.FreeRadioGroup;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 模拟训练预约
 *
 */
@ContentView(R.layout.acty_practice_appointments)
public class PracticeAppointmentsActivity extends TopBarActivity {

    @ViewInject(R.id.lnlCarType)//车型
    private LinearLayout lnlCarType;
    @ViewInject(R.id.tvFirstChooseTime)//第一次预约时间
    private TextView tvFirstChooseTime;
    @ViewInject(R.id.tvSecondChooseTime)//第二次预约时间
    private TextView tvSecondChooseTime;
    @ViewInject(R.id.tvName)//姓名
    private EditText tvName;
    @ViewInject(R.id.tvPhone)//电话
    private EditText tvPhone;
    @ViewInject(R.id.cbAgreement)//我已阅读并同意
    private CheckBox cbAgreement;

    /**
     * Starts as C1 to match setChecked(R.id.rbC1) in initUI; after that the radio listener keeps
     * it in step.
     */
    private CoachInfoBean.CAR_TYPE trainTypeCode = CoachInfoBean.CAR_TYPE.C1;
    /**
     * Holds the two car-type radios found inside lnlCarType; its change listener updates
     * trainTypeCode.
     */
    private FreeRadioGroup mFreeRadioGroup = new FreeRadioGroup();

    /**
     * Tells the shared popup listener which time field to write to; chooseTime sets it before each
     * popup opens.
     */
    private boolean isChooseFirstTime = true;
    private boolean isSubmitting = false;
    public final static String TARGET_FOR_OPEN = "YUYUESHILIAN";

    @Override
    protected void setTopBar() {
        tvBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.practice_appointment_title);
    }

    @Override
    protected void initUI() {
        mFreeRadioGroup.addRadio(lnlCarType, R.id.rbC1);
        mFreeRadioGroup.addRadio(lnlCarType, R.id.rbC2);
        mFreeRadioGroup.setChecked(R.id.rbC1);
        mFreeRadioGroup.setOnCheckedChangeListener(new FreeRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FreeRadioGroup group, View radio) {
                // Radios other than rbC1 and rbC2 leave the code unchanged.
                switch (radio.getId()) {
                    case R.id.rbC1:
                        trainTypeCode = CoachInfoBean.CAR_TYPE.C1;
                        break;
                    case R.id.rbC2:
                        trainTypeCode = CoachInfoBean.CAR_TYPE.C2;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tvFirstChooseTime, R.id.tvSecondChooseTime})
    public void chooseTime(View view) {
        switch (view.getId()) {
            case R.id.tvFirstChooseTime:
                isChooseFirstTime = true;
                break;
            case R.id.tvSecondChooseTime:
                isChooseFirstTime = false;
                break;
        }
        showDateTimePickPopup();
    }

    private void showDateTimePickPopup() {
        // A new popup is created on each tap and anchored below the title bar; the picked time
        // comes back through mOnTimeListener.
        DateTimePickPopup popup = new DateTimePickPopup(this, mOnTimeListener, false, true, 7);
        popup.showAsDropDown(tvTitle);
    }

    private DateTimePickPopup.OnTimeListener mOnTimeListener = new DateTimePickPopup.OnTimeListener() {

        @Override
        public void getTime(String time) {
            // Picking again for the same field overwrites its earlier text.
            if (isChooseFirstTime) {
                tvFirstChooseTime.setText(time);
            } else {
                tvSecondChooseTime.setText(time);
            }
        }

    };

    @OnClick({R.id.tvAgreement, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgreement:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The agreement opens in whatever app handles the URL through ACTION_VIEW, not
                // inside this screen.
                Uri contentUrl = Uri.parse(RequestUrl.PRICE_APPOINTMENT_AGREEMENT_URL);
                intent.setData(contentUrl);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                submitAppoint();
                break;
        }
    }

    private void submitAppoint() {
        // isSubmitting is set in onStart and cleared in both onResult and onCancelled, so taps are
        // dropped while a request is in flight.
        if (isSubmitting) {
            return;
        }
        // The checks run in this order: agreement, first time, name, phone. The first failure
        // shows its toast and stops the submit, and a name or phone failure also moves focus to
        // that field.
        if (!cbAgreement.isChecked()) {
            ToastUtil.textToast(mContext, R.string.tips_agreement_request);
            return;
        }
        String firstChooseTime = tvFirstChooseTime.getText().toString().trim();
        String secondChooseTime = tvSecondChooseTime.getText().toString().trim();
        String name = tvName.getText().toString().trim();
        String phone = tvPhone.getText().toString().trim();
        if (StringUtil.isEmpty(firstChooseTime)) {
            ToastUtil.textToast(mContext, R.string.tips_first_choose_time_request);
            return;
        }
        if (StringUtil.isEmpty(name)) {
            tvName.requestFocus();
            ToastUtil.textToast(mContext, R.string.tips_user_mane_request);
            return;
        }
        // The phone is rejected when it is empty or when StringUtil.validatePhoneNum returns an
        // empty result for it.
        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(StringUtil.validatePhoneNum(phone))) {
            tvPhone.requestFocus();
            ToastUtil.textToast(mContext, R.string.tips_phone_num_request);
            return;
        }
        // The param bean is an inner class, so Java needs an outer PriceAppointmentPostBean
        // instance to create it.
        PriceAppointmentPostBean.PriceAppointmentPosParamBean pappb = new PriceAppointmentPostBean().new PriceAppointmentPosParamBean();
        // Sent as the string form of the selected enum constant.
        pappb.train_type_code = trainTypeCode.toString();
        pappb.appoint_time_first = firstChooseTime;
        // A blank second time leaves appoint_time_second unassigned instead of sending an empty
        // string.
        if (!StringUtil.isEmpty(secondChooseTime)) {
            pappb.appoint_time_second = secondChooseTime;
        }
        pappb.real_name = name;
        pappb.real_phone = phone;

        final Gson gson = new Gson();
        PriceAppointmentPostBean papb = new PriceAppointmentPostBean();
        // The params travel as one JSON string inside paramJson, and the wrapper bean itself is
        // passed to httpPost, unlike the Map used by the graduate comment form.
        papb.paramJson = gson.toJson(pappb);

        final Type type = new TypeToken<ResponseBean>() {
        }.getType();
        HttpHelper httpHelper = new HttpHelper(mContext, RequestUrl.PRICE_APPOINTMENT_POST_URL, new HttpListener() {
            @Override
            public void onStart() {
                //开始请求数据
                isSubmitting = true;
            }

            @Override
            public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
                //获取数据后执行的操作
                isSubmitting = false;
                // Only resultCode in the parsed body decides success; an empty body just clears
                // the flag.
                if (!StringUtil.isEmpty(dataBean)) {
                    ResponseBean rb = gson.fromJson(dataBean, type);
                    if (rb != null) {
                        if (rb.resultCode == 0) {//提交成功
                            showSuccessDialog();
                        } else {
                            ToastUtil.textToast(mContext, rb.resultMsg);
                        }
                    }
                }
            }

            @Override
            public void onCancelled() {
                //请求取消后执行的操作
                isSubmitting = false;
            }
        });
        httpHelper.httpPost(papb, null, type);
    }

    private void showSuccessDialog() {
        final BaseDialog dialog = BaseDialog.getDialog(mContext);
        dialog.setTitleText(R.string.tips_title).setMessage(R.string.tips_appointment_submit_success).setButton(0, R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closes the dialog first, then ends the activity.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
