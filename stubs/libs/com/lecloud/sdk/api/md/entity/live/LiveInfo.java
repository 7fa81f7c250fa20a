// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.md.entity.live.LiveInfo.
package com.lecloud.sdk.api.md.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Media data of one live: its activity state (1 = showing) and its streams.
 */
public class LiveInfo implements Parcelable {

    private final String liveId;
    private final int activityState;
    private final List<Stream> streams;

    public LiveInfo(String liveId, int activityState, List<Stream> streams) {
        this.liveId = liveId;
        this.activityState = activityState;
        this.streams = streams;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getActivityState() {
        return activityState;
    }

    public List<Stream> getStreams() {
        return streams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(liveId);
        dest.writeInt(activityState);
        dest.writeInt(streams.size());
        for (Stream stream : streams) {
            dest.writeString(stream.getRateType());
            dest.writeString(stream.getUrl());
        }
    }

    public static final Creator<LiveInfo> CREATOR = new Creator<LiveInfo>() {
        @Override
        public LiveInfo createFromParcel(Parcel in) {
            String liveId = in.readString();
            int activityState = in.readInt();
            int count = in.readInt();
            List<Stream> streams = new ArrayList<Stream>();
            for (int i = 0; i < count; i++) {
                streams.add(new Stream(in.readString(), in.readString()));
            }
            return new LiveInfo(liveId, activityState, streams);
        }

        @Override
        public LiveInfo[] newArray(int size) {
            return new LiveInfo[size];
        }
    };
}
