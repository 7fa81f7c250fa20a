package com.obradex.vdisk.widget.mychart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.obradex.vdisk.R;

/**
 * Date label that MyCombinedChart pins above the content area at the highlighted point; the
 * layout (R.layout.mymarkerview_top) holds one TextView, marker_tv.
 */
public class MyTopMarkerView extends MarkerView {

    private final TextView markerTv;
    private String date;

    public MyTopMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = (TextView) findViewById(R.id.marker_tv);
    }

    /**
     * Must be set before the chart calls refreshContent.
     */
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Shows the last date set. The entry and highlight are ignored.
        markerTv.setText(date);
    }
}
