// Stand-in for WheelPicker's (cn.qqtheme.framework, not served) DatePicker: year, month and (unless
// YEAR_MONTH) day wheels in the bottom picker dialog, kept inside the set range and to the real
// length of each month. Submit hands back the parts as strings, month and day padded to two digits.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private OnDatePickListener onDatePickListener;
    private WheelView yearView, monthView, dayView;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, daysInMonth(year, month));
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    private static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private int minMonth(int year) { return year == startYear ? startMonth : 1; }
    private int maxMonth(int year) { return year == endYear ? endMonth : 12; }
    private int minDay(int year, int month) { return year == startYear && month == startMonth ? startDay : 1; }
    private int maxDay(int year, int month) {
        int days = daysInMonth(year, month);
        return year == endYear && month == endMonth ? Math.min(endDay, days) : days;
    }

    private static List<String> numbers(int from, int to, String label, boolean padded) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((padded ? pad(i) : String.valueOf(i)) + label);
        }
        return list;
    }

    /** Refills the month (and day) wheels for the chosen year and month, keeping the selection in range. */
    private void refreshMonths(boolean reset) {
        int min = minMonth(selectedYear), max = maxMonth(selectedYear);
        selectedMonth = reset ? min : clamp(selectedMonth, min, max);
        monthView.setItems(numbers(min, max, monthLabel, true), selectedMonth - min);
        refreshDays(reset);
    }

    private void refreshDays(boolean reset) {
        if (dayView == null) {
            return;
        }
        int min = minDay(selectedYear, selectedMonth), max = maxDay(selectedYear, selectedMonth);
        selectedDay = reset ? min : clamp(selectedDay, min, max);
        dayView.setItems(numbers(min, max, dayLabel, true), selectedDay - min);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        selectedYear = clamp(selectedYear, startYear, endYear);

        yearView = createWheelView();
        yearView.setItems(numbers(startYear, endYear, yearLabel, false), selectedYear - startYear);
        layout.addView(yearView, wheelParams());
        monthView = createWheelView();
        layout.addView(monthView, wheelParams());
        // This stub has no month-and-day mode: any mode but YEAR_MONTH gets all three wheels,
        // while the library's MONTH_DAY mode drops the year wheel.
        if (mode != YEAR_MONTH) {
            dayView = createWheelView();
            layout.addView(dayView, wheelParams());
        }
        refreshMonths(false);

        yearView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedYear = startYear + index;
                refreshMonths(resetWhileWheel);
            }
        });
        monthView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedMonth = minMonth(selectedYear) + index;
                refreshDays(resetWhileWheel);
            }
        });
        if (dayView != null) {
            dayView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    selectedDay = minDay(selectedYear, selectedMonth) + index;
                }
            });
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(String.valueOf(selectedYear), pad(selectedMonth), pad(selectedDay));
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(String.valueOf(selectedYear), pad(selectedMonth));
        }
    }
}
