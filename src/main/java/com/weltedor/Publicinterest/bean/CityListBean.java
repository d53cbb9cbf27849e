/*
 * Models a three-level tree of provinces, cities and regions, reached through
 * getData().getProvinces() and then each level's list. The province, city and region types
 * override toString() to return only their name, so any widget that renders items through
 * toString() shows plain names, and a null name gives a null string. Only cities and regions have
 * setters; the two outer levels are read-only.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getResource: provinces, their cities and regions; toString() gives the picker text. */
public class CityListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProvincesBean> provinces;

        public List<ProvincesBean> getProvinces() {
            return provinces;
        }

        public static class ProvincesBean {
            private String provinceName;
            private List<CitysBean> citys;

            public String getProvinceName() {
                return provinceName;
            }

            public List<CitysBean> getCitys() {
                return citys;
            }

            /**
             * Returns provinceName alone, so two provinces with the same name look identical in a
             * list built from toString().
             */
            @Override
            public String toString() {
                return provinceName;
            }

            public static class CitysBean {
                private int cityId;
                private String cityName;
                /**
                 * A city whose regions key is missing keeps this null rather than empty, so code
                 * walking the tree checks each level before descending.
                 */
                private List<RegionsBean> regions;

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public List<RegionsBean> getRegions() {
                    return regions;
                }

                @Override
                public String toString() {
                    return cityName;
                }

                /**
                 * Leaf of the tree, holding only an id and a name, with nothing below it.
                 */
                public static class RegionsBean {
                    private int regionId;
                    private String regionName;

                    public int getRegionId() {
                        return regionId;
                    }

                    public void setRegionId(int regionId) {
                        this.regionId = regionId;
                    }

                    public String getRegionName() {
                        return regionName;
                    }

                    public void setRegionName(String regionName) {
                        this.regionName = regionName;
                    }

                    @Override
                    public String toString() {
                        return regionName;
                    }
                }
            }
        }
    }
}
