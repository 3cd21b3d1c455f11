/*
 * Collects a membership application for the business named by the "bussiness_id" extra and hands
 * it to the fee payment screen. On start it asks the presenter for the agreement text and any
 * earlier application. getAgreementSuc shows the agreement in a dialog that only its button
 * closes. applyInfoSuccess stores the fee, loads the duty choices into a picker and, when an
 * application already exists, fills the form. Click handlers keep sex, four yes/no flags,
 * birthday, duty and map place in fields. Confirm checks four required inputs and starts
 * PayFeeActivity with everything in a Bundle; when that screen returns, this one closes.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.AgreementBean;
import com.zenrefen.huichain.bean.MemberShipBean;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.MemberShipPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class MemberShipActivity extends XActivity<MemberShipPresenter> {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.cb_nan)
    CheckBox cb_nan;
    @BindView(R.id.cb_nv)
    CheckBox cb_nv;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    @BindView(R.id.et_national)
    EditText et_national;
    @BindView(R.id.et_record)
    EditText et_record;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_party)
    EditText et_party;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.et_refer)
    EditText et_refer;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_scope)
    EditText et_scope;
    @BindView(R.id.et_fax)
    EditText et_fax;
    @BindView(R.id.et_capital)
    EditText et_capital;
    @BindView(R.id.et_total_assets)
    EditText et_total_assets;
    @BindView(R.id.et_annual_turnover)
    EditText et_annual_turnover;
    @BindView(R.id.et_com_intro)
    EditText et_com_intro;
    @BindView(R.id.et_other_phone)
    EditText et_other_phone;
    @BindView(R.id.et_other_qq)
    EditText et_other_qq;
    @BindView(R.id.et_other_email)
    EditText et_other_email;
    @BindView(R.id.et_intend)
    EditText et_intend;
    @BindView(R.id.et_cha_ser)
    EditText et_cha_ser;
    @BindView(R.id.et_member_ser)
    EditText et_member_ser;
    @BindView(R.id.et_extra)
    EditText et_extra;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_com_address)
    EditText et_com_address;
    @BindView(R.id.iv_dang)
    ImageView iv_dang;
    @BindView(R.id.iv_renda)
    ImageView iv_renda;
    @BindView(R.id.iv_zhengxie)
    ImageView iv_zhengxie;
    @BindView(R.id.iv_lishi)
    ImageView iv_lishi;
    @BindView(R.id.tv_position)
    TextView tv_position;

    private String pro;
    private String city;
    private String code;
    private String area;
    /**
     * Place name returned by the map picker; it is sent as the address when the company address
     * field is left empty.
     */
    String adr;
    /**
     * 1 after a click on the male box, 2 after a click on the female box, or the raw value from an
     * earlier application.
     */
    private int sex = 1;
    /**
     * Each of these four flags is "1" or "0", flipped by its image, and sent as a string.
     */
    private String is_party = "0";
    private String is_npc = "0";
    private String is_cppcc = "0";
    private String is_council = "0";
    /**
     * Coordinates from the map picker; they stay null until a place is chosen.
     */
    private String selectLatitude;
    private String selectLongitude;
    /**
     * 1 when no earlier application exists and 2 when the form was prefilled; it is passed on to
     * the payment screen.
     */
    private int type;
    /**
     * Chosen duty id; confirm refuses to go on while it is empty.
     */
    private String dutiesId = "";
    private TimePickerView pvCustomTime;
    /**
     * Built only once a non-empty duty list arrives, so it is null before then.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Duty list shared by the options picker and its select callback, which index into it by
     * position.
     */
    private ArrayList<MemberShipBean.DutiesListBean> cardItem = new ArrayList<>();
    private String bussinessId = "";
    /**
     * Membership fee taken from the application data and forwarded as "money".
     */
    private String money = "";

    @Override
    public MemberShipPresenter newP() {
        return new MemberShipPresenter();
    }

    /**
     * Reads the business id and fires both presenter requests. A missing extras Bundle makes
     * requireNonNull throw. It then builds the birthday picker and wires each click handler; the
     * fee and duty list only arrive later through applyInfoSuccess.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        bussinessId = Objects.requireNonNull(getIntent().getExtras()).getString("bussiness_id");
        getP().getAgreement(bussinessId);
        getP().getApplyInfo(bussinessId);

        initCustomTimePicker();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The two boxes act as one choice. Each click forces its own box on and the other off, so
        // clicking an already checked box keeps it checked.
        cb_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_nan.setChecked(true);
                cb_nv.setChecked(false);
                sex = 1;
            }
        });

        cb_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_nv.setChecked(true);
                cb_nan.setChecked(false);
                sex = 2;
            }
        });

        // Each image toggles its flag between "0" and "1" and swaps between the shi and fou images
        // to show the current state.
        iv_dang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_party.equals("0")) {
                    is_party = "1";
                    iv_dang.setImageResource(R.mipmap.shi);
                } else {
                    is_party = "0";
                    iv_dang.setImageResource(R.mipmap.fou);
                }
            }
        });

        iv_renda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_npc.equals("0")) {
                    iv_renda.setImageResource(R.mipmap.shi);
                    is_npc = "1";
                } else {
                    iv_renda.setImageResource(R.mipmap.fou);
                    is_npc = "0";
                }
            }
        });

        iv_zhengxie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_cppcc.equals("0")) {
                    iv_zhengxie.setImageResource(R.mipmap.shi);
                    is_cppcc = "1";
                } else {
                    iv_zhengxie.setImageResource(R.mipmap.fou);
                    is_cppcc = "0";
                }
            }
        });

        iv_lishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_council.equals("0")) {
                    iv_lishi.setImageResource(R.mipmap.shi);
                    is_council = "1";
                } else {
                    iv_lishi.setImageResource(R.mipmap.fou);
                    is_council = "0";
                }
            }
        });

        tv_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null checks guard the pickers. The duty picker exists only after
                // applyInfoSuccess receives a non-empty list, so tapping the duty row does nothing
                // before that.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
            }
        });

        tv_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
            }
        });

        // Name, phone, company and duty are checked in that order, and the first empty one shows a
        // toast and stops. Text is not trimmed, so spaces alone pass. Every other field may go out
        // as an empty string.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String real_name = et_name.getText().toString();
                String mobile = et_phone.getText().toString();
                String company = et_company.getText().toString();
                if (TextUtils.isEmpty(real_name)) {
                    ToastUtils.showShort("请填写您的姓名信息");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("请填写您的手机号");
                    return;
                }
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showShort("请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(dutiesId)) {
                    ToastUtils.showShort("请选择入会职务");
                    return;
                }
                String birthday = tv_birth.getText().toString();
                String party = et_party.getText().toString();
                String nation = et_national.getText().toString();
                String professional = et_title.getText().toString();
                String education = et_record.getText().toString();
                String society_duties = et_position.getText().toString();
                String identity_num = et_id.getText().toString();
                String introducer = et_refer.getText().toString();
                String email = et_email.getText().toString();
                String bussiness_scope = et_scope.getText().toString();
                String fax = et_fax.getText().toString();
                String register_capital = et_capital.getText().toString();
                String total_assets = et_total_assets.getText().toString();
                String year_assets = et_annual_turnover.getText().toString();
                String address = et_com_address.getText().toString();
                String company_profile = et_com_intro.getText().toString();
                String tel = et_other_phone.getText().toString();
                String qq = et_other_qq.getText().toString();
                String other_email = et_other_email.getText().toString();
                String apply_will = et_intend.getText().toString();
                String give_server = et_cha_ser.getText().toString();
                String receive_server = et_member_ser.getText().toString();
                String extra = et_extra.getText().toString();

                // These keys are what the payment screen receives. sex travels as a string such as
                // "1", and type travels as an int.
                Bundle bundle = new Bundle();
                bundle.putString("money", money);
                bundle.putString("bussiness_id", bussinessId);
                bundle.putInt("type", type);
                bundle.putString("real_name", real_name);
                bundle.putString("birthday", birthday);
                bundle.putString("party", party);
                bundle.putString("sex", String.valueOf(sex));
                bundle.putString("nation", nation);
                bundle.putString("professional", professional);
                bundle.putString("education", education);
                bundle.putString("society_duties", society_duties);
                bundle.putString("identity_num", identity_num);
                bundle.putString("introducer", introducer);
                bundle.putString("mobile", mobile);
                bundle.putString("email", email);
                bundle.putString("company", company);
                bundle.putString("bussiness_scope", bussiness_scope);
                bundle.putString("fax", fax);
                bundle.putString("register_capital", register_capital);
                bundle.putString("total_assets", total_assets);
                bundle.putString("year_assets", year_assets);
                // The typed company address, else the place picked on the map.
                bundle.putString("address", TextUtils.isEmpty(address) ? adr : address);
                bundle.putString("company_profile", company_profile);
                bundle.putString("tel", tel);
                bundle.putString("qq", qq);
                bundle.putString("other_email", other_email);
                bundle.putString("duties", dutiesId);
                bundle.putString("apply_will", apply_will);
                bundle.putString("give_server", give_server);
                bundle.putString("receive_server", receive_server);
                bundle.putString("extra", extra);
                // Null when no map place was picked.
                bundle.putString("company_lat", selectLatitude);
                bundle.putString("company_lng", selectLongitude);
                bundle.putString("is_party", is_party);
                bundle.putString("is_npc", is_npc);
                bundle.putString("is_cppcc", is_cppcc);
                bundle.putString("is_council", is_council);

                // Request code 1010 is matched in onActivityResult, which closes this screen when
                // the payment screen returns.
                Intent intent = new Intent(MemberShipActivity.this, PayFeeActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1010);
            }
        });
    }

    /**
     * Shows the agreement HTML in a WebView dialog. Neither an outside tap nor the back key closes
     * it; only its confirm button does. An empty agreement leaves the WebView blank.
     */
    private void showAgree(String agreement) {
        AnyLayer.with(this)
                .contentView(R.layout.dialog_enter_agreement)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        // The WebView is looked up and filled each time the layer is about to
                        // show.
                        WebView webView = anyLayer.getView(R.id.wb_content);
                        webView.setBackgroundColor(ContextCompat.getColor(MemberShipActivity.this, R.color.white));
                        if (!TextUtils.isEmpty(agreement)) {
                            // With a null base URL, the string is loaded as HTML text in UTF-8.
                            webView.loadDataWithBaseURL(null, agreement, "text/html", "UTF-8", null);
                        }
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_confirm, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Receives the agreement for the request made in initData and shows its treaty text.
     */
    public void getAgreementSuc(AgreementBean o) {
        showAgree(o.getTreaty());
    }

    /**
     * Builds the birthday picker with year, month and day wheels only. It defaults to 1980-01-01
     * and allows dates from 1940-01-01 to today. Calendar.set changes only the date, so each bound
     * keeps the current time of day.
     */
    private void initCustomTimePicker() {

        /**
         * 注意事项：
         * 自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
         */
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1980, Calendar.JANUARY, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1940, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets today's date on a calendar that already holds it, so the upper bound is the current
        // moment.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the picked date as yyyy-MM-dd, for example 1980-01-01.
                tv_birth.setText(getTime(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);

                        if (tvSubmit != null) {
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData fires onTimeSelect with the wheel values before
                                    // the dialog closes, while cancel only closes it.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            });
                        }

                        if (ivCancel != null) {
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvCustomTime.dismiss();
                                }
                            });
                        }
                    }
                })
                .setItemVisibleCount(4)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(3)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Builds a one-level duty picker over cardItem. Each call replaces the previous picker, and
     * applyInfoSuccess calls it every time a non-empty list arrives.
     */
    private void initCustomOptionPicker() {//条件选择器初始化
        /**
         * 注意事项：
         * 自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
         */
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String position = cardItem.get(options1).getTitle();
                dutiesId = cardItem.get(options1).getId();
                tv_position.setText(position);
            }
        })
                .setLayoutRes(R.layout.dialog_party, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .setItemVisibleCount(4)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3)
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(false)
                .build();

        // The picker is given the same list object the select callback indexes, so positions in
        // both line up.
        pvCustomOptions.setPicker(cardItem);

    }

    /**
     * Formats in the device's default locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Stores the fee and rebuilds the duty picker only when the list is non-empty, so an empty
     * list keeps the earlier items. Status 0 leaves the form blank with type 1; any other status
     * gives type 2 and fills the form from the earlier application.
     */
    public void applyInfoSuccess(MemberShipBean memberShipBean) {
        money = memberShipBean.getBussiness_fee();
        if (memberShipBean.getDuties_list().size() > 0) {
            cardItem.clear();
            cardItem.addAll(memberShipBean.getDuties_list());
            initCustomOptionPicker();
        }
        if (memberShipBean.getStatus() == 0) {//没申请过入会
            type = 1;
        } else {
            type = 2;//已经申请入会或者不通过 给它填写的信息
            // Fills each text field from the earlier application. The map label tv_address is not
            // filled, so the address comes through et_com_address.
            et_name.setText(memberShipBean.getApply_info().getReal_name());
            sex = memberShipBean.getApply_info().getSex();
            // Any sex value other than 1 checks the female box, while the sex field keeps the raw
            // value.
            if (memberShipBean.getApply_info().getSex() == 1) {//男
                cb_nan.setChecked(true);
                cb_nv.setChecked(false);
            } else {
                cb_nan.setChecked(false);
                cb_nv.setChecked(true);
            }
            tv_birth.setText(memberShipBean.getApply_info().getBirthday());
            et_national.setText(memberShipBean.getApply_info().getNation());
            et_record.setText(memberShipBean.getApply_info().getEducation());
            et_id.setText(memberShipBean.getApply_info().getIdentity_num());
            et_phone.setText(memberShipBean.getApply_info().getMobile());
            et_email.setText(memberShipBean.getApply_info().getEmail());
            et_party.setText(memberShipBean.getApply_info().getParty());
            et_title.setText(memberShipBean.getApply_info().getProfessional());
            et_position.setText(memberShipBean.getApply_info().getSociety_duties());
            et_refer.setText(memberShipBean.getApply_info().getIntroducer());
            et_company.setText(memberShipBean.getApply_info().getCompany());
            et_scope.setText(memberShipBean.getApply_info().getBussiness_scope());
            et_fax.setText(memberShipBean.getApply_info().getFax());
            et_capital.setText(memberShipBean.getApply_info().getRegister_capital());
            et_total_assets.setText(memberShipBean.getApply_info().getTotal_assets());
            et_annual_turnover.setText(memberShipBean.getApply_info().getYear_assets());
            et_com_address.setText(memberShipBean.getApply_info().getAddress());
            et_com_intro.setText(memberShipBean.getApply_info().getCompany_profile());
            et_other_phone.setText(memberShipBean.getApply_info().getTel());
            et_other_qq.setText(memberShipBean.getApply_info().getQq());
            et_other_email.setText(memberShipBean.getApply_info().getOther_email());
            tv_position.setText(memberShipBean.getApply_info().getDuties_title());
            et_intend.setText(memberShipBean.getApply_info().getApply_will());
            et_cha_ser.setText(memberShipBean.getApply_info().getGive_server());
            et_member_ser.setText(memberShipBean.getApply_info().getReceive_server());
            et_extra.setText(memberShipBean.getApply_info().getExtra());
            // Restoring the duty id lets confirm pass without the picker being opened again.
            dutiesId = memberShipBean.getApply_info().getDuties();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_ship;
    }

    /**
     * Request 99 comes from toAddress. On RESULT_OK with data, it stores the map choice and shows
     * the place name. Any result for request 1010 closes this screen, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                String address = extras.getString("addressName");
                pro = extras.getString("pro");
                area = extras.getString("area");
                city = extras.getString("city");
                code = extras.getString("code");
                selectLatitude = extras.getString("latitude");
                selectLongitude = extras.getString("longitude");
                // Kept so confirm can fall back to this name when the company address field is
                // empty.
                adr = address;
                tv_address.setText(address);
            }

        } else if (requestCode == 1010) {
            finish();
        }
    }

    /**
     * Asks for fine and coarse location first. When granted, it opens SelectMapActivity with
     * request 99; otherwise it shows a toast and opens nothing.
     */
    @OnClick(R.id.tv_address)
    public void toAddress() {
        String[] permission = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        rxPermissions
                .request(permission)
                .subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(this, SelectMapActivity.class), 99);
                    } else {
                        ToastUtils.showShort("请开启定位权限");
                    }
                });

    }
}
