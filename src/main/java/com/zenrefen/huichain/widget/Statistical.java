package com.zenrefen.huichain.widget;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * One slice of a {@link CircleStatisticsView}: its share (0..1), colours and labels.
 */
public class Statistical {

    /** Share of the whole, from 0 to 1. */
    public float percent;
    /** Colour of the arc. */
    public int color;
    /** Colour of the label. */
    public int textColor;
    /** Main label, e.g. "40.00%". */
    public String name;

    public Statistical(float percent, int color, int textColor, String name, String sub) {
        this.percent = percent;
        this.color = color;
        this.textColor = textColor;
        this.name = name;
    }

    /**
     * Each value's share of the sum, one entry per input. Empty or non-numeric values count as 0;
     * with a sum of 0 every share is 0.
     */
    public static float[] toPercent(List<String> values) {
        double[] numbers = new double[values.size()];
        double sum = 0;
        for (int i = 0; i < values.size(); i++) {
            numbers[i] = parse(values.get(i));
            sum += numbers[i];
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = sum > 0 ? (float) (numbers[i] / sum) : 0f;
        }
        return result;
    }

    /** The share of each value as text with two decimals, e.g. "33.33%", one entry per input. */
    public static String[] toMarks(List<String> values) {
        float[] percents = toPercent(values);
        String[] marks = new String[percents.length];
        for (int i = 0; i < percents.length; i++) {
            marks[i] = new BigDecimal(percents[i] * 100.0).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
        }
        return marks;
    }

    private static double parse(String value) {
        try {
            return Math.max(0, Double.parseDouble(value.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
