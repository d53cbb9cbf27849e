/*
 * Holds bill rows of a time and an amount, both Strings, so summing needs parsing; one class
 * serves several record queries whose rows share this shape.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** incomeRecords (also withdrawRecords / recycleRecords): bill rows. */
public class IncomeRecordsBean {
    private List<Billsbean> bills;

    public List<Billsbean> getBills() {
        return bills;
    }

    public static class Billsbean {
        private String billTime;
        private String money;

        public String getBillTime() {
            return billTime;
        }

        public String getMoney() {
            return money;
        }
    }
}
