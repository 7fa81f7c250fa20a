// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A view drawn by the chart at a highlighted value. Subclasses fill it in refreshContent; the
 * chart measures and lays it out, then calls draw(canvas, x, y) to paint it with its top-left
 * corner at (x + getXOffset(x), y + getYOffset(y)).
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public abstract void refreshContent(Entry e, Highlight highlight);

    /**
     * Both offsets are fixed at 0 in this stub; the library declares them abstract.
     */
    public int getXOffset(float xpos) {
        return 0;
    }

    public int getYOffset(float ypos) {
        return 0;
    }

    public void draw(Canvas canvas, float posx, float posy) {
        float x = posx + getXOffset(posx);
        float y = posy + getYOffset(posy);
        canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restore();
    }
}
