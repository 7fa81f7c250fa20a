/*
 * Draws a price chart for the XAG1 contract, with the period chosen by the type string each
 * subclass passes to the constructor. initView picks the request from the type: minute data for
 * MINUTES, candle data for any other type. The presenter answers through getKLine, getKLineArray
 * or getKLineFaile. Each answer rebuilds the chart's CombinedData and refills dataParse, so the
 * markers and the touch highlight read points with the same indexes as the chart entries. A
 * previous close saved in the arguments adds a flat reference line to the minute chart.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.DataParse;
import com.obradex.vdisk.bean.KLineBean;
import com.obradex.vdisk.bean.KLineResponseBean;
import com.obradex.vdisk.db.MinuteResponseBean;
import com.obradex.vdisk.presenter.KLinePresenter;
import com.obradex.vdisk.view.impl.IKLineView;
import com.obradex.vdisk.widget.mychart.MyCombinedChart;
import com.obradex.vdisk.widget.mychart.MyLeftMarkerView;
import com.obradex.vdisk.widget.mychart.MyTopMarkerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * K线页共用部分：按周期type向KLine/getNewKLine.do请求XAG1的数据。
 * 分时(type "1")画成折线并以昨收价画一条参考线；其余周期画成蜡烛，数据每项为[开, 收, 低, 高]。
 */
public abstract class BaseKLineFrag extends BaseFragment implements IKLineView {

    /**
     * The contract code sent with every request, whichever period the subclass uses.
     */
    public static final String CONTRACT = "XAG1";
    /**
     * Only this type takes the line path; every other type string is asked for as candles.
     */
    public static final String MINUTES = "1";
    private static final String CLOSE = "close";

    /**
     * Fixed for the fragment's lifetime, so one instance always shows one period and one chart
     * kind.
     */
    private final String type;
    /**
     * Shared with the markers through setMarker, so it must be cleared and refilled in the same
     * order as the chart entries on each answer.
     */
    private final DataParse dataParse = new DataParse();
    private KLinePresenter presenter;
    private MyCombinedChart chart;

    protected BaseKLineFrag(String type) {
        this.type = type;
    }

    /** 分时页带上昨收价 */
    protected static <T extends BaseKLineFrag> T withClose(T fragment, String close) {
        Bundle args = new Bundle();
        args.putString(CLOSE, close);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kline;
    }

