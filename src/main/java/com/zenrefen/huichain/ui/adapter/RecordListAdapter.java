/*
 * Binds RecordListBean.Lists rows into item_record_list, showing each item's creation time as
 * formatted text and its money behind a ￥ sign.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.RecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordListAdapter extends BaseQuickAdapter<RecordListBean.Lists, BaseViewHolder> {
    public RecordListAdapter(List<RecordListBean.Lists> data) {
        super(R.layout.item_record_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordListBean.Lists item) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // create_time is passed as seconds; getDate2String scales it to milliseconds before
        // formatting.
        helper.setText(R.id.tv_name, getDate2String(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_money, String.format("￥%s", item.getMoney()));
    }
    /**
     * long类型时间转String类型
     *
     * @param l_date   待转换的long类型的时间,秒级
     * @param formater 输出格式，如yyyy-MM-dd
     * @return 字符串
     */
    public static String getDate2String(long l_date, String formater) {

        // Seconds become milliseconds, so 90 becomes 90000 ms after the epoch. Inputs above
        // Long.MAX_VALUE / 1000 overflow the product.
        Date date = new Date(l_date * 1000);

        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe. The output uses the default locale and the default time zone.
        SimpleDateFormat df = new SimpleDateFormat(formater, Locale.getDefault());

        return df.format(date);


    }
}
