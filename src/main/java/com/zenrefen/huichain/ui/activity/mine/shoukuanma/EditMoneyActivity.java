/*
 * Screen where the user enters an amount and an optional note, then hands both back to the calling
 * screen as a result. initData limits what the amount field accepts. toBeiZhu edits the note
 * through a dialog, keeps it in beizhu and mirrors it in tv_beizhu. toSure rejects an empty
 * amount; otherwise it returns "money" and "beizhu" with result code 99 and finishes, while toBack
 * finishes without setting any result.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.util.CursorEditText;
import com.zenrefen.huichain.util.DecimalDigitsInputFilter;
import com.zenrefen.huichain.util.WinDialog;

import java.util.Objects;

public class EditMoneyActivity extends XActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_money)
    CursorEditText et_money;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;

    /**
     * Starts empty, so a caller gets an empty "beizhu" extra, not null, when the note dialog was
     * never used.
     */
    private String beizhu = "";


    @Override
    public Object newP() {
        return null;
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("设置金额");

        // Both filters apply to every edit: DecimalDigitsInputFilter built with 2, plus a
        // LengthFilter capping the text at 8 characters. For example, "12345.67" is exactly 8
        // characters, so one more character is refused.
        et_money.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(8)});

    }


    @OnClick(R.id.tv_beizhu)
    public void toBeiZhu() {

        // The current note is passed in, so the dialog opens on what was entered before.
        WinDialog.editBeiZhuDialog(this, beizhu, new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String s) {
                beizhu = s;
                // An empty confirmed note restores the placeholder "添加收款备注", so the label is never
                // left blank.
                if (TextUtils.isEmpty(beizhu)) {
                    tv_beizhu.setText("添加收款备注");
                } else {
                    tv_beizhu.setText(beizhu);
                }
            }
        });
    }



    @OnClick(R.id.tv_sure)
    public void toSure(){
        // requireNonNull throws if the field has no Editable. Trimming means an entry of only
        // spaces counts as empty below.
        String money=Objects.requireNonNull(et_money.getText()).toString().trim();
        if(TextUtils.isEmpty(money)){
            ToastUtils.showShort("请填写收款金额");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("money",money);
        intent.putExtra("beizhu",beizhu);
        // Result code 99 carries the trimmed amount and the current note.
        setResult(99,intent);
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_money;
    }
}
