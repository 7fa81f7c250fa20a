// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.md.entity.action.ActionInfo.
package com.lecloud.sdk.api.md.entity.action;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Media data of an action (activity): its state (1 = a live is showing) and its lives.
 */
public class ActionInfo implements Parcelable {

    private final int activityState;
    private final List<LiveInfo> liveInfos;

    public ActionInfo(int activityState, List<LiveInfo> liveInfos) {
        this.activityState = activityState;
        this.liveInfos = liveInfos;
    }

    public int getActivityState() {
        return activityState;
    }

    public List<LiveInfo> getLiveInfos() {
        return liveInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityState);
        dest.writeInt(liveInfos.size());
        for (LiveInfo liveInfo : liveInfos) {
            dest.writeString(liveInfo.getLiveId());
            dest.writeInt(liveInfo.getStatus());
        }
    }

    public static final Creator<ActionInfo> CREATOR = new Creator<ActionInfo>() {
        @Override
        public ActionInfo createFromParcel(Parcel in) {
            int activityState = in.readInt();
            int count = in.readInt();
            List<LiveInfo> liveInfos = new ArrayList<LiveInfo>();
            for (int i = 0; i < count; i++) {
                liveInfos.add(new LiveInfo(in.readString(), in.readInt()));
            }
            return new ActionInfo(activityState, liveInfos);
        }

        @Override
        public ActionInfo[] newArray(int size) {
            return new ActionInfo[size];
        }
    };
}
