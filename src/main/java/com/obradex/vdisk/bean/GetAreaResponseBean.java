/*
 * Response carrying code, msg and one data object with three lists: provinces, cities and
 * counties. Province and City entries expose getters and setters for an id, a Chinese name and one
 * more string each, while Street keeps only a county name behind a getter. Every nested type is an
 * inner class, so each level needs an instance of the one enclosing it: a City needs a GetArea,
 * which needs a GetAreaResponseBean.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class GetAreaResponseBean {

    private String code;
    private String msg;
    private GetArea data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GetArea getData() {
        return data;
    }

    public class GetArea {
        private List<Province> province;
        private List<City> citys;
        /**
         * County entries are typed as Street and returned by getCounty, while the city list is
         * named citys with getter getCitys.
         */
        private List<Street> county;

        public List<Province> getProvince() {
            return province;
        }

        public List<City> getCitys() {
            return citys;
        }

        public List<Street> getCounty() {
            return county;
        }

        /**
         * Unlike the getter-only outer types, Province and City have setters, so entries can be
         * edited after they are read. Changes show through the shared list, since getters return
         * the stored list itself.
         */
        public class Province {

            private String area_province_id;
            private String area_province_cn;
            private String area_province_isopen;

            public String getArea_province_id() {
                return area_province_id;
            }

            public void setArea_province_id(String area_province_id) {
                this.area_province_id = area_province_id;
            }

            public String getArea_province_cn() {
                return area_province_cn;
            }

            public void setArea_province_cn(String area_province_cn) {
                this.area_province_cn = area_province_cn;
            }

            public String getArea_province_isopen() {
                return area_province_isopen;
            }

            public void setArea_province_isopen(String area_province_isopen) {
                this.area_province_isopen = area_province_isopen;
            }
        }

        public class City {

            private String area_city_id;
            private String area_city_cn;
            private String area_city_statecode;

            public String getArea_city_id() {
                return area_city_id;
            }

            public void setArea_city_id(String area_city_id) {
                this.area_city_id = area_city_id;
            }

            public String getArea_city_cn() {
                return area_city_cn;
            }

            public void setArea_city_cn(String area_city_cn) {
                this.area_city_cn = area_city_cn;
            }

            public String getArea_city_statecode() {
                return area_city_statecode;
            }

            public void setArea_city_statecode(String area_city_statecode) {
                this.area_city_statecode = area_city_statecode;
            }
        }

        /**
         * Holds only a county name, with no id or link to a city or province.
         */
        public class Street {

            private String area_county_cn;

            public String getArea_county_cn() {
                return area_county_cn;
            }
        }
    }
}
