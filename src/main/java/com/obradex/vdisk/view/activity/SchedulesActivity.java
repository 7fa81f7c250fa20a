/*
 * Fetches one room's weekly schedule through ScheduPresenter and shows it as an expandable list,
 * with one group per day and one child row per program. programList turns the response into the
 * two parallel lists of maps that SimpleExpandableListAdapter needs, then expands every group.
 */
package com.obradex.vdisk.view.activity;

import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.ScheduResponseBean;
import com.obradex.vdisk.presenter.ScheduPresenter;
import com.obradex.vdisk.view.impl.IScheduView;
import com.obradex.vdisk.widget.TopBackView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播间节目表：按星期列出房间（extra roomid）一周的节目
 */
public class SchedulesActivity extends BaseActivity implements IScheduView {

    private ExpandableListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedules;
    }

    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("节目表");
        listView = (ExpandableListView) findViewById(R.id.schedules_list);
        // The presenter is not kept; its result comes back through programList.
        new ScheduPresenter(this, this).schedu(getIntent().getStringExtra("roomid"));
    }

    @Override
    public void programList(ScheduResponseBean bean) {
        // weeks.get(i) and programs.get(i) must describe the same day. For this reason a rows list
        // is added for every day, even a day without programs.
        List<Map<String, String>> weeks = new ArrayList<>();
        List<List<Map<String, String>>> programs = new ArrayList<>();
        if (bean.getData() != null) {
            for (ScheduResponseBean.ScheduBean day : bean.getData()) {
                Map<String, String> week = new HashMap<>();
                week.put("week", day.getWeek());
                weeks.add(week);
                List<Map<String, String>> rows = new ArrayList<>();
                if (day.getPrograms() != null) {
                    for (ScheduResponseBean.ScheduBean.Programs program : day.getPrograms()) {
                        Map<String, String> row = new HashMap<>();
                        // A start of 09:00, an end of 10:00 and a title X give the first line
                        // "09:00-10:00  X"; info becomes the second line.
                        row.put("title", program.getStarttime() + "-" + program.getEndtime() + "  " + program.getTitle());
                        row.put("info", program.getInfo());
                        rows.add(row);
                    }
                }
                programs.add(rows);
            }
        }
        // The keys "week", "title" and "info" must match the maps built above. They fill text1 of
        // the group layout and text1 and text2 of the child layout.
        listView.setAdapter(new SimpleExpandableListAdapter(this,
                weeks, android.R.layout.simple_expandable_list_item_1, new String[]{"week"}, new int[]{android.R.id.text1},
                programs, android.R.layout.simple_list_item_2, new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // Every day starts expanded, so all programs show without tapping.
        for (int i = 0; i < weeks.size(); i++) {
            listView.expandGroup(i);
        }
    }
}
