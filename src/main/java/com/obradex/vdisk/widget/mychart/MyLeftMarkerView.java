package com.obradex.vdisk.widget.mychart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.obradex.vdisk.R;

import java.util.Locale;

/**
 * Price label that MyCombinedChart pins left of the content area at the highlighted point; the
 * layout (R.layout.mymarkerview_left) holds one TextView, marker_tv.
 */
public class MyLeftMarkerView extends MarkerView {

    private final TextView markerTv;
    private float num;

    public MyLeftMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = (TextView) findViewById(R.id.marker_tv);
    }

    /**
     * Must be set before the chart calls refreshContent. The entry passed there is ignored.
     */
    public void setData(float num) {
        this.num = num;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Locale.US keeps a dot as the decimal separator, with two places, e.g. 4000 becomes
        // "4000.00".
        markerTv.setText(String.format(Locale.US, "%.2f", num));
    }
}
