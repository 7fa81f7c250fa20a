/*
 * Holds a team-list reply in three levels: PlanBean carries a code, a message and a TeamListBean,
 * and TeamListBean carries the team_list of TeamInfo records with 22 String values each. Callers
 * reach a team through getData().getTeam_list(), and either step may return null. No level
 * declares a serialVersionUID, so the default one is computed from each class's members, and any
 * change to them stops earlier serialized copies from reading back.
 */
package com.obradex.vdisk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Team plan list wrapper; Serializable together with its nested classes.
 */
public class PlanBean implements Serializable {

    private String code;
    private String msg;
    /**
     * Null until filled. TeamListBean is a non-static inner class, so it can only exist with an
     * enclosing PlanBean.
     */
    private TeamListBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TeamListBean getData() {
        return data;
    }

    /**
     * Serializable, as it is held by a serializable field of PlanBean.
     */
    public class TeamListBean implements Serializable {
        /**
         * Returned directly, not copied, so callers who change the list change the one this bean
         * serializes.
         */
        private List<TeamInfo> team_list;

        public List<TeamInfo> getTeam_list() {
            return team_list;
        }

        /**
         * Serializable; as a non-static inner class it also pulls in its enclosing
         * TeamListBean, which is serializable too.
         */
        public class TeamInfo  implements Serializable {
            /**
             * TeamListBean is itself an inner class of PlanBean, so serializing one TeamInfo
             * writes the chain up to the PlanBean, and with it the whole team_list, not just this
             * record.
             */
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
             * Unlike MyPlanResponseBean.TeamInfo, this record has no istop, userWinRate or
             * userWinNum fields, so those values can't be read from a team in this list.
             */
            private String is_teamid;
            private String is_top;
            private String userPic;
            private String userCount;
            private String doListNum;
            private String winListNum;
            private String totalProfit;
            private String winRate;
            private String topNum;
            private String leaveNum;
            private String chenghao;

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

            public String getUserPic() {
                return userPic;
            }

            public String getUsername() {
                return username;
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

            public String getChenghao() {
                return chenghao;
            }

            public String getIs_teamid() {
                return is_teamid;
            }

            public String getIs_top() {
                return is_top;
            }
        }

    }
}
