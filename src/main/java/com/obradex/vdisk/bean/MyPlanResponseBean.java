/*
 * Holds a single-team reply: a code, a message and one TeamInfo record whose 25 values are all
 * Strings exposed through getters only. Nothing in the class assigns the fields, so every getter
 * returns null until outside code fills them, and getData itself may return null. TeamInfo is a
 * non-static inner class, so an instance can only be created with an enclosing MyPlanResponseBean.
 */
package com.obradex.vdisk.bean;

public class MyPlanResponseBean {

    private String code;
    private String msg;
    private TeamInfo data;


    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TeamInfo getData() {
        return data;
    }

    /**
     * This is a separate type from the TeamInfo nested in PlanBean, even though most fields match.
     * This one adds istop, userWinRate and userWinNum, so records can't be passed from one type to
     * the other without copying field by field.
     */
    public class TeamInfo{
        private String id;
        private String userid;
        private String analyst_id;
        private String teamname;
        private String teaminfo;
        private String minmoney;
        private String peoplenum;
        private String addtime;
        private String status;
        private String username;
        private String logo;
        /**
         * istop and is_top are distinct fields, each with its own getter. Each getter reads only
         * its own field, so one being set says nothing about the other.
         */
        private String istop;
        private String is_teamid;
        private String is_top;
        private String userPic;
        private String userCount;
        private String doListNum;
        private String winListNum;
        private String totalProfit;
        /**
         * Kept as text with no format enforced here. Parse it before comparing win rates, since in
         * string order "9" sorts after "10".
         */
        private String winRate;
        private String topNum;
        private String leaveNum;
        private String chenghao;
        private String userWinRate;
        private String userWinNum;

        public String getId() {
            return id;
        }

        public String getTeamname() {
            return teamname;
        }

        public String getAnalyst_id() {
            return analyst_id;
        }

        public String getTeaminfo() {
            return teaminfo;
        }

        public String getMinmoney() {
            return minmoney;
        }

        public String getPeoplenum() {
            return peoplenum;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getStatus() {
            return status;
        }

        public String getUserid() {
            return userid;
        }

        public String getLogo() {
            return logo;
        }

        public String getIstop() {
            return istop;
        }

        public String getIs_teamid() {
            return is_teamid;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getUsername() {
            return username;
        }

        public String getChenghao() {
            return chenghao;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getDoListNum() {
            return doListNum;
        }

        public String getWinListNum() {
            return winListNum;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public String getWinRate() {
            return winRate;
        }

        public String getTopNum() {
            return topNum;
        }

        public String getLeaveNum() {
            return leaveNum;
        }

        public String getUserWinRate() {
            return userWinRate;
        }

        public String getUserWinNum() {
            return userWinNum;
        }

    }



}
