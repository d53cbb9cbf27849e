/*
 * Holds express companies as id and name pairs; expressCompanyId is an int that stays 0 when
 * absent, and companyName stays null.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getExpressCompany: the express companies. */
public class KuaidiBean {
    private List<ExpressCompaniesBean> expressCompanies;

    public List<ExpressCompaniesBean> getExpressCompanies() {
        return expressCompanies;
    }

    public static class ExpressCompaniesBean {
        private int expressCompanyId;
        private String companyName;

        public int getExpressCompanyId() {
            return expressCompanyId;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
