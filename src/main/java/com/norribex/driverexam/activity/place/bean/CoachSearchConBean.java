/*
 * Models a reply carrying four lists of option entries, for car type, car service type, gold coach
 * type and area. Each entry pairs a code or id with a display name. All the types are non-static
 * inner classes nested inside one another, so every entry object belongs to an instance of
 * ResultDataEntity, which in turn belongs to an instance of the outer class.
 */
package com.norribex.driverexam.activity.place.bean;

import com.norribex.driverexam.bean.ResponseBean;

import java.util.List;

public class CoachSearchConBean extends ResponseBean {

    /**
     * Null until set, and any of the four lists inside may also be null, since nothing initializes
     * them.
     */
    public ResultDataEntity resultData;

    public void setResultData(ResultDataEntity resultData) {
        this.resultData = resultData;
    }

    public ResultDataEntity getResultData() {
        return resultData;
    }

    /**
     * Setters come before getters here, and each list is stored by reference, so changes to a list
     * passed in show through the matching getter.
     */
    public class ResultDataEntity {
        public List<CarTypeListEntity> carTypeList;
        public List<CarServiceTypeListEntity> carServiceTypeList;
        public List<GoldenCoachTypeListEntity> goldenCoachTypeList;
        public List<AreaInfoVoListEntity> areaInfoVoList;

        public void setCarTypeList(List<CarTypeListEntity> carTypeList) {
            this.carTypeList = carTypeList;
        }

        public void setCarServiceTypeList(List<CarServiceTypeListEntity> carServiceTypeList) {
            this.carServiceTypeList = carServiceTypeList;
        }

        public void setGoldenCoachTypeList(List<GoldenCoachTypeListEntity> goldenCoachTypeList) {
            this.goldenCoachTypeList = goldenCoachTypeList;
        }

        public void setAreaInfoVoList(List<AreaInfoVoListEntity> areaInfoVoList) {
            this.areaInfoVoList = areaInfoVoList;
        }

        public List<CarTypeListEntity> getCarTypeList() {
            return carTypeList;
        }

        public List<CarServiceTypeListEntity> getCarServiceTypeList() {
            return carServiceTypeList;
        }

        public List<GoldenCoachTypeListEntity> getGoldenCoachTypeList() {
            return goldenCoachTypeList;
        }

        public List<AreaInfoVoListEntity> getAreaInfoVoList() {
            return areaInfoVoList;
        }

        /**
         * Each of the first three entry types below has the same shape: a code field and a name
         * field, with plain accessors and no checks.
         */
        public class CarTypeListEntity {
            public String carTypeCode;
            public String carTypeName;

            public void setCarTypeCode(String carTypeCode) {
                this.carTypeCode = carTypeCode;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public String getCarTypeCode() {
                return carTypeCode;
            }

            public String getCarTypeName() {
                return carTypeName;
            }
        }

        public class CarServiceTypeListEntity {
            public String carServiceTypeCode;
            public String carServiceTypeName;

            public void setCarServiceTypeCode(String carServiceTypeCode) {
                this.carServiceTypeCode = carServiceTypeCode;
            }

            public void setCarServiceTypeName(String carServiceTypeName) {
                this.carServiceTypeName = carServiceTypeName;
            }

            public String getCarServiceTypeCode() {
                return carServiceTypeCode;
            }

            public String getCarServiceTypeName() {
                return carServiceTypeName;
            }
        }

        /**
         * Creating one of these directly takes two enclosing objects, as in outer.new
         * ResultDataEntity() followed by resultData.new GoldenCoachTypeListEntity().
         */
        public class GoldenCoachTypeListEntity {
            public String goldenCoachTypeCode;
            public String goldenCoachTypeName;

            public void setGoldenCoachTypeCode(String goldenCoachTypeCode) {
                this.goldenCoachTypeCode = goldenCoachTypeCode;
            }

            public void setGoldenCoachTypeName(String goldenCoachTypeName) {
                this.goldenCoachTypeName = goldenCoachTypeName;
            }

            public String getGoldenCoachTypeCode() {
                return goldenCoachTypeCode;
            }

            public String getGoldenCoachTypeName() {
                return goldenCoachTypeName;
            }
        }

        /**
         * Unlike the entries above, areas are keyed by id_jkt_area_info rather than by a code, and
         * use underscore names instead of camel case.
         */
        public class AreaInfoVoListEntity {
            public String id_jkt_area_info;
            public String area_name;

            public void setId_jkt_area_info(String id_jkt_area_info) {
                this.id_jkt_area_info = id_jkt_area_info;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            /**
             * Returns the id exactly as received; it is not parsed to a number.
             */
            public String getId_jkt_area_info() {
                return id_jkt_area_info;
            }

            public String getArea_name() {
                return area_name;
            }
        }
    }
}
