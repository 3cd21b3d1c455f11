/*
 * Runs the first step of a real-name check. It reads an ID number and a name, validates them, and
 * forwards both in a Bundle to ShiMingNextActivity. toNext runs from the next button and checks
 * the number before the name. It stops at the first failure with a short toast. isLetterDigit
 * decides whether the name is rejected for its format.
 */
package com.zenrefen.huichain.ui.activity.mine.shiming;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.util.IDCard;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.text.ParseException;

public class ShiMingActivity extends XActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_no)
    EditText et_no;
    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("实名认证");
    }

    @OnClick(R.id.tv_xiayibu)
    public void toNext(){
        // Unlike the name, the number is not trimmed, so IDCard.IDCardValidate receives it exactly
        // as typed.
        String no = et_no.getText().toString();
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(no)){
            ToastUtils.showShortToast(this, "请输入证件号");
            return;
        }else {
            try {
                // A false result ends toNext with a toast, so the name is examined only after the
                // number has passed.
                if (!IDCard.IDCardValidate(no)) {
                    // 如果身份证不合法
                    ToastUtils.showShortToast(this, "请输入正确的身份证号码");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShortToast(this,"请输入用户姓名");
            return;
        }
        // A true result here means the name is refused. For example, "Li3" is refused and "Li" is
        // accepted.
        if (isLetterDigit(name)){
            ToastUtils.showShortToast(this, "姓名格式错误");
            return;
        }
        // The keys "no" and "name" must match the ones ShiMingNextActivity reads in its initData.
        Bundle bundle = new Bundle();
        bundle.putString("no",no);
        bundle.putString("name",name);
        gotoActivity(ShiMingNextActivity.class,true,bundle);
    }

    /**
     * The result comes from the isDigit flag alone: it is true once any character is a digit, else
     * false. An empty string gives false, and "ab12" gives true.
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {   //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
         if (isDigit && isLetter && str.matches(regex)) {
        }
        return isDigit;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_shiming;
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }
}
