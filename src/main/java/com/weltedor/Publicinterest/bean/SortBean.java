/*
 * Both levels of this category tree have setters throughout, so code can build or edit it as well
 * as a parser. The two levels share the field names catId and catName, so an id alone does not
 * show which level it came from, and code has to track that itself.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** One category of getGoodsCatagory "cats" with its sub-categories; fastjson. */
public class SortBean {
    private int catId;
    private String catName;
    private List<SubCatsBean> subCats;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public List<SubCatsBean> getSubCats() {
        return subCats;
    }

    public void setSubCats(List<SubCatsBean> subCats) {
        this.subCats = subCats;
    }

    public static class SubCatsBean {
        private int catId;
        private String catName;
        /**
         * Only the sub-category level carries catPic; the top level has no picture field.
         */
        private String catPic;

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getCatPic() {
            return catPic;
        }

        public void setCatPic(String catPic) {
            this.catPic = catPic;
        }
    }
}
