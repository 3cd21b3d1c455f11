/*
 * Builds a bottom-sheet dialog in code with three linked NumberPicker wheels for province, city
 * and district names parsed from city.json. A change on the province or city wheel refills the
 * wheels to its right and resets each to index 0. "确定" maps the three current indices back onto
 * the parsed list before reporting. The parsed list is cached per instance, so the file is read at
 * most once.
 */
package com.zenrefen.huichain.ui.cityselect;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker over the bundled list assets/city.json. The three wheels are
 * linked (a new province lists its cities, a new city its districts); "确定" hands names and
 * codes to the {@link pickCityListener}, which is the activity when it implements it.
 */
public class PickCityUtil {

    /** Receives the chosen province, city and district, each with its code. */
    public interface pickCityListener {
        void pickCityData(String pro, String proId, String city, String cityId, String area, String areaId);
    }

    private final Activity activity;
    /**
     * Stays null when the activity does not implement the interface; "确定" then only closes the
     * dialog.
     */
    private pickCityListener listener;
    /**
     * Null until the first provinces() call. After that it is never null: an unreadable file
     * leaves an empty list that is not read again.
     */
    private List<Province> provinces;

    public PickCityUtil(Activity activity) {
        this.activity = activity;
        if (activity instanceof pickCityListener) {
            listener = (pickCityListener) activity;
        }
    }

    /** Shows the picker as a bottom sheet. */
    public void showPickerView() {
        List<Province> data = provinces();
        // With no data the dialog is never shown and nothing is reported.
        if (data.isEmpty()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消", 0xFF999999);
        TextView title = barButton("选择地区", 0xFF333333);
        TextView sure = barButton("确定", 0xFF2A7DF6);
        // The 48dp bar is split 1:2:1. On a 360dp-wide screen that gives 90dp cancel, 180dp title
        // and 90dp confirm.
        int barHeight = (int) (48 * density);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 2));
        bar.addView(sure, new LinearLayout.LayoutParams(0, barHeight, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker proWheel = wheel();
        NumberPicker cityWheel = wheel();
        NumberPicker areaWheel = wheel();
        wheels.addView(proWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(areaWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        List<String> proNames = new ArrayList<>();
        for (Province p : data) {
            proNames.add(p.name);
        }
        setTexts(proWheel, proNames);
        // Opening state: the first province, its first city and that city's districts.
        fillCities(data.get(0), cityWheel, areaWheel);
        // newVal equals the province index, because setTexts lists names in data order from value
        // 0.
        proWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillCities(data.get(newVal), cityWheel, areaWheel));
        // The province is read from its wheel at the moment of the change, so the city index is
        // resolved against the province currently shown.
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillAreas(cityOf(data.get(proWheel.getValue()), newVal), areaWheel));

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            Province pro = data.get(proWheel.getValue());
            City city = cityOf(pro, cityWheel.getValue());
            // The district index is clamped, and an empty or missing district list gives null
            // instead of indexing the blank placeholder entry.
            Area area = city == null || city.area == null || city.area.isEmpty() ? null
                    : city.area.get(Math.min(areaWheel.getValue(), city.area.size() - 1));
            if (listener != null) {
                // A missing city or district is reported as "" names and codes. The province's
                // name and code are passed exactly as parsed.
                listener.pickCityData(pro.name, pro.code,
                        city == null ? "" : city.name, city == null ? "" : city.code,
                        area == null ? "" : area.name, area == null ? "" : area.code);
            }
        });
        dialog.show();
    }

    private void fillCities(Province pro, NumberPicker cityWheel, NumberPicker areaWheel) {
        List<String> names = new ArrayList<>();
        if (pro.city != null) {
            for (City c : pro.city) {
                names.add(c.name);
            }
        }
        setTexts(cityWheel, names);
        // cityOf returns null for a province with no cities, which leaves the district wheel
        // showing only the blank placeholder.
        fillAreas(cityOf(pro, 0), areaWheel);
    }

    private void fillAreas(City city, NumberPicker areaWheel) {
        List<String> names = new ArrayList<>();
        if (city != null && city.area != null) {
            for (Area a : city.area) {
                names.add(a.name);
            }
        }
        setTexts(areaWheel, names);
    }

    private static City cityOf(Province pro, int index) {
        if (pro.city == null || pro.city.isEmpty()) {
            return null;
        }
        // Clamps the index to the last city; for example, index 5 on a three-city province gives
        // index 2.
        return pro.city.get(Math.min(index, pro.city.size() - 1));
    }

    private static void setTexts(NumberPicker wheel, List<String> names) {
        // Clearing the old names first stops the picker from checking the new range against the
        // previous array. Going from 3 to 10 names, setMaxValue(9) would otherwise index past the
        // old 3-entry array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.size() - 1));
        // An empty list gets one blank entry, so the range 0..0 still has something to display.
        wheel.setDisplayedValues(names.isEmpty() ? new String[]{""} : names.toArray(new String[0]));
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(activity);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    private TextView barButton(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Reads assets/city.json once; an unreadable file gives an empty list. */
    private List<Province> provinces() {
        // Only the first call reads the asset; later calls return the cached list, even if it is
        // empty.
        if (provinces == null) {
            try (Reader reader = new InputStreamReader(activity.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
                provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
                }.getType());
            } catch (IOException | RuntimeException e) {
                provinces = null;
            }
            if (provinces == null) {
                provinces = new ArrayList<>();
            }
        }
        return provinces;
    }

    /**
     * Field names match the JSON keys Gson reads; codes are kept here because the listener reports
     * them.
     */
    private static class Province {
        String name;
        String code;
        List<City> city;
    }

    private static class City {
        String name;
        String code;
        List<Area> area;
    }

    private static class Area {
        String name;
        String code;
    }
}
