/*
 * Lists question-and-answer pairs, each answer inside an expandable section that opens and closes
 * when its button is tapped. Whether each row is open is kept in expandState by position, not in
 * the views, so each bind restores a recycled holder from it. The expandable layout's pre-open and
 * pre-close callbacks write the new state back and rotate the button between 0 and 180 degrees.
 */
package com.obradex.vdisk.view.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.RequestBean;
import com.obradex.vdisk.expandablelayout.ExpandableLayout;
import com.obradex.vdisk.expandablelayout.ExpandableLayoutListenerAdapter;
import com.obradex.vdisk.expandablelayout.ExpandableLinearLayout;
import com.obradex.vdisk.expandablelayout.Utils;

import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.ViewHolder> {

    private Context context;
    private List<RequestBean> data;
    /**
     * Keyed by adapter position. The constructor sets every row present at that time to false, and
     * SparseBooleanArray.get also returns false for a key it does not hold.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();

    public HelpCenterAdapter(List<RequestBean> data) {
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            expandState.append(i, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is taken from the parent, so it stays unset until the first holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.help_center_recycle_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RequestBean currentData = data.get(position);
        holder.textView.setText(currentData.getQuestion());
        holder.expandText.setText(currentData.getResponse());
        holder.expandableLayout.setInterpolator(Utils.createInterpolator(0));
        // The expanded state comes from expandState, because a recycled layout may still show
        // another row's state.
        holder.expandableLayout.setExpanded(expandState.get(position));
        // The listener captures this bind's position, so its callbacks update that row's entry.
        // Each bind replaces the previous row's listener.
        holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(holder.buttonLayout, 0f, 180f).start();
                expandState.put(position, true);
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(holder.buttonLayout, 180f, 0f).start();
                expandState.put(position, false);
            }
        });
        // Sets the rotation directly, with no animation, to match the restored state: 180 when
        // open, 0 when closed.
        holder.buttonLayout.setRotation(expandState.get(position) ? 180f : 0f);
        holder.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling leads to onPreOpen or onPreClose of the listener set above, and those
                // callbacks update expandState.
                onClickButton(holder.expandableLayout);
            }
        });
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        expandableLayout.toggle();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public RelativeLayout buttonLayout;
        public TextView expandText;
        public ExpandableLinearLayout expandableLayout;

        public ViewHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.textView);
            buttonLayout = (RelativeLayout) v.findViewById(R.id.button);
            expandText = (TextView) v.findViewById(R.id.expandableLayout_text);
            expandableLayout = (ExpandableLinearLayout) v.findViewById(R.id.expandableLayout);
        }
    }

    /**
     * Returns an animator that is not yet started, running 300 ms on the view's rotation property.
     * The callers start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }
}
