/*
 * Withdrawal form: it shows the amount passed in the launching intent's "money" extra and lets the
 * user pick a payout channel, which sets a type code. The submit button is enabled only while
 * amount, name and account are all non-empty. Submit clicks pass the type, account, name and
 * trimmed amount to the presenter's putForward, and puforwardSuccess shows a toast and closes the
 * screen. The money field is read before notifyView and before any take-all click copies it into
 * the amount box. A result with request code 10003 replaces the displayed amount with the returned
 * account's title.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.CashAccountEntity;
import com.zenrefen.huichain.bean.PutForwardBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.PutForwardPresenter;
import com.zenrefen.huichain.util.CursorEditText;
import com.lm.sjy.titlebar.widget.CommonTitleBar;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;

import java.util.concurrent.TimeUnit;

/**
 * 提现页面
 */
public class PutForwardActivity extends XActivity<PutForwardPresenter> {


    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    /**
     * Shows the amount at start; a 10003 result overwrites it with the chosen account's title.
     */
    @BindView(R.id.tv_money)
    TextView tvBank;
    @BindView(R.id.et_take_money)
    CursorEditText etTakeMoney;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.tv_can_carry)
    TextView tvCanCarry;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.rb_card)
    RadioButton rbCard;
    @BindView(R.id.rg_all)
    RadioGroup rgAll;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    /**
     * Payout type code sent with every request; "2" matches rbAli, which initData checks by
     * default, and getType changes it afterwards.
     */
    private String type = "2";
    private PutForwardBean bean;
    /**
     * Filled from the serializable "entity" extra of a 10003 result.
     */
    private CashAccountEntity entity;

    @Override
    public PutForwardPresenter newP() {
        return new PutForwardPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only title-bar action 2 closes the screen; every other action is ignored.
        titlebar.setListener((title, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        rgAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getType(checkedId);
            }
        });
        // Checked after the listener is attached, so getType runs and sets type to "2", the same
        // as its starting value.
        rbAli.setChecked(true);
        // If the extra is missing, money is null and notifyView formats the label with the text
        // "null".
        money = getIntent().getStringExtra("money");
        // combineLatest emits only after all three sources have emitted once, and RxBinding emits
        // each field's current text on subscribe. The amount source waits 500 ms after the last
        // keystroke, so the button state follows the amount with that delay but follows name and
        // account at once.
        Observable.combineLatest(
                RxTextView.textChanges(etTakeMoney).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etName),
                RxTextView.textChanges(etAccount), new Function3<CharSequence, CharSequence, CharSequence,
                        Boolean>() {

                    @Override
                    public Boolean apply(CharSequence takeMoney, CharSequence name, CharSequence account)
                            throws Exception {
                        // A field counts as filled when it has at least one character, so a single
                        // space in the name is enough.
                        boolean isAccount = account.toString().length() > 0;
                        boolean isMoney = takeMoney.toString().length() > 0;
                        boolean isName = name.toString().length() > 0;
                        return isAccount && isMoney && isName;
                    }
                })
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxView.enabled(tvPutForward));
        // Taps within 2 seconds of an accepted tap are dropped. Setting the text fires textChanges
        // again, so the submit button's state updates too.
        RxView.clicks(tvTakeAll).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife()).subscribe(o -> {
            etTakeMoney.setText(money);
        });
        // Field values are read at click time; only the amount is trimmed, and account and name
        // are sent as typed.
        RxView.clicks(tvPutForward).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife()).subscribe(o -> getP()
                .putForward(type, etAccount.getText().toString(), etName.getText().toString(),
                        etTakeMoney.getText().toString().trim()));
        bean = new PutForwardBean();
        notifyView();
    }

    /**
     * Amount string from the intent, used for the display and for the take-all action.
     */
    String money;

    private void notifyView() {
        tvBank.setText(money);
        // For example, money "100.00" produces "可提现金额￥100.00".
        tvCanCarry.setText(String.format("可提现金额￥%s", money));
    }

    /**
     * Maps the checked radio id to a type code: rb_ali gives "2", rb_card gives "3" and rb_wx
     * gives "1". Any other id, such as -1 when the check is cleared, leaves type unchanged.
     */
    private void getType(int id) {
        if (id == R.id.rb_ali) {
            type = "2";
        } else if (id == R.id.rb_card) {
            type = "3";
        } else if (id == R.id.rb_wx) {
            type = "1";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_forward;
    }

    public void puforwardSuccess() {
        ToastUtil.toastShortMessage("申请提现成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results that carry extras get past these two early returns.
        if (resultCode != RESULT_OK) {
            return;
        }
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }
        // Other request codes are ignored, and a null entity leaves the displayed text as it was.
        if (10003 == requestCode) {
            entity = (CashAccountEntity) data.getSerializable("entity");
            if (entity != null) {
                tvBank.setText(entity.getTitle());
            }
        }
    }
}