    @Override
    public void initView() {
        presenter = new KLinePresenter(this, context);
        View view = getView();
        chart = (MyCombinedChart) view.findViewById(R.id.kline_chart);
        // Converts the dp offsets below to pixels; on a density of 2 the left offset becomes 96
        // px.
        float dp = getResources().getDisplayMetrics().density;
        // 左边和上边留出价格、时间标签的位置
        chart.setViewPortOffsets(48 * dp, 20 * dp, 10 * dp, 10 * dp);
        chart.setMarker(new MyLeftMarkerView(context, R.layout.mymarkerview_left),
                new MyTopMarkerView(context, R.layout.mymarkerview_top), dataParse);
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event moves the highlight to the point under the finger; returning
                // true consumes the event, so the chart's own drag and zoom handling never sees
                // it.
                chart.setHighlightValue(chart.getHighlightByTouchPoint(event.getX(), event.getY()));
                return true;
            }
        });
        if (MINUTES.equals(type)) {
            presenter.kline(type, CONTRACT);
        } else {
            presenter.klineArray(type, CONTRACT);
        }
    }

    @Override
    public void getKLine(MinuteResponseBean minuteResponseBean) {
        MinuteResponseBean.MinuteBean result = minuteResponseBean.getResult();
        if (result == null || result.getDataList() == null || result.getDateList() == null) {
            getKLineFaile();
            return;
        }
        // Uses the shorter of the two lists so a length mismatch cannot index past either one; the
        // extra items of the longer list are dropped.
        int count = Math.min(result.getDataList().size(), result.getDateList().size());
        List<String> xVals = new ArrayList<>();
        List<Entry> prices = new ArrayList<>();
        // Emptied before refilling so marker index i matches chart entry i of this answer, not a
        // stale one.
        dataParse.getKLineDatas().clear();
        for (int i = 0; i < count; i++) {
            float price = Float.parseFloat(result.getDataList().get(i));
            xVals.add(result.getDateList().get(i));
            prices.add(new Entry(price, i));
            // A minute point has one price, so it is stored as open, close, high and low alike for
            // the markers.
            addPoint(result.getDateList().get(i), price, price, price, price);
        }
        LineDataSet priceSet = new LineDataSet(prices, "price");
        LineData lineData = new LineData(xVals, priceSet);
        // Null for the candle fragments, which carry no arguments, and for a close that does not
        // parse.
        Float close = previousClose();
        // The count check keeps prices.get(count - 1) in range; with no points the chart shows
        // only the price set.
        if (close != null && count > 0) {
            // 涨红跌绿，灰线为昨收
            priceSet.setColor(getResources().getColor(prices.get(count - 1).getVal() >= close
                    ? R.color.color_price : R.color.color_zuokong));
            // Two points at the close price spanning x 0 to count - 1 draw a flat line under the
            // whole series; with one point both ends sit at 0.
            LineDataSet closeSet = new LineDataSet(new ArrayList<>(Arrays.asList(
                    new Entry(close, 0), new Entry(close, count - 1))), "close");
            closeSet.setColor(getResources().getColor(R.color.text_hint));
            lineData = new LineData(xVals, Arrays.asList(priceSet, closeSet));
        }
        CombinedData data = new CombinedData(xVals);
        data.setData(lineData);
        show(data);
    }

    @Override
    public void getKLineArray(KLineResponseBean kLineResponseBean) {
        KLineResponseBean.MinuteBean result = kLineResponseBean.getResult();
        if (result == null || result.getDataList() == null || result.getDateList() == null) {
            getKLineFaile();
            return;
        }
        int count = Math.min(result.getDataList().size(), result.getDateList().size());
        List<String> xVals = new ArrayList<>();
        List<CandleEntry> candles = new ArrayList<>();
        dataParse.getKLineDatas().clear();
        for (int i = 0; i < count; i++) {
            String[] v = result.getDataList().get(i);
            float open = Float.parseFloat(v[0]);
            float close = Float.parseFloat(v[1]);
            float low = Float.parseFloat(v[2]);
            float high = Float.parseFloat(v[3]);
            xVals.add(result.getDateList().get(i));
            // CandleEntry takes x, high, low, open, close, while the server row is [open, close,
            // low, high]; for ["16.0","16.3","15.9","16.5"] this gives high 16.5, low 15.9, open
            // 16.0, close 16.3.
            candles.add(new CandleEntry(i, high, low, open, close));
            // addPoint takes open, close, high, low, an order unlike both the row and CandleEntry.
            addPoint(result.getDateList().get(i), open, close, high, low);
        }
        CandleDataSet set = new CandleDataSet(candles, "kline");
        set.setIncreasingColor(getResources().getColor(R.color.color_price));
        set.setDecreasingColor(getResources().getColor(R.color.color_zuokong));
        CombinedData data = new CombinedData(xVals);
        data.setData(new CandleData(xVals, set));
        show(data);
    }

    @Override
    public void getKLineFaile() {
        // Clears the marker data as well as the chart, so a failed answer leaves no points from
        // the previous answer to highlight.
        dataParse.getKLineDatas().clear();
        // The answer can arrive before initView has found the chart.
        if (chart != null) {
            chart.highlightValues(null);
            chart.setData(null);
        }
    }

    private void addPoint(String date, float open, float close, float high, float low) {
        KLineBean bean = new KLineBean();
        bean.date = date;
        bean.open = open;
        bean.close = close;
        bean.high = high;
        bean.low = low;
        dataParse.getKLineDatas().add(bean);
    }

    private void show(CombinedData data) {
        if (chart == null) {
            return;
        }
        // Drops the old highlight first, as its index may not exist in the new data.
        chart.highlightValues(null);
        chart.setData(data);
    }

    private Float previousClose() {
        try {
            // A missing Bundle, a missing key or a non-numeric string all throw here and end up as
            // null.
            return Float.valueOf(getArguments().getString(CLOSE));
        } catch (Exception e) {
            return null;
        }
    }
}
