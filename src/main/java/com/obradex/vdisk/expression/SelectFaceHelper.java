/*
 * Builds a 7-column GridView of every MsgFaceUtils face plus a delete key in the last cell, and
 * puts it in place of whatever the tool view held. A tap on a face turns that face's code into a
 * spannable image through ParseEmojiMsgUtil and passes it to the listener. A tap on the last cell
 * calls onFaceDeleted. The listener can be set after construction, and taps made before that are
 * dropped.
 */
package com.obradex.vdisk.expression;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Fills the given tool view (a ViewGroup) with a grid of the MsgFaceUtils faces followed by a
 * delete key, and reports taps to the OnFaceOprateListener.
 */
public class SelectFaceHelper {

    private Context context;
    private OnFaceOprateListener mFaceOpreateListener;

    public SelectFaceHelper(Context context, View toolView) {
        this.context = context;
        final int count = MsgFaceUtils.faceImgs.length;
        // Cell height is 40 dp and padding 8 dp, both converted with the screen density, e.g. 120
        // and 24 pixels at density 3.0.
        final int size = dp2px(40);
        final int padding = dp2px(8);
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One cell past the faces holds the delete key, e.g. 20 faces give 21 cells.
                return count + 1;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView is reused when the grid offers one. Layout, padding and
                // image are set again each time, so a reused cell never shows a stale face.
                ImageView iv = convertView == null ? new ImageView(SelectFaceHelper.this.context) : (ImageView) convertView;
                iv.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                iv.setPadding(padding, padding, padding, padding);
                iv.setImageResource(position < count ? MsgFaceUtils.faceImgs[position] : android.R.drawable.ic_input_delete);
                return iv;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mFaceOpreateListener == null) {
                    return;
                }
                if (position < count) {
                    mFaceOpreateListener.onFaceSelected(ParseEmojiMsgUtil.getExpressionString(
                            SelectFaceHelper.this.context, MsgFaceUtils.faceImgNames[position]));
                } else {
                    mFaceOpreateListener.onFaceDeleted();
                }
            }
        });
        // toolView must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup tool = (ViewGroup) toolView;
        tool.removeAllViews();
        tool.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setFaceOpreateListener(OnFaceOprateListener listener) {
        mFaceOpreateListener = listener;
    }

    /**
     * The cast truncates toward zero, e.g. 8 dp at density 1.5 gives 12.
     */
    private int dp2px(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public interface OnFaceOprateListener {
        void onFaceSelected(SpannableString spanEmojiStr);

        void onFaceDeleted();
    }
}
