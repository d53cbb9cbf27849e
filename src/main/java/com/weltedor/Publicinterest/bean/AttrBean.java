/*
 * Holds a list of standards for one goods, each with its id, name, picture, price and an int
 * default flag. The class has no setters or constructors, so every field keeps its Java default (a
 * null list, 0 for ints) until filled from outside. Callers therefore check getList() for null
 * before iterating.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getJifenGoodsStandardList: the standards of a points goods. */
public class AttrBean {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private int goodsId;
        private int standardId;
        private String standardName;
        private String standardPic;
        private int standardJifen;
        private String standardPrice;
        /**
         * isDefault is an int, not a boolean, and an absent value reads as 0.
         */
        private int isDefault;

        public int getGoodsId() {
            return goodsId;
        }

        public int getStandardId() {
            return standardId;
        }

        public String getStandardName() {
            return standardName;
        }

        public String getStandardPic() {
            return standardPic;
        }

        public int getStandardJifen() {
            return standardJifen;
        }

        public String getStandardPrice() {
            return standardPrice;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
