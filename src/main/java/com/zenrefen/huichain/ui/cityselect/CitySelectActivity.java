/*
 * Lists every distinct city name from the bundled city.json in a grid. A tap saves that name
 * through SPUtils and closes the screen, and the header shows the previously saved city or 未选择.
 * loadCities must fill the list before the adapter is created, because the ArrayAdapter shows that
 * same list, which is not changed afterwards. The file's codes and districts are ignored: the slim
 * Province and Named classes read only city names.
 */
package com.zenrefen.huichain.ui.cityselect;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * City picker: a grid of the cities in assets/city.json (the list PickCityUtil uses). Tapping one
 * stores its name under "city" in the "base" preferences and closes the screen.
 */
public class CitySelectActivity extends XActivity {

    /** Preferences file and key of the chosen city. */
    private static final String SP_NAME = "base";
    private static final String KEY_CITY = "city";

    private final List<String> cities = new ArrayList<>();

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        TextView tvCity = findViewById(R.id.tv_city);
        // The default "" makes a first visit show 未选择 rather than a blank.
        String current = SPUtils.getInstance(SP_NAME).getString(KEY_CITY, "");
        tvCity.setText("当前城市：" + (current.isEmpty() ? "未选择" : current));

        loadCities();
        GridView gvCity = findViewById(R.id.gv_city);
        // The adapter wraps the cities list itself, so the click position below indexes the same
        // list.
        gvCity.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, cities) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView binds the name into simple_list_item_1. Centring and the
                // background are then set on every bind, recycled views included.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setBackgroundResource(R.drawable.shape_huif6_5);
                return view;
            }
        });
        gvCity.setOnItemClickListener((parent, view, position, id) -> {
            // Only the plain name is stored; any screen reading "city" from "base" gets that text.
            SPUtils.getInstance(SP_NAME).put(KEY_CITY, cities.get(position));
            finish();
        });
    }

    /** City names of every province in assets/city.json, each once, in file order. */
    private void loadCities() {
        List<Province> provinces = null;
        // The catch covers a missing asset, a read error and malformed JSON. In each case
        // provinces stays null and the grid stays empty.
        try (Reader reader = new InputStreamReader(getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
        } catch (Exception e) {
            // no readable list: the grid stays empty
        }
        if (provinces == null) {
            return;
        }
        for (Province p : provinces) {
            // A province with no city array is skipped. A name that appears under two provinces is
            // shown once, where it first appears. The contains lookup is linear, so the cost grows
            // with the square of the city count.
            if (p.city == null) {
                continue;
            }
            for (Named c : p.city) {
                if (c.name != null && !cities.contains(c.name)) {
                    cities.add(c.name);
                }
            }
        }
    }

    /**
     * Gson fills fields by name; JSON keys with no matching field are ignored.
     */
    private static class Province {
        List<Named> city;
    }

    private static class Named {
        String name;
    }
}
