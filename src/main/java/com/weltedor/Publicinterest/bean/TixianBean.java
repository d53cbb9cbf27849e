/*
 * One InfoBean shape serves both the single account in info and each entry of accounts, holding
 * name, account id, record id, type and available balance.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getWithdrawInfo (info) and getWithdrawAccounts (accounts): withdraw accounts (type 1 Alipay, 2 WeChat). */
public class TixianBean {
    private InfoBean info;
    private List<InfoBean> accounts;

    public InfoBean getInfo() {
        return info;
    }

    public List<InfoBean> getAccounts() {
        return accounts;
    }

    public static class InfoBean {
        private String realName;
        private String accountId;
        private int withdrawId;
        private int type;
        /**
         * The balance is a binary double, so values such as 0.1 are not exact and should be
         * formatted before display.
         */
        private double availableBalance;

        public String getRealName() {
            return realName;
        }

        public String getAccountId() {
            return accountId;
        }

        public int getWithdrawId() {
            return withdrawId;
        }

        public int getType() {
            return type;
        }

        public double getAvailableBalance() {
            return availableBalance;
        }
    }
}
